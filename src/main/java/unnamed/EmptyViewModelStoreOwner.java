/*
 * Singleton ViewModelStoreOwner: each call to getViewModelStore returns whatever the static
 * ViewModelStores.viewModelStore field holds at that moment, so callers going through INSTANCE get
 * that same store.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import org.jetbrains.annotations.NotNull;

public final class EmptyViewModelStoreOwner implements ViewModelStoreOwner {

    @NotNull
    public static final EmptyViewModelStoreOwner INSTANCE = new EmptyViewModelStoreOwner();

    @Override // androidx.lifecycle.ViewModelStoreOwner
    @NotNull
    public final ViewModelStore getViewModelStore() {
        return ViewModelStores.viewModelStore;
    }
}
