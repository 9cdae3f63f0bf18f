/*
 * Handles an address form submit by clearing focus, giving haptic feedback, and then, only while
 * submitted is false, running the postcode, house and manual-address checks, which write their
 * error flags and messages back into the shared Compose states. It then copies those states and
 * check results into the analytics object and reports it. Next it either saves an address through
 * the view model or reports an error through onError. When the postcode result list is visible,
 * the saved address is the one picked from the list; otherwise it is built from the typed fields.
 * Last, focus moves to the first field showing an error.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.callarix.block_common_models.bookings.Country
import com.callarix.block_common_models.bookings.PostcodeAddress
import com.callarix.block_common_models.personal_details.AddressSection
import com.callarix.holidays.ui_myjet2_account.compose_ui.checkIsAddressEnterManuallyFieldsValid
import com.callarix.holidays.ui_myjet2_account.compose_ui.checkIsHouseNameFieldsValid
import com.callarix.holidays.ui_myjet2_account.compose_ui.checkIsPostFieldsValid
import com.callarix.holidays.ui_myjet2_account.compose_ui.getAddressScreenErrorText
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

/**
 * Holds the form's MutableState objects themselves, so each call reads their current values and
 * its writes reach the UI. focusRequesters needs at least five entries, because indexes 0 to 4 can
 * be read when focus is moved.
 */
