/*
 * Pairs a result object with a flag. MiscUtils.fetchFonts stores its FontResult array and whether
 * the certificates were wrong.
 */
package unnamed;

public final class ResultHolder {
    public final Object value;
    public final boolean wrongCertificates;

    public ResultHolder(Object value, boolean wrongCertificates) {
        this.value = value;
        this.wrongCertificates = wrongCertificates;
    }
}
