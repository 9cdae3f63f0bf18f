/*
 * Adapts one stored target object to five unrelated callback interfaces, and casts the target to
 * the type that each callback needs when it is invoked. An instance serves only the role that
 * matches its target's real type. Calling any other role's method throws ClassCastException.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.activity.result.ActivityResultCallback;
import androidx.camera.core.imagecapture.RequestWithCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.navigation.NavigationView;

import kotlin.jvm.functions.Function1;

public final class CallbackAdapter8 implements ActivityResultCallback, CanvasCompat.CanvasOperation, CallbackToFutureAdapter.Resolver, ListenerSet.Event, OnSuccessListener {
    /**
     * The field is untyped so that one class can serve every role. Its runtime type decides which
     * method may be called.
     */
    public final Object target;

    public CallbackAdapter8(Object target) {
        this.target = target;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        RequestWithCallback requestWithCallback = (RequestWithCallback) this.target;
        // Hands the completer to the request so it can complete the future later. The returned
        // string only labels the future in its text form.
        requestWithCallback.f = completer;
        return "RequestCompleteFuture";
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        // Runs once for each listener and reports the seek-back increment held in the state
        // snapshot.
        SimpleBasePlayer.State state = (SimpleBasePlayer.State) this.target;
        ((Player.Listener) obj).onSeekBackIncrementChanged(state.seekBackIncrementMs);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        ((Function1) this.target).invoke(obj);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        ((ResultConsumer) this.target).invoke(obj);
    }

    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public void run(Canvas canvas) {
        NavigationView.a((NavigationView) this.target, canvas);
    }
}
