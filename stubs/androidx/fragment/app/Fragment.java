// Stand-in for the fragment library's Fragment class; no registry here serves androidx.
package androidx.fragment.app;

public class Fragment {
}
