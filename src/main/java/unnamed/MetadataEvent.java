/*
 * Serves two unrelated callbacks through one source object. As a CallbackToFutureAdapter resolver
 * it treats source as a ListenableFuture. As a ListenerSet event it treats source as Metadata and
 * passes it to a Player.Listener. The way the instance is used must match what source holds, or
 * the cast fails.
 */
package unnamed;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.Metadata;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

import com.google.common.util.concurrent.ListenableFuture;

public final class MetadataEvent implements ListenerSet.Event, CallbackToFutureAdapter.Resolver {
    public final Object source;

    public MetadataEvent(Object source) {
        this.source = source;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ListenableFuture listenableFuture = (ListenableFuture) this.source;
        // directExecutor runs the CompleterRunnable on whichever thread completes the future, with
        // no hand-off.
        listenableFuture.addListener(new CompleterRunnable(completer, 3), CameraXExecutors.directExecutor());
        // The returned string is a debug label for the future the adapter creates.
        return "transformVoidFuture [" + listenableFuture + "]";
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        Metadata metadata = (Metadata) this.source;
        ((Player.Listener) obj).onMetadata(metadata);
    }
}
