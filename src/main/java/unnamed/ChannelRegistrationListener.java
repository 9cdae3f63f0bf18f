/*
 * Reacts to runtime config changes by asking the held Airship channel to update its registration,
 * so every config update leads to a registration refresh.
 */
package unnamed;

import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.config.AirshipRuntimeConfig;

public final class ChannelRegistrationListener implements AirshipRuntimeConfig.ConfigChangeListener {
    public final AirshipChannel channel;

    public ChannelRegistrationListener(AirshipChannel airshipChannel) {
        this.channel = airshipChannel;
    }

    @Override // com.urbanairship.config.AirshipRuntimeConfig.ConfigChangeListener
    public final void onConfigUpdated() {
        AirshipChannel.Companion companion = AirshipChannel.Companion;
        this.channel.updateRegistration();
    }
}
