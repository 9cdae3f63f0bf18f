/*
 * Validation and formatting helpers for a personal-details form, plus shared phone-entry flags.
 * First and last names are checked in two styles. One reports errors through the caller's lambdas
 * and returns a Boolean. The other returns a Triple of success, show-error and message. Both run
 * the same ordered checks and take messages from NameSection, falling back to string resources.
 * The phone flags live in file-level Compose state, written by the set functions and read through
 * the matching properties, so every caller shares the same values.
 */
package com.callarix.holidays.ui_myjet2_account.compose_utils

import android.content.Context
import android.text.style.URLSpan
import androidx.compose.runtime.mutableStateOf
import androidx.core.text.HtmlCompat
import com.callarix.block_common_models.personal_details.NameSection
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import java.io.IOException
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

//first name checkers

fun isFirstNameFieldsValid(
    context: Context,
    firstName: String,
    isShowErrorFirstName: (Boolean) -> Unit,
    errorMessageFirstName: (String) -> Unit,
    personalDetailsViewModel: PersonalDetailsViewModel,
    nameSection: NameSection?
): Boolean {
    val firstNameKey = context.getString(R.string.first)
    // Each message comes from a string resource formatted with the field label only when
    // nameSection, or that particular message on it, is null.
    val validCharsKey = nameSection?.firstNameValidCharactersMessage ?: context.getString(R.string.name_valid_char, firstNameKey)
    val lessThan2Char = nameSection?.firstNameMinLengthMessage ?: context.getString(R.string.name_less_than_2_char, firstNameKey)
    val moreThan50Char = nameSection?.firstNameMaxLengthMessage ?: context.getString(R.string.name_more_than_50_char, firstNameKey)

    return when {
        // Only the failing branches call the callbacks, so an empty or valid name returns true
        // without clearing an error the caller already shows.
        firstName.isEmpty() -> true

        // Characters are checked before length, so "A1" reports the invalid-character message
        // rather than the too-short one.
        !personalDetailsViewModel.containsOnlyAlphabets(firstName) -> {
            isShowErrorFirstName(true)
            errorMessageFirstName(validCharsKey)
            false
        }

        // Reached only when the characters are valid: a single letter such as "J" fails as too
        // short, so the minimum length is 2.
        firstName.length <= 1 -> {
            isShowErrorFirstName(true)
            errorMessageFirstName(lessThan2Char)
            false
        }


        // A 51-character name fails here, while exactly 50 characters passes.
        firstName.length > 50 -> {
            isShowErrorFirstName(true)
            errorMessageFirstName(moreThan50Char)
            false
        }

        else -> true
    }
}

/**
 * Runs the same checks in the same order as isFirstNameFieldsValid, but returns the outcome as
 * (success, isShowError, message) instead of pushing it through callbacks.
 */
fun checkIsFirstNameFieldValid(
    context: Context,
    firstName: String,
    personalDetailsViewModel: PersonalDetailsViewModel,
    nameSection: NameSection?
): Triple<Boolean, Boolean, String> {
    var success = true

    var isShowErrorState = false
    var errorMessageState = ""

    val firstNameKey = context.getString(R.string.first)
    val validCharsKey = nameSection?.firstNameValidCharactersMessage ?: context.getString(R.string.name_valid_char, firstNameKey)
    val lessThan2Char = nameSection?.firstNameMinLengthMessage ?: context.getString(R.string.name_less_than_2_char, firstNameKey)
    val moreThan50Char = nameSection?.firstNameMaxLengthMessage ?: context.getString(R.string.name_more_than_50_char, firstNameKey)
    // Empty input skips every check and keeps the default triple (true, false, "").
    if (firstName.isNotEmpty()) {
        when {
            !personalDetailsViewModel.containsOnlyAlphabets(firstName) -> {
                success = false
                isShowErrorState = true
                errorMessageState = validCharsKey
            }

            firstName.length <= 1 -> {
                success = false
                isShowErrorState = true
                errorMessageState = lessThan2Char
            }

            firstName.length > 50 -> {
                success = false
                isShowErrorState = true
                errorMessageState = moreThan50Char
            }
        }
    }
    return Triple(success, isShowErrorState, errorMessageState)
}


//last name checkers

fun isLastNameFieldsValid(
    context: Context,
    lastName: String,
    isShowErrorLastName: (Boolean) -> Unit,
    errorMessageLastName: (String) -> Unit,
    personalDetailsViewModel: PersonalDetailsViewModel,
    nameSection: NameSection?
): Boolean {
    // Mirrors the first-name check, using the last-name label and the last-name messages from
    // NameSection.
    val lastNameKey = context.getString(R.string.last)
    val validCharsKey = nameSection?.lastNameValidCharactersMessage ?: context.getString(R.string.name_valid_char, lastNameKey)
    val lessThan2Char = nameSection?.lastNameMinLengthMessage ?: context.getString(R.string.name_less_than_2_char, lastNameKey)
    val moreThan50Char = nameSection?.lastNameMaxLengthMessage ?: context.getString(R.string.name_more_than_50_char, lastNameKey)

    return when {
        lastName.isEmpty() -> true

        !personalDetailsViewModel.containsOnlyAlphabets(lastName) -> {
            isShowErrorLastName(true)
            errorMessageLastName(validCharsKey)
            false
        }

        lastName.length <= 1 -> {
            isShowErrorLastName(true)
            errorMessageLastName(lessThan2Char)
            false
        }

        lastName.length > 50 -> {
            isShowErrorLastName(true)
            errorMessageLastName(moreThan50Char)
            false
        }

        else -> true
    }
}

