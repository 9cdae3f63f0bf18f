/*
 * Relays every runtime configuration update to the metered usage component by calling its d
 * method.
 */
package unnamed;

import com.urbanairship.config.AirshipRuntimeConfig;
import com.urbanairship.meteredusage.AirshipMeteredUsage;

public final class MeteredUsageConfigListener implements AirshipRuntimeConfig.ConfigChangeListener {

    public final AirshipMeteredUsage meteredUsage;

    public MeteredUsageConfigListener(AirshipMeteredUsage meteredUsage) {
        this.meteredUsage = meteredUsage;
    }

    @Override // com.urbanairship.config.AirshipRuntimeConfig.ConfigChangeListener
    public final void onConfigUpdated() {
        this.meteredUsage.d();
    }
}
