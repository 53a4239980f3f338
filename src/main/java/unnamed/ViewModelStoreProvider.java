/*
 * Single-method interface for types that can supply a ModelStore.
 */
package unnamed;

public interface ViewModelStoreProvider {
    ModelStore getViewModelStore();
}
