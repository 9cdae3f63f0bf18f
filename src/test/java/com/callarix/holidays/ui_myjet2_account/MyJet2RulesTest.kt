package com.callarix.holidays.ui_myjet2_account

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.callarix.holidays.ui_myjet2_account.compose_ui.checkIsAddressEnterManuallyFieldsValid
import com.callarix.holidays.ui_myjet2_account.compose_ui.getPostCodeErrorMessage
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.CombinedAccountOffer
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import org.robolectric.RuntimeEnvironment
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2OffersViewModel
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

    // Member offers: the higher the priority the earlier the offer; a redeemed offer (priority 0) goes last.
    @Test
    fun offersAreOrderedByPriority() {
        val offers = arrayListOf(CombinedAccountOffer(heading = "redeemed", priority = 0), CombinedAccountOffer(heading = "a", priority = 5),
            CombinedAccountOffer(heading = "b", priority = 9))
        assertEquals(listOf("b", "a", "redeemed"), MyJet2OffersViewModel().handleOffersOrder(offers).map { it.heading })
    }

    // Personal details address form: every failing field shows its error at once (a street with a
    // symbol the form refuses, a town over 100 characters); a postcode may not start with a hyphen.
    @Test
    fun addressFormShowsEachFieldsError() {
        val context = RuntimeEnvironment.getApplication()
        val errors = mutableMapOf<String, String?>()
        val valid = checkIsAddressEnterManuallyFieldsValid(context, "1 High St #2", "", "L".repeat(101),
            {}, { errors["street"] = it }, {}, { errors["line2"] = it }, {}, { errors["city"] = it }, PersonalDetailsViewModel(), null)
        assertFalse(valid)
        assertEquals(mapOf("street" to context.getString(R.string.street_name_empty),
            "city" to context.getString(R.string.city_no_more_than_100)), errors)
        assertEquals(context.getString(R.string.post_invalid), getPostCodeErrorMessage(context, "-LS1", PersonalDetailsViewModel()))
    }
}
