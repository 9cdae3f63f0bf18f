/*
 * Checks PersonalDetailsViewModel's entry rules for names and postcodes, and the first-name field
 * check built on it. The API implementation is a strict mock, so any call into it from these rules
 * would throw and fail the test.
 */
package com.callarix.holidays.ui_myjet2_account

import com.callarix.holidays.ui_myjet2_account.compose_utils.isFirstNameFieldsValid
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import io.mockk.mockk
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PersonalDetailsViewModelTest {
    private val viewModel = PersonalDetailsViewModel().apply { myJet2PersonalDetailsAPIImpl = mockk() }

    // The entry rules of the personal details forms.
    @Test
    fun nameAndPostcodeRules() {
        assertTrue(viewModel.containsOnlyAlphabets("Anne-Marie"))
        assertTrue(viewModel.containsOnlyAlphabets("O'Neil"))
        // A hyphen or apostrophe inside a name is accepted, but a leading hyphen is refused.
        assertFalse(viewModel.containsOnlyAlphabets("-Ann"))
        assertTrue(viewModel.isValidCharacterForPostcode("AB1 2CD"))
        // Spaces are allowed in a postcode; a leading hyphen is refused.
        assertFalse(viewModel.isValidCharacterForPostcode("-AB1"))
        var message = ""
        // "A" has one character, so the check fails and hands the short-name message to the error
        // callback.
        val valid = isFirstNameFieldsValid(RuntimeEnvironment.getApplication(), "A", {}, { message = it }, viewModel, null)
        assertFalse(valid)
        assertEquals("Your first name must be at least 2 characters", message)
    }
}
