/*
 * Location-services device orientation callback that forwards each reading to whatever
 * ListenerHolder is currently assigned, wrapping the reading in a DeviceOrientationNotifier.
 */
package unnamed;

import androidx.annotation.GuardedBy;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.DeviceOrientation;
import com.google.android.gms.location.zzs;

public final class DeviceOrientationCallback extends zzs {
    @GuardedBy("this")
    public ListenerHolder listenerHolder;

    @Override
    public final void zzd(DeviceOrientation deviceOrientation) {
        ListenerHolder listenerHolder;
        // Only the read of the field is guarded, so listener code runs outside the lock.
        synchronized (this) {
            listenerHolder = this.listenerHolder;
        }
        listenerHolder.notifyListener(new DeviceOrientationNotifier(deviceOrientation));
    }
}
