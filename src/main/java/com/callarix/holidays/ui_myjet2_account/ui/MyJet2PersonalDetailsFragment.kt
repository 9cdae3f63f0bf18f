/*
 * Hosts the personal details Compose screen and turns its user actions into Firebase analytics
 * events. onCreateView reads the referral argument, starts data loads on the view models and
 * returns a ComposeView that renders MainUI. MainUI passes the handler methods below to
 * MyJet2PersonalDetailsComposeMainScreen as callbacks. Most handlers build an underscore-joined
 * error string and an error count, then send a click or impression event. Most also write
 * modal_error_text and modal_error_count to SharedPrefUtils, either with the errors of the modal
 * just saved or reset to no_error and 0. The lifecycle overrides record this page's name as the
 * current and last page.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.myjet2.AccountDetailsCompletionPopup
import com.callarix.block_common_models.myjet2.CompletionPopupData
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_logger.Jet2Log
import com.callarix.custom_elements.components.toast.ToastHost
import com.callarix.custom_elements.components.toast.rememberToastHostState
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.MyJet2ConfigProvider
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.holidays.ui_myjet2_account.compose_ui.MyJet2PersonalDetailsComposeMainScreen
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * Hilt injects firebaseAnalyticsHelper into this fragment when it attaches, so every handler and
 * sendProfilePopUpEvent must only run after attachment, or the lateinit access throws.
 */
@AndroidEntryPoint
class MyJet2PersonalDetailsFragment : Hilt_MyJet2PersonalDetailsFragment() {

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * Filled from the page_ref argument in onCreateView, and empty when that argument is absent.
     * It is sent as the referral in most impression events and in profile popup events, and is
     * passed to the Compose screen.
     */
    var pageReferral: String = ""
    /**
     * Nothing in this class assigns it, so profile popup events always report 0.
     */
    private var profileCount: Int = 0
    private var pageCount: Int = 0

    /**
     * Scoped to this fragment, so its loaded details are dropped with the fragment.
     * accountViewModel is activity-scoped and shared with other fragments of the same activity.
     */
    private val personalDetailsViewModel: PersonalDetailsViewModel by viewModels()
    private val accountViewModel: MyJet2AccountViewModel by activityViewModels()
    /**
     * Used only to read bookings for the brand name in popup events.
     */
    private val bookingProviderViewModel: BookingProviderViewModel by viewModels()

    /**
     * Reports a tap on the main page; spaces in pageRedirect become underscores, and a null label
     * or pageRedirect is sent as the text null through toString.
     */
    private fun handlePersonalDetailsMainEvent(data: PersonalDetailsAnalyticsData) =
        firebaseAnalyticsHelper.sendPersonalDetailsClickEvent(
            "no_error",
            data.label.toString(),
            "personal_details",
            pageReferral,
            data.pageRedirect.toString().replace(" ", "_"), "0"
        )


    /**
     * A null isValid counts as invalid. A valid save targets personal_details; an invalid one
     * stays on phone_number_modal and reports errorText and errorCount.
     */
    private fun handlePhoneNumberAnalyticsClick(data: PersonalDetailsAnalyticsData) {
        if (data.isValid == true) {
            firebaseAnalyticsHelper.sendPersonalDetailsClickEvent(
                "no_error",
                "save",
                "phone_number_modal",
                "personal_details",
                "personal_details",
                "0"
            )
        } else {
            firebaseAnalyticsHelper.sendPersonalDetailsClickEvent(
                data.errorText.toString().replace(" ", "_"),
                "save",
                "phone_number_modal",
                "personal_details",
                "phone_number_modal",
                data.errorCount.toString()
            )
        }
        // These writes happen on both branches, so after a valid save the stored error text is
        // whatever errorText holds, not no_error.
        SharedPrefUtils.putPref("modal_error_text", data.errorText.toString().replace(" ", "_"))
        SharedPrefUtils.putPref("modal_error_count", data.errorCount.toString())
    }

