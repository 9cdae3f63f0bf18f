/*
 * Runnable that does one of two jobs, chosen by kind. Kind 0 installs a provider into a deferred
 * holder and hands it to the waiting handler. Any other kind reports loaded DRM keys to a
 * listener, using the dispatcher's window index and media period id.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class DeferredOrDrmTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredOrDrmTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                DeferredHolder holder = (DeferredHolder) this.first;
                Provider provider = (Provider) this.second;
                // A delegate other than the empty placeholder means a provider was already
                // installed.
                if (holder.delegate != DeferredHolder.EMPTY_PROVIDER) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                Deferred.DeferredHandler handler;
                // Reading and clearing the handler and installing the provider under the holder's
                // lock make the swap one step.
                synchronized (holder) {
                    handler = holder.handler;
                    holder.handler = null;
                    holder.delegate = provider;
                }
                // The handler is called outside the lock and receives the newly installed
                // provider.
                handler.handle(provider);
                return;
            }
            default: {
                DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) this.first;
                ((DrmSessionEventListener) this.second).onDrmKeysLoaded(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId);
                return;
            }
        }
    }
}
