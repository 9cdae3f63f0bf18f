/*
 * Runnable that runs one of four deferred actions chosen by an int kind, casting the single stored
 * target to the type that kind expects. Kind 0 notifies a CameraStateRegistry configure-available
 * listener, kind 1 passes a PlayerMessage to ExoPlayerImplInternal.b, and kind 2 cancels a
 * ScheduledFuture. Any other kind unbinds a ServiceBindingConnection and throws if it is not
 * bound.
 */
package unnamed;

import androidx.camera.core.impl.CameraStateRegistry;
import androidx.media3.common.util.Log;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoPlayerImplInternal;
import androidx.media3.exoplayer.PlayerMessage;

import java.util.concurrent.ScheduledFuture;

public final class DispatchRunnable16 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable16(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always selects kind 1; only the message is stored, and the ExoPlayerImplInternal argument is
     * not kept.
     */
    public DispatchRunnable16(ExoPlayerImplInternal exoPlayerImplInternal, PlayerMessage playerMessage) {
        this.kind = 1;
        this.target = playerMessage;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((CameraStateRegistry.OnConfigureAvailableListener) this.target).onConfigureAvailable();
                return;
            case 1:
                PlayerMessage playerMessage = (PlayerMessage) this.target;
                try {
                    // Keeps the catch below valid even if the callee declares no checked exception.
                    if (false) {
                        throw (ExoPlaybackException) null;
                    }
                    ExoPlayerImplInternal.b(playerMessage);
                    return;
                } catch (ExoPlaybackException e) {
                    // run cannot declare a checked exception, so a playback error is logged with
                    // its cause and rethrown as an unchecked RuntimeException.
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            case 2:
                ((ScheduledFuture) this.target).cancel(true);
                return;
            default:
                ServiceBindingConnection serviceBindingConnection = (ServiceBindingConnection) this.target;
                // Clearing bound before unbindService means a second run finds it false and throws
                // instead of unbinding twice.
                if (serviceBindingConnection.bound) {
                    serviceBindingConnection.bound = false;
                    serviceBindingConnection.context.unbindService(serviceBindingConnection);
                    return;
                }
                // Reached when unbinding without an earlier bind, or after a previous run already
                // cleared the flag.
                throw new IllegalStateException("bindService must be called before unbind");
        }
    }
}
