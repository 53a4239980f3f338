/*
 * Builds a Typeface from fetched fonts. It unwraps each FontResult's FontInfo, has
 * FontsContract.buildTypeface combine them without a cancellation signal, then applies the
 * requested style; a null build gives null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.provider.FontsContract;

public final class TypefaceFactory {
    /**
     * A single shared instance; the class keeps no state.
     */
    public static final TypefaceFactory impl = new TypefaceFactory();

    public final Typeface createFromFonts(Context context, FontResult[] fonts, int style) {
        FontsContract.FontInfo[] infos = new FontsContract.FontInfo[fonts.length];
        for (int i = 0; i < fonts.length; i++) {
            infos[i] = fonts[i].info;
        }
        Typeface typeface = FontsContract.buildTypeface(context, null, infos);
        return typeface == null ? null : Typeface.create(typeface, style);
    }
}
