/*
 * Pairs one fetched FontsContract.FontInfo with its result code, one per font that
 * MiscUtils.fetchFonts returns.
 */
package unnamed;

import android.provider.FontsContract;

public final class FontResult {
    public final FontsContract.FontInfo info;
    public final int resultCode;

    public FontResult(FontsContract.FontInfo info, int resultCode) {
        this.info = info;
        this.resultCode = resultCode;
    }
}
