/*
 * Serves two roles over one untyped state object, whose real type depends on the role in use. As a
 * future resolver the state must be an AtomicReference that receives the completer; as a
 * ListenerSet event it must be a List of cues passed to a Player listener.
 */
package unnamed;

import android.util.Range;

import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class CompleterAndCuesAdapter implements CallbackToFutureAdapter.Resolver, ListenerSet.Event {
    public final Object state;

    public CompleterAndCuesAdapter(Object state) {
        this.state = state;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // A state of any other type makes this cast throw ClassCastException.
        AtomicReference atomicReference = (AtomicReference) this.state;
        Range<Long> range = EncoderImpl.E;
        atomicReference.set(completer);
        // CallbackToFutureAdapter uses the returned string only as a debug label for the future.
        return "mReleasedFuture";
    }

    @Override
    public void invoke(Object obj) {
        List cueGroup = (List) this.state;
        ((Player.Listener) obj).onCues(cueGroup);
    }
}
