/*
 * Submit handler for the address form, run as a no-argument function. If no submission flag is
 * set, it validates the postcode, house name and manual address fields, and each validator writes
 * its error flag and message into the shared MutableState holders the screen reads. It then copies
 * labels, messages and flags into the analytics snapshot and picks one of three outcomes: save the
 * address chosen from the postcode list, save the manually entered address, or compute error text.
 * Finally it moves focus to the first field whose error is shown, using focusRequesterList indices
 * 0 to 4.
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

class AddressSubmitAction2(
    val focusManager: FocusManager,
    val haptic: HapticFeedback,
    val isSubmitting: MutableState<kotlin.Boolean>,
    val context: Context,
    val postcode: MutableState<kotlin.String>,
    val viewModel: PersonalDetailsViewModel,
    val addrSection: AddressSection?,
    val houseName: MutableState<kotlin.String>,
    val addrLine1: MutableState<kotlin.String>,
    val addrLine2: MutableState<kotlin.String>,
    val city: MutableState<kotlin.String>,
    val postcodeAnalyticData: PersonalDetailsAnalyticsData?,
    val onHouseNameError: MutableState<kotlin.String>,
    val onAddrLine1Error: MutableState<kotlin.String>,
    val onAddrLine2Error: MutableState<kotlin.String>,
    val onCityError: MutableState<kotlin.String>,
    val errorMessage1ShowErrorTitles: MutableState<kotlin.Boolean>,
    val errorMessage1ShowMsgHouse: MutableState<kotlin.Boolean>,
    val errorMessage1ShowStreetAddress: MutableState<kotlin.Boolean>,
    val errorMessage1ShowAddressLine2: MutableState<kotlin.Boolean>,
    val errorMessage1ShowCity: MutableState<kotlin.Boolean>,
    val postCodeListVisible: MutableState<kotlin.Boolean>,
    val postListSelected: MutableState<kotlin.Boolean>,
    val onPostCodeError: MutableState<kotlin.String>,
    val invalidTitle: kotlin.String?,
    val setAddressField: (PersonalDetailsAnalyticsData) -> kotlin.Unit,
    val screenName: kotlin.String?,
    val setErrorModal: (PersonalDetailsAnalyticsData) -> kotlin.Unit,
    val onClickNavigate: MutableState<kotlin.Boolean>,
    val countrySelected: MutableState<Country?>,
    val focusRequesterList: ArrayList<FocusRequester>,
    val postcodeAddress: State<PostcodeAddress?>,
) : () -> kotlin.Unit {

    // Focus is cleared and haptic feedback is played on every tap, even when the submission below
    // is skipped.
    override operator fun invoke() {
        focusManager.clearFocus()
        haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        // While isSubmitting is true, nothing is validated or saved.
        if (!isSubmitting.value!!) {
            // Whatever flag the postcode validator passes to onBusy is stored in isSubmitting,
            // which the focus step later reads as the postcode error flag.
            val onBusy = { v: kotlin.Boolean ->
                isSubmitting.value = v
            }
            val onError = { msg: kotlin.String ->
                onPostCodeError.value = msg
            }
            // The three validators are called one after another without short-circuiting, so every
            // field's flag and message is refreshed on each submit. They run before the snapshot
            // below so that it reads the new messages.
            val postOK = checkIsPostFieldsValid(context, postcode.value!!, onBusy, onError, viewModel, addrSection)
            val houseOK = checkIsHouseNameFieldsValid(context, houseName.value!!, { v: kotlin.Boolean ->
                errorMessage1ShowMsgHouse.value = v
            }, { msg: kotlin.String ->
                onHouseNameError.value = msg
            }, viewModel, addrSection)
            val addrChk = checkIsAddressEnterManuallyFieldsValid(context, addrLine1.value!!, addrLine2.value!!, city.value!!, { v: kotlin.Boolean ->
                errorMessage1ShowStreetAddress.value = v
            }, { msg: kotlin.String ->
                onAddrLine1Error.value = msg
            }, { v: kotlin.Boolean ->
                errorMessage1ShowAddressLine2.value = v
            }, { msg: kotlin.String ->
                onAddrLine2Error.value = msg
            }, { v: kotlin.Boolean ->
                errorMessage1ShowCity.value = v
            }, { msg: kotlin.String ->
                onCityError.value = msg
            }, viewModel, addrSection)
            // The snapshot is filled and passed to setAddressField whenever it exists, whatever
            // the outcome below; with a null snapshot, no analytics callback runs at all.
            if (postcodeAnalyticData != null) {
                postcodeAnalyticData.houseNumberOrName = addrSection?.houseLabel
                postcodeAnalyticData.errorMessageHouse = onHouseNameError.value
                postcodeAnalyticData.streetAddress = addrSection?.streetAddressLabel
                postcodeAnalyticData.addressLine2 = addrSection?.addressLine2Label
                postcodeAnalyticData.city = addrSection?.cityLabel
                postcodeAnalyticData.postCode = addrSection?.postcodeLabel
                postcodeAnalyticData.errorMessageStreetAddress = onAddrLine1Error.value
                postcodeAnalyticData.errorMessageAddressLine2 = onAddrLine2Error.value
                postcodeAnalyticData.errorMessageCity = onCityError.value
                postcodeAnalyticData.showErrorTitles = errorMessage1ShowErrorTitles.value
                postcodeAnalyticData.showErrorMsgHouse = errorMessage1ShowMsgHouse.value
                postcodeAnalyticData.showErrorStreetAddress = errorMessage1ShowStreetAddress.value
                postcodeAnalyticData.showErrorAddressLine2 = errorMessage1ShowAddressLine2.value
                postcodeAnalyticData.showErrorCity = errorMessage1ShowCity.value
                // valid carries only the house name result; the street, line two and city result
                // goes to allAddressValid.
                postcodeAnalyticData.valid = houseOK
                postcodeAnalyticData.allAddressValid = addrChk
                postcodeAnalyticData.postcodeListVisible = postCodeListVisible.value
                postcodeAnalyticData.postListSelected = postListSelected.value
                postcodeAnalyticData.postCodeValid = postOK
                postcodeAnalyticData.showErrorPostcode = !postOK
                postcodeAnalyticData.errorMessagePostcode = onPostCodeError.value
                postcodeAnalyticData.errorMessageAddressNotSelected = invalidTitle
                postcodeAnalyticData.label = addrSection?.postcodeLabel
                setAddressField.invoke(postcodeAnalyticData)
            }
            // When the postcode list is shown, the address comes from the list pick, so only the
            // house name is checked there; the manual fields count only when the list is hidden.
            if (postCodeListVisible.value!!) {
                // No list entry is picked, so an error is reported even if every field passed.
                if (!postListSelected.value!!) {
                    // Setting isSubmitting makes the focus step below jump to the postcode field
                    // unless the house name error is shown.
                    isSubmitting.value = true
                    // r.first becomes errorText and r.second becomes basicFieldTitle; the
                    // choose-address message is passed in for this case.
                    val r = getAddressScreenErrorText(onHouseNameError.value!!, onPostCodeError.value!!, onAddrLine1Error.value!!, onAddrLine2Error.value!!, onCityError.value!!, addrSection?.chooseAddressMessage, postCodeListVisible.value!!, postListSelected.value!!, addrSection)
                    if (postcodeAnalyticData != null) {
                        postcodeAnalyticData.fieldImpression = true
                        postcodeAnalyticData.basicFieldTitle = r.second
                        postcodeAnalyticData.modalName = screenName
                        postcodeAnalyticData.errorText = r.first
                        // Only this branch calls setErrorModal; the other error branches fill the
                        // same fields without it.
                        setErrorModal.invoke(postcodeAnalyticData)
                    }
                } else if (houseOK) {
                    // onClickNavigate is set before updateAddress in both saving branches.
                    onClickNavigate.value = true
                    val pa = postcodeAddress.value
                    // Missing lines of the picked address become empty strings, while the postcode
                    // is taken from the typed field rather than from the picked address.
                    val ln1 = pa?.lineOne?.trim()?.toString() ?: ""
                    val ln2 = pa?.lineTwo?.trim()?.toString() ?: ""
                    val ln3 = pa?.lineThree?.trim()?.toString() ?: ""
                    val ln4 = pa?.postTown?.trim()?.toString() ?: ""
                    val ln5 = postcode.value!!.trim().toString()
                    // Example: no country selected, or a null name, gives "United Kingdom"; a name
                    // of " France " is trimmed to "France".
                    val ctry = countrySelected.value?.name?.trim()?.toString() ?: "United Kingdom"
                    viewModel.updateAddress(ln1, ln2, ln3, ln4, ln5, ctry)
                } else {
                    // Reached when a list entry is picked but the house name failed; the error
                    // text is computed and nothing is saved.
                    val r = getAddressScreenErrorText(onHouseNameError.value!!, onPostCodeError.value!!, onAddrLine1Error.value!!, onAddrLine2Error.value!!, onCityError.value!!, addrSection?.chooseAddressMessage, postCodeListVisible.value!!, postListSelected.value!!, addrSection)
                    if (postcodeAnalyticData != null) {
                        postcodeAnalyticData.fieldImpression = true
                        postcodeAnalyticData.basicFieldTitle = r.second
                        postcodeAnalyticData.modalName = screenName
                        postcodeAnalyticData.errorText = r.first
                    }
                }
            } else if (houseOK && addrChk && postOK) {
                // Manual entry is saved only when all three checks passed; house name, line one,
                // line two, city and postcode are trimmed and passed in that order.
                onClickNavigate.value = true
                val hn = houseName.value!!.trim().toString()
                val l1 = addrLine1.value!!.trim().toString()
                val l2 = addrLine2.value!!.trim().toString()
                val l3 = city.value!!.trim().toString()
                val l4 = postcode.value!!.trim().toString()
                val ctry = countrySelected.value?.name?.trim()?.toString() ?: "United Kingdom"
                viewModel.updateAddress(hn, l1, l2, l3, l4, ctry)
            } else {
                // Any failed check with the list hidden lands here.
                val r = getAddressScreenErrorText(onHouseNameError.value!!, onPostCodeError.value!!, onAddrLine1Error.value!!, onAddrLine2Error.value!!, onCityError.value!!, addrSection?.chooseAddressMessage, postCodeListVisible.value!!, postListSelected.value!!, addrSection)
                if (postcodeAnalyticData != null) {
                    postcodeAnalyticData.fieldImpression = true
                    postcodeAnalyticData.basicFieldTitle = r.second
                    postcodeAnalyticData.modalName = screenName
                    postcodeAnalyticData.errorText = r.first
                }
            }
            // Move focus to the first field that shows an error.
            when {
                // Only the first true condition requests focus, in the order house name, postcode,
                // street, line two, city, mapped to indices 0 to 4; if none is true, focus stays
                // cleared.
                errorMessage1ShowMsgHouse.value!! -> {
                    focusRequesterList[0].requestFocus()
                }
                // Here isSubmitting stands for the postcode error, set either through the postcode
                // validator's callback or by the no-pick branch.
                isSubmitting.value!! -> {
                    focusRequesterList[1].requestFocus()
                }
                errorMessage1ShowStreetAddress.value!! -> {
                    focusRequesterList[2].requestFocus()
                }
                errorMessage1ShowAddressLine2.value!! -> {
                    focusRequesterList[3].requestFocus()
                }
                errorMessage1ShowCity.value!! -> {
                    focusRequesterList[4].requestFocus()
                }
            }
        }
    }

}