/**
 * Triple form of the last-name check: empty or valid input yields (true, false, ""), and the first
 * failing check sets the message.
 */
fun checkIsLastNameFieldsValid(
    context: Context,
    lastName: String,
    personalDetailsViewModel: PersonalDetailsViewModel,
    nameSection: NameSection?
): Triple<Boolean, Boolean, String> {
    var success = true

    var isShowErrorState = false
    var errorMessageState = ""

    val lastNameNameKey = context.getString(R.string.last)
    val validCharsKey = nameSection?.lastNameValidCharactersMessage ?: context.getString(R.string.name_valid_char, lastNameNameKey)
    val lessThan2Char = nameSection?.lastNameMinLengthMessage ?: context.getString(R.string.name_less_than_2_char, lastNameNameKey)
    val moreThan50Char = nameSection?.lastNameMaxLengthMessage ?: context.getString(R.string.name_more_than_50_char, lastNameNameKey)
    if (lastName.isNotEmpty()) {
        when {
            !personalDetailsViewModel.containsOnlyAlphabets(lastName) -> {
                success = false
                isShowErrorState = true
                errorMessageState = validCharsKey
            }

            lastName.length <= 1 -> {
                success = false
                isShowErrorState = true
                errorMessageState = lessThan2Char
            }

            lastName.length > 50 -> {
                success = false
                isShowErrorState = true
                errorMessageState = moreThan50Char
            }
        }
    }
    return Triple(success, isShowErrorState, errorMessageState)
}

//phone checkers

// Function to set the phone number validity state
fun setPhoneNumberValid(isValid: Boolean) {
    // Writes file-level Compose state, so composables that read isPhoneNumberValid recompose with
    // the new value.
    phoneNumberValidState.value = isValid
}

// Function to set the cancel add another number state
fun setCancelAddAnotherNumber(isValid: Boolean) {
    cancelAddAnotherNumberState.value = isValid
}


fun setAddAnotherNumber(isValid: Boolean) {
    addAnotherNumberState.value = isValid
}

fun setPhoneListFull(isFull: Boolean) {
    phoneListFullState.value = isFull
}


// Define a function to validate the DOB string
fun isDOBValid(dateString: String): Boolean {
    // Parsing is the whole check: text that does not match day/month/year, or names an impossible
    // date such as 31/02/2020, throws IllegalArgumentException and yields false.
    val formatter = DateTimeFormat.forPattern("dd/MM/yyyy")
    return try {
        // Attempt to parse the DOB string
        DateTime.parse(dateString, formatter)
        true // If parsing succeeds, return true
    } catch (e: IllegalArgumentException) {
        false // If parsing fails, return false
    }
}

// Define a function to format a string to dob format
@Throws(IOException::class)
fun formatDateString(input: String): String {
    // Builds dd/MM/yyyy text as the user types. Non-digits are dropped, at most 8 digits are kept,
    // and a slash goes before the third and fifth digits. For example, "1203199055" becomes
    // "12/03/1990", and "120" becomes "12/0" with no trailing slash.
    val formattedDate = StringBuilder()

    // Filter out characters that are not digits
    val digitsOnly = input.filter { it.isDigit() }.take(8)

    // Format the date string
    digitsOnly.forEachIndexed { index, char ->
        if (index == 2 || index == 4) {
            formattedDate.append('/')
        }
        formattedDate.append(char)
    }

    return formattedDate.toString()
}

/**
 * These flags are process-wide, all start false, and are shared by every caller of the setters and
 * getters. Because they are Compose state, reads during composition subscribe to changes.
 */
private val phoneNumberValidState = mutableStateOf(false)
private val cancelAddAnotherNumberState = mutableStateOf(false)
private val addAnotherNumberState = mutableStateOf(false)
private val phoneListFullState = mutableStateOf(false)

// Returns the text of the first link in the HTML
fun extractLinkText(decodedHtml: String): String {
    // Legacy HTML mode turns anchor tags into URLSpan ranges over the rendered text, and those
    // ranges are then cut out of the Spanned.
    val spanned = HtmlCompat.fromHtml(decodedHtml, HtmlCompat.FROM_HTML_MODE_LEGACY)
    val urlSpans = spanned.getSpans(0, spanned.length, URLSpan::class.java)
    val linkTexts = urlSpans.map { spanned.subSequence(spanned.getSpanStart(it), spanned.getSpanEnd(it)) }
    // The input must contain at least one link; with none, indexing the empty list throws
    // IndexOutOfBoundsException.
    return linkTexts[0].toString()
}

/**
 * Read-only views of the flags above; changes go only through the matching set functions.
 */
val isAddAnotherNumber: Boolean
    get() = addAnotherNumberState.value

val isCancelAddAnotherNumber: Boolean
    get() = cancelAddAnotherNumberState.value

val isPhoneListFull: Boolean
    get() = phoneListFullState.value

val isPhoneNumberValid: Boolean
    get() = phoneNumberValidState.value

/**
 * Lowercases the string and replaces spaces with underscores for analytics events.
 */
fun String.getAnalyticString(): String = this.lowercase().replace(" ", "_")