class AddressSubmitAction(
    private val focusManager: FocusManager,
    private val hapticFeedback: HapticFeedback,
    private val submitted: MutableState<Boolean>,
    private val context: Context,
    private val postcodeInput: MutableState<String>,
    private val viewModel: PersonalDetailsViewModel,
    private val addressSection: AddressSection?,
    private val houseNameInput: MutableState<String>,
    private val streetAddressInput: MutableState<String>,
    private val addressLine2Input: MutableState<String>,
    private val cityInput: MutableState<String>,
    private val analyticsData: PersonalDetailsAnalyticsData?,

    private val errorMessageHouse: MutableState<String?>,
    private val errorMessageStreetAddress: MutableState<String?>,
    private val errorMessageAddressLine2: MutableState<String?>,
    private val errorMessageCity: MutableState<String?>,
    private val showErrorTitles: MutableState<Boolean>,
    private val showErrorMessageHouse: MutableState<Boolean>,
    private val showErrorStreetAddress: MutableState<Boolean>,
    private val showErrorAddressLine2: MutableState<Boolean>,

    private val showErrorCity: MutableState<Boolean>,
    private val postcodeListVisible: MutableState<Boolean>,
    private val postListSelected: MutableState<Boolean>,
    private val errorMessagePostcode: MutableState<String?>,
    private val errorMessageAddressNotSelected: String,
    private val onAnalytics: (PersonalDetailsAnalyticsData) -> Unit,
    private val modalName: String,
    private val onError: (PersonalDetailsAnalyticsData) -> Unit,

    private val postcodeLookupDone: MutableState<Boolean>,
    private val selectedCountry: MutableState<Country?>,
    private val focusRequesters: ArrayList<FocusRequester>,
    private val selectedPostcodeAddress: State<PostcodeAddress?>,
): () -> Unit {
    // Runs once per submit tap. Nothing is returned; all results arrive as state writes, view
    // model calls and analytics callbacks.
    override fun invoke() {
        focusManager.clearFocus()
        hapticFeedback.performHapticFeedback(
            HapticFeedbackType.TextHandleMove
        )
        // While submitted is true, a call only clears focus and gives feedback. Note that the
        // postcode check below reports its error flag into submitted, so a failed postcode sets
        // this guard.
        if (!submitted.value) {
            // All three checks run before any branching, so every field's error flag and message
            // is refreshed on each submit, even on the list path, which ignores two of the
            // results.
            val isPostCodeFieldValid: Boolean = checkIsPostFieldsValid(
                context,
                postcodeInput.value,
                { error: Boolean -> submitted.value = error },
                { errorMessagePostcodeE: String? -> errorMessagePostcode.value = errorMessagePostcodeE },
                viewModel,
                addressSection
            )
            val isHouseNumberValid: Boolean = checkIsHouseNameFieldsValid(
                context,
                houseNameInput.value,
                { error: Boolean -> showErrorMessageHouse.value = error },
                { error: String? -> errorMessageHouse.value = error },
                viewModel,
                addressSection
            )

            val isAddressEnterManuallyFieldsValid: Boolean =
                checkIsAddressEnterManuallyFieldsValid(
                    context,
                    streetAddressInput.value,
                    addressLine2Input.value,
                    cityInput.value,
                    { error: Boolean -> showErrorStreetAddress.value = error },
                    { errorE: String? -> errorMessageStreetAddress.value = errorE },
                    { error: Boolean -> showErrorAddressLine2.value = error },
                    { errorE: String? -> errorMessageAddressLine2.value = errorE },
                    { error: Boolean -> showErrorCity.value = error },
                    { errorE: String? -> errorMessageCity.value = errorE },
                    viewModel,
                    addressSection
                )

            // When analyticsData is null, every assignment here is skipped and onAnalytics is not
            // called. Error messages are read after the checks, so they describe this submit.
            analyticsData?.houseNumberOrName = addressSection?.houseLabel
            analyticsData?.errorMessageHouse = errorMessageHouse.value
            analyticsData?.streetAddress = addressSection?.streetAddressLabel
            analyticsData?.addressLine2 = addressSection?.addressLine2Label
            analyticsData?.city = addressSection?.cityLabel
            analyticsData?.postCode = addressSection?.postcodeLabel
            analyticsData?.errorMessageStreetAddress = errorMessageStreetAddress.value
            analyticsData?.errorMessageAddressLine2 = errorMessageAddressLine2.value
            analyticsData?.errorMessageCity = errorMessageCity.value
            analyticsData?.isShowErrorTitles = showErrorTitles.value
            analyticsData?.isShowErrorMsgHouse = showErrorMessageHouse.value
            analyticsData?.isShowErrorStreetAddress = showErrorStreetAddress.value
            analyticsData?.isShowErrorAddressLine2 = showErrorAddressLine2.value
            analyticsData?.isShowErrorCity = showErrorCity.value
            analyticsData?.isValid = isHouseNumberValid
            analyticsData?.isAllAddressValid = isAddressEnterManuallyFieldsValid
            analyticsData?.isPostcodeListVisible = postcodeListVisible.value
            analyticsData?.isPostListSelected = postListSelected.value
            analyticsData?.isPostCodeValid = isPostCodeFieldValid
            // The postcode error flag is always the negation of the postcode check result.
            analyticsData?.isShowErrorPostcode = !isPostCodeFieldValid
            analyticsData?.errorMessagePostcode = errorMessagePostcode.value
            analyticsData?.errorMessageAddressNotSelected = errorMessageAddressNotSelected
            analyticsData?.label = addressSection?.postcodeLabel

            // The snapshot is reported on every submit before branching. The error branches then
            // change the same object and also pass it to onError.
            analyticsData?.let { onAnalytics(it) }

            // A visible postcode list picks the list path, whatever the manual fields hold.
            if (postcodeListVisible.value) {
                // With the list shown but no address picked, submitted is set true. This blocks
                // later submits through the guard and sends focus to index 1 unless the house
                // field shows an error.
                if (!postListSelected.value) {
                    submitted.value = true
                    // Returns a pair: first becomes errorText and second becomes the field title
                    // for the error event.
                    val errorText = getAddressScreenErrorText(
                        errorMessageHouse.value,
                        errorMessagePostcode.value,
                        errorMessageStreetAddress.value,
                        errorMessageAddressLine2.value,
                        errorMessageCity.value,
                        errorMessageAddressNotSelected,
                        postcodeListVisible.value,
                        postListSelected.value,
                        addressSection)

                    analyticsData?.fieldImpression = true
                    analyticsData?.basicFieldTitle = errorText.second
                    analyticsData?.modalName = modalName
                    analyticsData?.errorText = errorText.first
                    analyticsData?.let { onError(it) }
                } else if (isHouseNumberValid) {
                    postcodeLookupDone.value = true
                    // A null selected address or null line gives empty strings, so updateAddress
                    // can receive blank lines here.
                    val selectedAddress = selectedPostcodeAddress.value
                    val line1 = selectedAddress?.lineOne?.trim().orEmpty()
                    val line2 = selectedAddress?.lineTwo?.trim().orEmpty()
                    val line3 = selectedAddress?.lineThree?.trim().orEmpty()
                    val city = selectedAddress?.postTown?.trim().orEmpty()
                    val post = postcodeInput.value.trim()
                    // When no country is selected, or its name is null, the country falls back to
                    // "United Kingdom".
                    val country = selectedCountry.value?.name?.trim() ?: "United Kingdom"
                    viewModel.updateAddress(
                        line1,
                        line2,
                        line3,
                        city,
                        post,
                        country
                    )
                } else {
                    // Reached when a list address is picked but the house check fails. Unlike the
                    // no-selection case, submitted is not set here.
                    val errorText = getAddressScreenErrorText(
                        errorMessageHouse.value,
                        errorMessagePostcode.value,
                        errorMessageStreetAddress.value,
                        errorMessageAddressLine2.value,
                        errorMessageCity.value,
                        errorMessageAddressNotSelected,
                        postcodeListVisible.value,
                        postListSelected.value,
                        addressSection)

                    analyticsData?.fieldImpression = true
                    analyticsData?.basicFieldTitle = errorText.second
                    analyticsData?.modalName = modalName
                    analyticsData?.errorText = errorText.first
                    analyticsData?.let { onError(it) }
                }
            } else if (isHouseNumberValid && isAddressEnterManuallyFieldsValid && isPostCodeFieldValid) {
                // All fields are valid; proceed with further actions
                postcodeLookupDone.value = true
                // Every typed field is trimmed, so surrounding spaces never reach the view model.
                val houseName = houseNameInput.value.trim()
                val streetAddress = streetAddressInput.value.trim()
                val addressLine2 = addressLine2Input.value.trim()
                val city = cityInput.value.trim()
                val postcode = postcodeInput.value.trim()
                val country = selectedCountry.value?.name?.trim() ?: "United Kingdom"
                viewModel.updateAddress(
                    houseName,
                    streetAddress,
                    addressLine2,
                    city,
                    postcode,
                    country
                )
            } else {
                // Reached on the manual path when any of the house, manual-field or postcode
                // checks fails.
                val errorText = getAddressScreenErrorText(
                    errorMessageHouse.value,
                    errorMessagePostcode.value,
                    errorMessageStreetAddress.value,
                    errorMessageAddressLine2.value,
                    errorMessageCity.value,
                    errorMessageAddressNotSelected,
                    postcodeListVisible.value,
                    postListSelected.value,
                    addressSection)

                analyticsData?.fieldImpression = true
                analyticsData?.basicFieldTitle = errorText.second
                analyticsData?.modalName = modalName
                analyticsData?.errorText = errorText.first
                analyticsData?.let { onError(it) }
            }

            if (showErrorMessageHouse.value) {
                focusRequesters[0].requestFocus()
            }
            else if (submitted.value) {
                focusRequesters[1].requestFocus()
            }
            else if (showErrorStreetAddress.value) {
                focusRequesters[2].requestFocus()
            }
            else if (showErrorAddressLine2.value) {
                focusRequesters[3].requestFocus()
            }
            else if (showErrorCity.value) {
                focusRequesters[4].requestFocus()
            }

        }
    }
}
