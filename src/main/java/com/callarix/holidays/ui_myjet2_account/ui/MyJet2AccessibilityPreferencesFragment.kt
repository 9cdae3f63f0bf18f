/*
 * Shows the account accessibility preferences screen as a Compose page inside a fragment, backed
 * by an activity-scoped view model. On view creation it turns on the busy loader, sets a call
 * count and requests personal details, saved preferences and assisted-preference questions,
 * picking network or database from timestamps stored in shared preferences. The composed UI
 * collects the view model's state flows, logs a page impression once either data set has loaded,
 * and routes clicks to handlers that post EventBus events and log click analytics. A page-referral
 * value in the view model is read before each analytics call and replaced after navigation clicks,
 * while onPause and onResume write page names to shared preferences.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.accessibility_preference.AccessibilityPreferenceDataModel
import com.callarix.block_firebase_analytics.utils.FirebaseConstants
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.MyJet2ConfigProvider
import com.callarix.holidays.ui_myjet2_account.compose_ui.AccessibilityPreferencePageUI
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.HideChromeRunnable

class MyJet2AccessibilityPreferencesFragment : Fragment() {
    /**
     * Scoped to the hosting activity, so every fragment of that activity gets the same instance
     * and its state outlives this fragment's view.
     */
    private val viewModel by activityViewModels<MyJet2AccountViewModel>()
    private var referralSource = ""
    private var isInitialized = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments bundle the referral is the literal text "null"; with a bundle that
        // lacks "page_ref" it is the empty string.
        val pageReferral = arguments?.getString("page_ref", "") ?: "null"
        // The page name saved in onPause wins over the argument, and the null check falls back to
        // the argument referral if the stored value comes back null.
        var currentPageName =
            SharedPrefUtils.getPref("last_page_name", pageReferral)
        if (currentPageName == null) currentPageName = pageReferral
        viewModel.updatePageReferralAccessibilityPreference(currentPageName)
    }

    /**
     * Fills the screen and hands the page its own coroutine scope plus this fragment's handlers as
     * function references, so navigation and click logging stay in the fragment.
     */
    @Composable
    fun AccessibilityPreferenceMainUI(
        viewModel: MyJet2AccountViewModel,
        accessibilityPreferenceDataModel: AccessibilityPreferenceDataModel
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            val coroutineScope = rememberCoroutineScope()
            AccessibilityPreferencePageUI(
                viewModel = viewModel,
                coroutineScope = coroutineScope,
                model = accessibilityPreferenceDataModel,
                navigateToBookingPage = ::navigateToBookingPage,
                onBackButtonClick = ::onBackButtonClick,
                onCompletePersonalDetailsClick = ::onCompletePersonalDetailsClick
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Switched on before any request is issued so the page opens in its busy state.
        viewModel.updateAccessibilityPreferenceBusyDialogLoader(true)
        // Paired with resetAccessibilityPrefApiCallCount in onDestroy.
        viewModel.setAccessibilityPrefApiCallCount(3)
        viewModel.getPersonalDetails()
        // Timeout in minutes, default 60, shared by both freshness checks below.
        val cacheTimeInMin = SharedPrefUtils.getPref("myjet2_native_url_cache_timeout", 60)

        /**
         *MyJet2 Accessibility Preference Api
         * */
        val lastSelfServiceCalledAt = SharedPrefUtils.getPref(
            "my_jet2_accessibility_preference_api_called", 0L
        )

        // The check result is passed through as the first argument instead of branching here, so
        // the view model chooses how to load the preferences.
        viewModel.getAccessibilityPreferenceApiData(
            viewModel.shouldCalledApi(
                lastSelfServiceCalledAt, cacheTimeInMin
            ), true
        )

        // Assisted Preference API
        val lastApiCalledAt = SharedPrefUtils.getPref(
            "my_jet2_native_accessibility_pref_questions_api_called", 0L
        )

        // Each API keeps its own stored timestamp, read as 0L when nothing has been saved; a true
        // result fetches the questions with getAssistedPrefQuestion, otherwise they are read
        // through getAssistedPrefQuestionFromDB.
        if (viewModel.shouldCalledApi(
                lastApiCalledAt, cacheTimeInMin
            )
        ) {
            viewModel.getAssistedPrefQuestion(false)
        } else {
            viewModel.getAssistedPrefQuestionFromDB(false)
        }
        return ComposeView(requireContext()).apply {
            setContent {
                val lifecycleOwner = LocalLifecycleOwner.current
                val accessibilityPreferenceDataModel =
                    viewModel.accessibilityPreferenceData.collectAsState().value
                val isAccessibilityPreferenceLoaded =
                    viewModel.isAccessibilityPreferenceLoaded.collectAsState().value
                val isAssistedPrefQuestionLoaded =
                    viewModel.isAssistedPrefQuestionLoaded.collectAsState().value
                val impressionEventName = FirebaseConstants.FIREBASE_ACCESSIBILITY_PREFERENCE_DEFAULT_PAGE

                // System back uses the same handler as the on-screen back button, so both log the
                // "back" click before navigating up.
                BackHandler(onBack = ::onBackButtonClick)

                // log the page impression once data has loaded while the page is resumed
                LaunchedEffect(isAccessibilityPreferenceLoaded, isAssistedPrefQuestionLoaded) {
                    launch {
                        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                            // The flow reads plain captured booleans rather than state, so it
                            // emits once per start: again only when the effect restarts on a flag
                            // change or repeatOnLifecycle restarts on returning to RESUMED.
                            // Example: preferences load first (true, false) and one impression is
                            // logged; questions then load (true, true), the effect restarts and
                            // logs a second one.
                            snapshotFlow { isAccessibilityPreferenceLoaded to isAssistedPrefQuestionLoaded }
                                .distinctUntilChanged()
                                .collect { (preferenceLoaded, questionsLoaded) ->
                                    if (preferenceLoaded || questionsLoaded) {
                                        // Read at emission time, so the impression carries the
                                        // referral current when the page became visible.
                                        val lastClickPageName = viewModel.pageReferralAccessibilityPreference.value
                                        viewModel.logImpressionEvent(
                                            impressionEventName,
                                            accessibilityPreferenceDataModel.pageNameForAnalytics,
                                            lastClickPageName, "", false
                                        )
                                    }
                                }
                        }
                    }
                }

                AccessibilityPreferenceMainUI(viewModel, accessibilityPreferenceDataModel)
            }
        }
    }


    private fun navigateToBookingPage(analyticsSource: String, eventName: String) {

        // The config flag picks the target: native bookings as a sticky event, which EventBus
        // keeps for subscribers that register later, otherwise a plain post of the web model event
        // carrying the analytics source.
        if (MyJet2ConfigProvider.getIsShowNativeMyjet2Bookings()) {
            EventBus.getDefault().postSticky(
                SharedEvents.OpenMyJet2Bookings(
                    referralSource
                )
            )
        } else {
            EventBus.getDefault().post(
                SharedEvents.OpenMyJet2WebModel(
                    analyticsSource,
                    referralSource
                )
            )
        }

        // Logged with the old referral before it is replaced, so the event records where the user
        // came from and "myjet2_bookings_page" as the destination.
        val lastClickPageName = viewModel.pageReferralAccessibilityPreference.value
        viewModel.logClickEvent(
            eventName, referralSource, lastClickPageName,
            "myjet2_bookings_page"
        )
        // Later events from this screen then report the bookings page as the last click.
        viewModel.updatePageReferralAccessibilityPreference("myjet2_bookings_page")
    }


    private fun onBackButtonClick() {
        val lastClickPageName = viewModel.pageReferralAccessibilityPreference.value
        viewModel.logClickEvent(
            "back", referralSource, lastClickPageName,
            "account"
        )
        // Runs after logging, so the "back" event is recorded with "account" as destination before
        // leaving.
        findNavController().navigateUp()
    }

    private fun onCompletePersonalDetailsClick(eventName: String) {
        EventBus.getDefault().postSticky(
            SharedEvents.OpenMyJet2PersonalDetailsNative(referralSource)
        )
        // Same order as navigateToBookingPage: log with the previous referral, then set
        // "personal_details" as the new one.
        val lastClickPageName = viewModel.pageReferralAccessibilityPreference.value
        viewModel.logClickEvent(
            eventName, referralSource, lastClickPageName,
            "personal_details"
        )
        viewModel.updatePageReferralAccessibilityPreference("personal_details")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the count set in onCreateView only when the fragment itself is destroyed, not
        // when just its view is torn down.
        viewModel.resetAccessibilityPrefApiCallCount()
    }

    override fun onPause() {
        //saving current page name
        SharedPrefUtils.putPref(
            "last_page_name",
            "accessibility_preference"
        )
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        SharedPrefUtils.putPref(
            "current_page_name",
            "accessibility_preference"
        )
        // A new main-thread Handler runs HideChromeRunnable 500 ms after each resume.
        Handler(Looper.getMainLooper()).postDelayed(HideChromeRunnable(), 500)
    }
}
