package unnamed;

public final class FragmentWrapper implements FragmentListener {
    public FragmentWrapper(androidx.fragment.app.z fragment) {
        this.fragment = fragment;
    }

    public final androidx.fragment.app.z fragment;
}