    /**
     * event selects the label. save and delete always report no_error and 0. Every other event
     * reports the joined travel document errors and their count.
     */
    private fun handleTravelDocumentAnalyticsButtonClick(
        data: PersonalDetailsAnalyticsData,
        event: String
    ) {
        // toString runs before takeIf, so only the show flag decides inclusion. Example:
        // nationality and expiry flags set with messages "Pick one" and "Bad date" give
        // "Pick_one|Bad_date". No flags set gives no_error.
        val travelDocErrors = listOfNotNull(
            data.errorMessageNationality.toString().takeIf { data.isShowErrorNationality == true }
                ?.replace(" ", "_"),
            data.errorMessageCountry.toString().takeIf { data.isShowErrorCountry == true }
                ?.replace(" ", "_"),
            data.errorMessageDocumentType.toString().takeIf { data.isShowErrorDocumentType == true }
                ?.replace(" ", "_"),
            data.errorMessageDocumentNumber.toString().takeIf { data.isShowErrorDocumentNumber == true }
                ?.replace(" ", "_"),
            data.errorMessageExpiryDate.toString().takeIf { data.isShowErrorExpiryDate == true }
                ?.replace(" ", "_")
        ).takeIf { it.isNotEmpty() }?.joinToString("|") ?: "no_error"

        // Counts the same five flags used for travelDocErrors, so the example above gives 2.
        val errorCount = listOf(
            data.isShowErrorNationality == true,
            data.isShowErrorCountry == true,
            data.isShowErrorDocumentType == true,
            data.isShowErrorDocumentNumber == true,
            data.isShowErrorExpiryDate == true
        ).sumOf { if (it) 1 else 0 }

        // For next the fallback target is add_travel_document_modal; for other labels it is
        // personal_details. In both, a non-null pageRedirect is used as-is, without replacing
        // spaces.
        when (event) {
            "save" -> firebaseAnalyticsHelper.sendPersonalDetailsClickEvent(
                "no_error", "save", data.pageRedirect ?: "", "personal_details", "personal_details", "0"
            )
            "delete" -> firebaseAnalyticsHelper.sendPersonalDetailsClickEvent(
                "no_error", "delete", data.pageRedirect ?: "", "personal_details", "personal_details", "0"
            )
            "next" -> firebaseAnalyticsHelper.sendPersonalDetailsClickEvent(
                travelDocErrors,
                "next",
                data.pageRedirect ?: "",
                "personal_details",
                data.pageRedirect ?: "add_travel_document_modal",
                errorCount.toString()
            )
            else -> firebaseAnalyticsHelper.sendPersonalDetailsClickEvent(
                travelDocErrors,
                event,
                data.pageRedirect ?: "",
                "personal_details",
                data.pageRedirect ?: "personal_details",
                errorCount.toString()
            )
        }
    }

    /**
     * Sends a field impression with no errors and a count of 0, using pageReferral as the
     * referral.
     */
    private fun handleImpressionEvent(basicFieldTitle: String, modal: String) =
        firebaseAnalyticsHelper.sendPersonalDetailsImpressionEvent(
            "no_error", basicFieldTitle, modal, "0", pageReferral
        )

    /**
     * Reports an API popup message together with the modal it appeared on, with spaces turned into
     * underscores.
     */
    private fun handleToastMsgEvent(data: PersonalDetailsAnalyticsData) {
        firebaseAnalyticsHelper.sendPersonalDetailsToastMsgEvent(
            data.apiPopUpMessage.toString().replace(" ", "_"),
            data.modalName.toString().replace(" ", "_")
        )
    }

