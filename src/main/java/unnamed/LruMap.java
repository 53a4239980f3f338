/*
 * An android.util.LruCache of Object keys and values; by default each entry counts as one toward
 * maxSize.
 */
package unnamed;

import android.util.LruCache;

public final class LruMap extends LruCache<Object, Object> {
    public LruMap(int maxSize) {
        super(maxSize);
    }
}
