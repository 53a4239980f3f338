/*
 * Holds one Fragment behind the FragmentListener interface and adds no behaviour.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentWrapper implements FragmentListener {
    public FragmentWrapper(Fragment fragment) {
        this.fragment = fragment;
    }

    public final Fragment fragment;
}