    /**
     * Joins the first name, last name and title messages in that order, each only when its show
     * flag is true.
     */
    private fun handleNameAnalyticsClick(data: PersonalDetailsAnalyticsData) {
        val errorList = listOfNotNull(
            data.errorMessageFirstName.toString().takeIf { data.isShowErrorFirstName == true }
                ?.replace(" ", "_"),
            data.errorMessageLastName.toString().takeIf { data.isShowErrorLastName == true }
                ?.replace(" ", "_"),
            data.errorMessageTitle.toString().takeIf { data.isShowErrorTitles == true }
                ?.replace(" ", "_")
        ).takeIf { it.isNotEmpty() }?.joinToString("|") ?: "no_error"

        // Counts the same three flags in a different order; the sum matches the number of entries
        // in errorList.
        val errorCount = listOf(
            data.isShowErrorTitles == true,
            data.isShowErrorFirstName == true,
            data.isShowErrorLastName == true
        ).sumOf { if (it) 1 else 0 }

        // A valid save returns to personal_details with no errors. Otherwise the event stays on
        // name_modal and carries errorList and errorCount.
        if (data.isValid == true) {
            firebaseAnalyticsHelper.sendPersonalDetailsClickEvent(
                "no_error",
                "save",
                "name_modal",
                "personal_details",
                "personal_details",
                "0"
            )
        } else {
            firebaseAnalyticsHelper.sendPersonalDetailsClickEvent(
                errorList,
                "save",
                "name_modal",
                "personal_details",
                "name_modal",
                errorCount.toString()
            )
        }
        // The stored text is errorList, so it is no_error when no flag is set, whether or not the
        // save was valid.
        SharedPrefUtils.putPref("modal_error_text", errorList)
        SharedPrefUtils.putPref("modal_error_count", errorCount.toString())
    }

    /**
     * The valid branch can redirect to pageRedirect. The invalid branch falls back to no_error and
     * 0 when errorText or errorCount is null.
     */
    private fun handleDOBAnalyticsClick(data: PersonalDetailsAnalyticsData) {
        if (data.isValid == true) {
            firebaseAnalyticsHelper.sendPersonalDetailsClickEvent(
                "no_error", "save", "date_of_birth_modal", "personal_details",
                data.pageRedirect ?: "personal_details", "0"
            )
        } else {
            firebaseAnalyticsHelper.sendPersonalDetailsClickEvent(
                data.errorText?.replace(" ", "_") ?: "no_error",
                "save",
                "date_of_birth_modal",
                "personal_details",
                "date_of_birth_modal",
                data.errorCount?.toString() ?: "0"
            )
        }
        // Unlike the event, these writes use toString, so a null errorText or errorCount is stored
        // as the text null.
        SharedPrefUtils.putPref("modal_error_text", data.errorText.toString().replace(" ", "_"))
        SharedPrefUtils.putPref("modal_error_count", data.errorCount.toString())
    }

    /**
     * Sends an impression for the remove document popup on data.page, or on the text null when
     * page is absent.
     */
    private fun handleDeleteDialogImpressionEvent(data: PersonalDetailsAnalyticsData) {
        firebaseAnalyticsHelper.sendPersonalDetailsImpressionEvent(
            "no_error", "remove_document_popup",
            data.page ?: "null", "0", pageReferral
        )
    }

    /**
     * Only an explicit false on isShowErrorPostcode sends the click. A null or true flag sends a
     * postcode error impression on address_modal with a count of 1.
     */
    private fun handleFindAddressClickEvent(data: PersonalDetailsAnalyticsData) {
        if (data.isShowErrorPostcode == false) {
            firebaseAnalyticsHelper.sendPersonalDetailsClickEvent(
                "no_error",
                data.basicFieldTitle.toString().replace(" ", "_"),
                data.modalName.toString().replace(" ", "_"),
                "personal_details",
                data.modalName.toString().replace(" ", "_"),
                "0"
            )
        } else {
            firebaseAnalyticsHelper.sendPersonalDetailsImpressionEvent(
                data.errorMessagePostcode.toString().replace(" ", "_"),
                data.label.toString().replace(" ", "_"),
                "address_modal",
                "1", pageReferral
            )
        }

        // The stored error state is reset on both branches, so the find-address step never leaves
        // modal errors behind.
        SharedPrefUtils.putPref("modal_error_text", "no_error")
        SharedPrefUtils.putPref("modal_error_count", "0")
    }

