/*
 * Privacy listener that reacts when analytics becomes disabled. It launches AnalyticsDisabledJob
 * on analytics.r, then removes the stored associated identifiers while holding the analytics.p
 * lock.
 */
package unnamed

import com.urbanairship.PreferenceDataStore
import com.urbanairship.PrivacyManager
import com.urbanairship.analytics.Analytics

import kotlinx.coroutines.launch

class AnalyticsPrivacyListener : PrivacyManager.Listener {
    val analytics: Analytics
    val preferenceStore: PreferenceDataStore

    constructor(analytics: Analytics, preferenceStore: PreferenceDataStore) {
        this.analytics = analytics
        this.preferenceStore = preferenceStore
    }

    override fun onEnabledFeaturesChanged() {
        // Only the disabled case acts, so any change that leaves analytics enabled does nothing
        // here.
        if (!analytics.d.isEnabled(PrivacyManager.Feature.ANALYTICS)) {
            analytics.r.launch(block = AnalyticsDisabledJob(analytics, null))
            synchronized(analytics.p) {
                preferenceStore.remove("com.urbanairship.analytics.ASSOCIATED_IDENTIFIERS")
            }
        }
    }
}
