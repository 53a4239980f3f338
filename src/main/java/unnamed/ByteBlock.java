/*
 * Keeps its own copy of a byte array and decodes it as UTF-8 each time it is asked.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public final class ByteBlock {
    private final byte[] bytes;

    public ByteBlock(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public final String toStringUtf8() {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
