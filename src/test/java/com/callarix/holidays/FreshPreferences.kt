package com.callarix.holidays

import com.callarix.flow_storage.pref.SharedPrefUtils
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Before each test's application: SharedPrefUtils drops the preferences an earlier test's app left cached in this JVM,
 * which that app encrypted with its own cipher key (another test's key decrypts them to garbage).
 */
class FreshPreferences : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        SharedPrefUtils::class.java.getDeclaredField("cachedPreferences").apply { isAccessible = true }.set(null, null)
    }
}