    /**
     * The last entry is added only when the postcode results list is shown and nothing in it is
     * selected.
     */
    private fun handleAddressAnalyticsClick(data: PersonalDetailsAnalyticsData) {
        val errorList = listOfNotNull(
            data.errorMessageHouse.toString().takeIf { data.isShowErrorMsgHouse == true }?.replace(" ", "_"),
            data.errorMessagePostcode.toString().takeIf { data.isShowErrorPostcode == true }?.replace(" ", "_"),
            data.errorMessageStreetAddress.toString().takeIf { data.isShowErrorStreetAddress == true }?.replace(" ", "_"),
            data.errorMessageAddressLine2.toString().takeIf { data.isShowErrorAddressLine2 == true }?.replace(" ", "_"),
            data.errorMessageCity.toString().takeIf { data.isShowErrorCity == true }?.replace(" ", "_"),
            data.errorMessageAddressNotSelected.toString().takeIf { data.isPostcodeListVisible == true && data.isPostListSelected == false }?.replace(" ", "_")
        ).takeIf { it.isNotEmpty() }?.joinToString("|") ?: "no_error"

        // Counts the same flags that add a message to errorList, so it matches the number of
        // joined entries.
        val errorCount = listOf(
            data.isShowErrorMsgHouse == true,
            data.isShowErrorPostcode == true,
            data.isShowErrorStreetAddress == true,
            data.isShowErrorAddressLine2 == true,
            data.isShowErrorCity == true,
            data.isPostcodeListVisible == true && data.isPostListSelected == false
        ).sumOf { if (it) 1 else 0 }

        when {
            // The visible postcode list takes precedence over validity. An unselected list keeps
            // the target on address_modal; a selection targets personal_details.
            data.isPostcodeListVisible == true -> {
                if (data.isPostListSelected == false) {
                    firebaseAnalyticsHelper.sendPersonalDetailsClickEvent(
                        errorList, "save", "address_modal", "personal_details", "address_modal",
                        errorCount.toString()
                    )
                } else {
                    firebaseAnalyticsHelper.sendPersonalDetailsClickEvent(
                        errorList, "save", "address_modal", "personal_details", "personal_details",
                        errorCount.toString()
                    )
                }
            }
            // All three validity flags must be exactly true to target personal_details. Any null
            // or false value falls through to address_modal.
            data.isValid == true &&
                    data.isAllAddressValid == true &&
                    data.isPostCodeValid == true -> firebaseAnalyticsHelper.sendPersonalDetailsClickEvent(
                errorList, "save", "address_modal", "personal_details", "personal_details", errorCount.toString()
            )
            else -> firebaseAnalyticsHelper.sendPersonalDetailsClickEvent(
                errorList, "save", "address_modal", "personal_details", "address_modal", errorCount.toString()
            )
        }

        // Stores the joined errors, or no_error, for whatever reads the modal error state next.
        SharedPrefUtils.putPref("modal_error_text", errorList)
        SharedPrefUtils.putPref("modal_error_count", errorCount.toString())
    }


