/*
 * Resolves a font request to a Typeface. A typeface cached under the given name is returned
 * directly. Otherwise the fonts are fetched through MiscUtils.fetchFonts, the result is turned
 * into a status code, and the Typeface is built through TypefaceFactory. Only successful builds go
 * into a 16-entry LruMap keyed by name. The static single-worker executor and fontLock are
 * declared here for shared use.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontRequestLoader {
    public static final ThreadPoolExecutor fontExecutor;
    public static final Object fontLock = new Object();
    public static final ArrayMapLite resultDispatcher = new ArrayMapLite(0);
    public static final LruMap typefaceCache = new LruMap(16);

    static {
        // No core threads and at most one worker, which ends after 10 seconds idle; the unbounded
        // deque queues all other tasks.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<>(), new WorkerThreadFactory());
        executor.allowCoreThreadTimeOut(true);
        fontExecutor = executor;
    }

    public static TypefaceResult loadFont(String name, Context context, FontQuery request, int style) {

        Typeface cached = (Typeface) typefaceCache.get(name);
        if (cached != null) return new TypefaceResult(cached);

        ResultHolder result;

        try {
            result = MiscUtils.fetchFonts(context, request);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing font provider package gives status -1.
            return new TypefaceResult(-1);
        }

        FontResult[] fonts = (FontResult[]) result.value;

        // 0 means usable fonts; any other value is returned as the failure code
        int error = 1;

        // Example: result codes [0, 3] give error 3, codes [0, -5] give -3, and a null or empty
        // array gives 1. The first nonzero code ends the scan.
        if (!result.wrongCertificates) {
            if (fonts == null || fonts.length == 0) {
                error = 1;
            } else {
                error = 0;
                for (FontResult f : fonts) {
                    if (f.resultCode != 0) {
                        if (f.resultCode < 0) {
                            error = -3;
                            break;
                        }
                        error = f.resultCode;
                        break;
                    }
                }
            }
        } else {
            error = 0;
        }

        // Wrong certificates give -2 no matter what the font list holds.
        if (result.wrongCertificates) error = -2;

        if (error != 0) return new TypefaceResult(error);

        Typeface typeface = TypefaceFactory.impl.createFromFonts(context, fonts, style);

        if (typeface != null) {
            typefaceCache.put(name, typeface);
            return new TypefaceResult(typeface);
        } else {
            // A null build returns -3 and is not cached, so a later call tries again.
            return new TypefaceResult(-3);
        }
    }
}
