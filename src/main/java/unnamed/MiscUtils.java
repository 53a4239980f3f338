/*
 * Holds two static helpers: a warning logger under the tag "IrKeys", and a synchronous font fetch.
 * fetchFonts builds a FontRequest from a FontQuery and asks FontsContract for the family without a
 * cancellation signal. It wraps each returned FontInfo with its result code, and returns the array
 * in a ResultHolder whose flag records a wrong-certificate status.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.FontRequest;
import android.provider.FontsContract;
import android.util.Log;

public abstract class MiscUtils {
    public static void logWarning(String message, Throwable error) {
        Log.w("IrKeys", message, error);
    }

    public static ResultHolder fetchFonts(Context context, FontQuery query) throws PackageManager.NameNotFoundException {
        FontRequest request = new FontRequest(query.providerAuthority, query.providerPackage, query.query, query.certificates);
        // Runs on the calling thread until the provider answers; FontsContract throws
        // NameNotFoundException when the provider package cannot be found.
        FontsContract.FontFamilyResult family = FontsContract.fetchFonts(context, null, request);
        FontsContract.FontInfo[] infos = family.getFonts();
        // getFonts can be null, so an empty array stands in and callers always receive a non-null,
        // possibly zero-length FontResult array.
        if (infos == null) infos = new FontsContract.FontInfo[0];
        FontResult[] fonts = new FontResult[infos.length];
        for (int i = 0; i < infos.length; i++) {
            fonts[i] = new FontResult(infos[i], infos[i].getResultCode());
        }
        // Only the wrong-certificates status is carried out. Any other non-OK status shows only
        // through the fonts array.
        return new ResultHolder(fonts, family.getStatusCode() == FontsContract.FontFamilyResult.STATUS_WRONG_CERTIFICATES);
    }
}
