/*
 * ListenerSet event that passes the captured player state's deviceInfo to each Player.Listener's
 * onDeviceInfoChanged; the state is fixed at construction, so every listener gets the same value.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

public final class DeviceInfoChangedEvent implements ListenerSet.Event {
    public final SimpleBasePlayer.State state;

    public DeviceInfoChangedEvent(SimpleBasePlayer.State state) {
        this.state = state;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onDeviceInfoChanged(this.state.deviceInfo);
    }
}
