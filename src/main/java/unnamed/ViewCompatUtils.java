package unnamed;

import java.util.WeakHashMap;

public abstract class ViewCompatUtils {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