    /**
     * Handles both impressions and clicks for basic fields, chosen by isFieldImpression, and
     * updates the passed data object so repeated calls behave differently.
     */
    fun handleBasicFieldClickEvent(data: PersonalDetailsAnalyticsData) {

        // A null or empty errorText becomes no_error; otherwise spaces become underscores and any
        // pipe separators are kept.
        val errors = data.errorText?.takeIf { it.isNotEmpty() }?.replace(" ", "_") ?: "no_error"
        // The count is one more than the number of pipes, or 0 for no_error. Example:
        // "Required|Too long" becomes "Required|Too_long" with a count of 2.
        val errorCount = errors.count { it == '|' }.takeIf {
            errors.isNotEmpty() && errors != "no_error"
        }?.plus(1) ?: 0

        // After an impression is sent this flag is cleared, so the next call with the same object
        // takes the click branch.
        if (data.isFieldImpression == true) {

            // An empty or null title is reported as the text null.
            val basicFieldTitle = if (data.basicFieldTitle.isNullOrEmpty()) "null" else data.basicFieldTitle.toString().replace(" ", "_")

            // A loading-state impression uses data.pageref, or myjet2hub when it is null. Both
            // values are then cleared, so this branch runs once per loading cycle.
            if (data.isLoadingState == true) {
                firebaseAnalyticsHelper.sendPersonalDetailsImpressionEvent(
                    errors,
                    basicFieldTitle,
                    data.modalName ?: "null",
                    errorCount.toString(),
                    data.pageref ?: "myjet2hub"
                )
                data.isLoadingState = false
                data.pageref = null
            } else if (basicFieldTitle == "confirmation_message") {
                firebaseAnalyticsHelper.sendPersonalDetailsImpressionEvent(
                    errors,
                    basicFieldTitle,
                    data.modalName ?: "null",
                    "0", pageReferral
                )

            } else {
                firebaseAnalyticsHelper.sendPersonalDetailsImpressionEvent(
                    errors,
                    basicFieldTitle,
                    data.modalName ?: "null",
                    errorCount.toString(), pageReferral
                )
            }
            data.isFieldImpression = false
        } else {
            // Check if basicFieldTitle is "remove" (case-insensitive)
            if (data.basicFieldTitle?.equals("remove", ignoreCase = true) == true) {
                // Handle the case where basicFieldTitle is "remove"
                firebaseAnalyticsHelper.sendPersonalDetailsClickEvent(
                    errors,
                    data.basicFieldTitle.toString().replace(" ", "_"),
                    data.modalName.toString().replace(" ", "_"),
                    "personal_details",
                    "personal_details",
                    errorCount.toString()
                )
            } else {
                // Handle the default case
                firebaseAnalyticsHelper.sendPersonalDetailsClickEvent(
                    errors,
                    data.basicFieldTitle.toString().replace(" ", "_"),
                    data.modalName.toString().replace(" ", "_"),
                    "personal_details",
                    data.modalName.toString().replace(" ", "_"),
                    errorCount.toString()
                )
            }
        }
        // Clearing errorText here stops one call's errors from leaking into the next call on the
        // same object; the stored error state is reset as well.
        data.errorText = ""
        SharedPrefUtils.putPref("modal_error_text", "no_error")
        SharedPrefUtils.putPref("modal_error_count", "0")
    }

    /**
     * Reports closing a bottom sheet back to personal_details and resets the stored modal error
     * state.
     */
    fun handleBottomSheetAnalytics(data: PersonalDetailsAnalyticsData) {
        firebaseAnalyticsHelper.sendPersonalDetailsClickEvent(
            "no_error",
            "close",
            data.modalName.toString().replace(" ", "_"),
            "personal_details",
            "personal_details", "0"
        )
        SharedPrefUtils.putPref("modal_error_text", "no_error")
        SharedPrefUtils.putPref("modal_error_count", "0")
    }

    /**
     * Reports a back tap inside a sheet. The target is pageRedirect, or add_travel_document_modal
     * when that is null, and the stored error state is reset.
     */
    fun handleBottomSheetBackAnalytics(data: PersonalDetailsAnalyticsData) {
        firebaseAnalyticsHelper.sendPersonalDetailsClickEvent(
            "no_error",
            "back",
            data.modalName.toString().replace(" ", "_"),
            "personal_details",
            data.pageRedirect ?: "add_travel_document_modal", "0"
        )

        SharedPrefUtils.putPref("modal_error_text", "no_error")
        SharedPrefUtils.putPref("modal_error_count", "0")
    }

