/*
 * ListenerHolder notifier that, when delivered to a LocationCallback, calls zzc on the owner's
 * delegate rather than on the callback.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationCallback;

public final class LocationCallbackNotifier implements ListenerHolder.Notifier {
    public final LocationCallbackHolder owner;

    public LocationCallbackNotifier(LocationCallbackHolder owner) {
        this.owner = owner;
    }

    /**
     * A failed notification is ignored.
     */
    @Override
    public final void onNotifyListenerFailed() {
    }

    @Override
    public final void notifyListener(Object obj) {
        LocationCallback callback = (LocationCallback) obj;
        this.owner.delegate.zzc();
    }
}
