// Stand-in for a phone's downloadable-font provider app: answers FontsContract's query from the
// TrueType files of Debian's fonts-dejavu-core.
package fontprovider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.FontsContract.Columns;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;

public final class DejaVuFontProvider extends ContentProvider {
    private static final File FONTS = new File("/usr/share/fonts/truetype/dejavu");
    private String[] names;

    @Override
    public boolean onCreate() {
        names = FONTS.list();
        return names != null;
    }

    // selectionArgs[0] is the font query: "name=DejaVu Sans" names DejaVuSans.ttf.
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String query = selectionArgs[0];
        // Only the "name=" key is read, so a query that also passes other keys, such as Google
        // Fonts' "name=DejaVu Sans&weight=700", becomes "DejaVuSans&weight=700.ttf" and is
        // reported as not found.
        String fileName = query.startsWith("name=") ? query.substring(5).replace(" ", "") + ".ttf" : null;
        int id = Arrays.asList(names).indexOf(fileName);
        MatrixCursor cursor = new MatrixCursor(new String[] {Columns._ID, Columns.FILE_ID, Columns.RESULT_CODE});
        cursor.addRow(new Object[] {id, id, id < 0 ? Columns.RESULT_CODE_FONT_NOT_FOUND : Columns.RESULT_CODE_OK});
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(new File(FONTS, names[(int) ContentUris.parseId(uri)]), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) { return null; }

    @Override
    public Uri insert(Uri uri, ContentValues values) { return null; }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
}