    fun handleExpiryDateImpressionEvent(data: PersonalDetailsAnalyticsData) {
        // The count is "1" when errorText is non-empty and "0" when it is null or empty. It is
        // never the number of errors.
        val error = (data.errorText?.replace(" ", "_") ?: "")
            .let { if (it.isNotEmpty()) "1" else "0" }

        val basicFieldTitle = if (!data.basicFieldTitle.isNullOrEmpty()) {
            data.basicFieldTitle.toString().replace(" ", "_")
        } else {
            "null"
        }

        // errorText is sent as given, or no_error when it is null, while the title has spaces
        // turned into underscores.
        firebaseAnalyticsHelper.sendPersonalDetailsImpressionEvent(
            data.errorText ?: "no_error",
            basicFieldTitle,
            data.modalName ?: "null",
            error, pageReferral
        )
    }

    /**
     * The analytics event is sent before the EventBus post that opens the friends and family
     * screen with personal_details as its source.
     */
    internal fun navigateHyperLinkClick(data: CompletionPopupData) {
        // Passing 4 sets only bit 0x4, so isClose is false and isUpdate is true. The click is then
        // update_friends_and_family, and the page name is hyperlinkUrl, or empty when it is null.
        sendProfilePopUpEvent(this, "Click", true, data.hyperlinkUrl ?: "", 4)
        EventBus.getDefault().post(SharedEvents.OpenMyJet2FriendsAndFamily("personal_details"))
    }

    // A set bit 0x4, 0x8 or 0x10 in nodeStartGroup means the close flag, the update flag
    // or the page redirect was not given.
    private fun sendProfilePopUpEvent(
        activity: MyJet2PersonalDetailsFragment,
        closeOrSubmit: String,
        isValid: Boolean,
        emptyPostcode: String,
        nodeStartGroup: Int
    ) {
        // A clear bit means the flag was given, and is read as true.
        val isClose = (nodeStartGroup and 0x4) == 0
        val isUpdate = (nodeStartGroup and 0x8) == 0
        var emptyPostcode2 = emptyPostcode
        if ((nodeStartGroup and 0x10) != 0) {
            emptyPostcode2 = ""
        }
        // The brand comes from the first booking, with jet2 used when the booking list is null or
        // empty.
        val bookingsList = activity.bookingProviderViewModel.getAllBooking()
        val bradName = if (!bookingsList.isNullOrEmpty()) {
            bookingsList[0].holidayType.bradNameForAnalytics
        } else {
            "jet2"
        }

        // isClose wins over isUpdate; with neither set the click is add_a_friend_or_family_member.
        val trackClickValue = if (isClose) "close" else if (isUpdate) "update_friends_and_family" else "add_a_friend_or_family_member"
        val pageRef = activity.pageReferral

        // The page name is personal_details for close, the passed value for update, and the text
        // null otherwise.
        val trackPageName = if (isClose) {
            "personal_details"
        } else if (isUpdate) {
            emptyPostcode2
        } else {
            "null"
        }

        activity.firebaseAnalyticsHelper.sendProfilePopUpImpressionAndClickEvent(
            "profile_update_popup",
            closeOrSubmit,
            trackClickValue,
            bradName,
            "personal_details",
            pageRef,
            trackPageName,
            activity.profileCount,
            isValid
        )
    }

    /**
     * Returns false when the fragment has no context, for example before it attaches.
     */
    fun isTablet() = context?.let { Utils.isTablet(it) } == true


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {

        // requireActivity throws when the fragment has no activity. The failure is only logged, so
        // view creation goes on with the default soft input mode.
        try {
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
        }

        // The default applies when the key is missing; the elvis covers a null arguments bundle.
        pageReferral = arguments?.getString("page_ref", "") ?: ""

        // The popup config is read once per view creation and handed to MainUI. It does not update
        // while the view is alive.
        val accountDetailsCompletionPopupConfig = MyJet2ConfigProvider.getAccountDetailsCompletionPopupConfig()

        // The cache timeout and the time of the last API call are read from preferences;
        // shouldCalledApi combines them to decide whether getPersonalPageApiData fetches again or
        // uses what it already has.
        val cacheTimeout = SharedPrefUtils.getPref("myjet2_native_url_cache_timeout", 60)
        val lastApiCallTime = SharedPrefUtils.getPref("my_jet2_native_personal_details_aem_api_called", 0L)
        val shouldCallApi = accountViewModel.shouldCalledApi(lastApiCallTime, cacheTimeout)
        accountViewModel.getPersonalPageApiData(shouldCallApi)

        // Every load is started before the ComposeView is returned, so the screen can observe
        // results as they arrive.
        personalDetailsViewModel.getPersonalDetails()

        personalDetailsViewModel.getTravelDocumentDetails()
        personalDetailsViewModel.getPhoneNumber()
        personalDetailsViewModel.getCountryNames()
        personalDetailsViewModel.getNationalities()
        personalDetailsViewModel.getDocumentType()

        // The composition is built inside a ComposeView, and findNavController is called only when
        // the content is composed.
        return ComposeView(requireContext()).apply {
            setContent {
                MainUI(findNavController(), accountDetailsCompletionPopupConfig)
            }
        }
    }

