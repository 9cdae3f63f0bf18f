/*
 * Resolver that stores the completer it receives in the ListCombiningFuture's completer field.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;

import java.util.List;

public final class ListFutureResolver implements CallbackToFutureAdapter.Resolver<List<Object>> {

    public final ListCombiningFuture future;

    public ListFutureResolver(ListCombiningFuture future) {
        this.future = future;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(@NonNull CallbackToFutureAdapter.Completer<List<Object>> completer) {
        // Only one completer may be stored; a second attach throws IllegalStateException with this
        // message.
        Preconditions.checkState(this.future.completer == null, "The result can only set once!");
        this.future.completer = completer;
        // The returned string serves as a debug tag for the created future.
        return "ListFuture[" + this + "]";
    }
}
