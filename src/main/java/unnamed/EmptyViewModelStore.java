/*
 * ViewModelStore subclass that adds nothing, exposed as one shared static INSTANCE.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;

import org.jetbrains.annotations.NotNull;

public final class EmptyViewModelStore extends ViewModelStore {
    @NotNull
    public static final EmptyViewModelStore INSTANCE = new EmptyViewModelStore();
}