    /**
     * The Scaffold content lambda ignores its padding parameter, which the annotation allows.
     */
    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    @Composable
    fun MainUI(navController: NavController, popup: AccountDetailsCompletionPopup?) {
        // Only isSheetVisible and isToastVisible are updated by the screen callbacks below;
        // remember keeps all these values across recompositions.
        val isSheetVisible = remember { mutableStateOf(false) }
        val isDialogVisible = remember { mutableStateOf(false) }
        val isPopupVisible = remember { mutableStateOf(false) }
        val isToastVisible = remember { mutableStateOf(false) }
        val selectedPopupData = remember { mutableStateOf<CompletionPopupData?>(null) }

        Box(modifier = Modifier.fillMaxSize()) {
            // Read from the activity-scoped view model, so analytics data built on other screens
            // of the activity reaches these handlers.
            val personalDetailsAnalyticsData = accountViewModel.personalDetailsAnalyticsData
            // Both toast host callbacks are empty, so toast actions trigger nothing here.
            val toastHostState = rememberToastHostState({ }, { })

            Scaffold(
                snackbarHost = { ToastHost(toastHostState) }
            ) {

                // Arrangement.Bottom pushes the screen content to the bottom of the column.
                Column(verticalArrangement = Arrangement.Bottom, horizontalAlignment = Alignment.Start) {
                    // The handlers are passed as function references, so the screen calls them
                    // directly with the current analytics data; isToastVisible follows
                    // isShowApiSuccess and is cleared by dismissToast.
                    MyJet2PersonalDetailsComposeMainScreen(
                        navController, false, accountViewModel, personalDetailsViewModel,
                        personalDetailsAnalyticsData.value, ::handleDOBAnalyticsClick, ::handleNameAnalyticsClick,
                        ::handlePhoneNumberAnalyticsClick, ::handleAddressAnalyticsClick,
                        ::handleTravelDocumentAnalyticsButtonClick, ::handleBottomSheetAnalytics,
                        ::handleBottomSheetBackAnalytics, ::handleBasicFieldClickEvent, ::handleToastMsgEvent,
                        ::handlePersonalDetailsMainEvent, ::handleFindAddressClickEvent,
                        ::handleDeleteDialogImpressionEvent, ::handleImpressionEvent,
                        isBottomSheetOpen = { isSheetVisible.value = it }, isPersonalDetailsDataAvailable = {},
                        isCurrentlyEditing = false, isDetailsUpdated = {}, isShowApiSuccess = { isToastVisible.value = it },
                        apiPopUpMessage = {}, dismissToast = { isToastVisible.value = false }, pageReferral = pageReferral
                    )
                }
            }
        }
    }


    /**
     * The page name is written before super.onPause, so the next screen can read personal_details
     * as the last page.
     */
    override fun onPause() {
        SharedPrefUtils.putPref("last_page_name", "personal_details")
        super.onPause()
    }

    /**
     * Marks personal_details as the current page each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        SharedPrefUtils.putPref("current_page_name", "personal_details")
        Handler(Looper.getMainLooper()).postDelayed({
        }, 50)
    }

}
