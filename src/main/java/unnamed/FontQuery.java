/*
 * An immutable bundle of the four arguments of an android.provider.FontRequest, which
 * MiscUtils.fetchFonts passes on unchanged.
 */
package unnamed;

import java.util.List;

public final class FontQuery {
    public final String providerAuthority;
    public final String providerPackage;
    public final String query;
    /**
     * A list of certificate sets. Each inner list holds the byte arrays one set contains.
     */
    public final List<List<byte[]>> certificates;

    public FontQuery(String providerAuthority, String providerPackage, String query, List<List<byte[]>> certificates) {
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificates = certificates;
    }
}
