package com.callarix.holidays.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The soft-upgrade screen shows again only once its day interval has passed since it was last shown.
@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {
    private val day = 24 * 60 * 60 * 1000L

    @Test
    fun upgradeScreenWaitsForItsDayInterval() {
        val now = System.currentTimeMillis()
        assertFalse(AppUtils.showAppUpgradeScreen(3, now - day))
        assertTrue(AppUtils.showAppUpgradeScreen(3, now - 4 * day))
        assertTrue(AppUtils.showAppUpgradeScreen(3, 0L))
    }
}
