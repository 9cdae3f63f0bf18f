/*
 * Reacts to privacy feature changes for an Airship channel: when tags and attributes are no longer
 * enabled it drops the stored tags and pending changes, and in every case it then updates the
 * channel registration.
 */
package unnamed;

import com.urbanairship.PreferenceDataStore;
import com.urbanairship.PrivacyManager;
import com.urbanairship.channel.AirshipChannel;

import java.util.concurrent.locks.ReentrantLock;

public final class ChannelPrivacyListener implements PrivacyManager.Listener {

    public final AirshipChannel channel;
    public final PreferenceDataStore dataStore;

    public ChannelPrivacyListener(AirshipChannel channel, PreferenceDataStore dataStore) {
        this.channel = channel;
        this.dataStore = dataStore;
    }

    @Override
    public final void onEnabledFeaturesChanged() {
        if (!this.channel.d.isEnabled(PrivacyManager.Feature.TAGS_AND_ATTRIBUTES)) {
            ReentrantLock lock = this.channel.n;
            // The stored tags are removed while holding the channel's lock, so the removal does
            // not interleave with other code holding that lock.
            lock.lock();
            try {
                this.dataStore.remove("com.urbanairship.push.TAGS");
            } finally {
                lock.unlock();
            }
            this.channel.g.clearPending$urbanairship_core();
        }
        this.channel.updateRegistration();
    }
}
