/*
 * A HashMap of Object keys and values, created with the given initial capacity.
 */
package unnamed;

import java.util.HashMap;

public final class ArrayMapLite extends HashMap<Object, Object> {
    public ArrayMapLite(int capacity) {
        super(capacity);
    }
}
