// Stand-in for the fragment library's Fragment class under its minified name; no registry here serves androidx.
package androidx.fragment.app;

public class z {
}
