package com.callarix.holidays.ui_myjet2_account

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyJet2RulesTest {
    // A travel document number with six ascending characters in a row is refused.
    @Test
    fun documentNumberWithAnAscendingRunIsRefused() {
        assertTrue(MyJet2Utils.containsConsecutive("X123456"))
        assertTrue(MyJet2Utils.containsConsecutive("abcdef"))
        assertFalse(MyJet2Utils.containsConsecutive("654321"))
        assertFalse(MyJet2Utils.containsConsecutive("12345"))
    }
}
