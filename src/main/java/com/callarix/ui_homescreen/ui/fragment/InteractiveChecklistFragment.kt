/*
 * Hosts the interactive checklist as a Compose screen inside a fragment, and sends most user
 * actions to InteractiveChecklistViewModel. onCreateView first reads productId from the arguments,
 * then either returns a blank View or builds a ComposeView. The ComposeView's many callbacks
 * forward to the view model, adding productId where needed, or send analytics through the
 * Koin-injected helpers. productId must be set in onCreateView before any callback runs, because
 * nearly every forwarding method passes it on. On each resume, the fragment replaces its
 * accessibility screen-name collector, refreshes the view model and sends a page-tagging event.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.LinearLayout
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

@AndroidEntryPoint
class InteractiveChecklistFragment : Fragment() {
    /**
     * Scoped to this fragment through the viewModels delegate, so the Compose callbacks and
     * lifecycle methods all share one instance.
     */
    private val viewModel: InteractiveChecklistViewModel by viewModels()

    /**
     * Stays "" until onCreateView reads it, and stays "" when the arguments are null or lack the
     * PRODUCT_ID key.
     */
    private var productId = ""
    /**
     * Resolved lazily through Koin on first use, not when the fragment is created.
     */
    private val analyticsClickHelper by inject<AnalyticsClickHelper>()
    private val analyticsWrapper by inject<AnalyticsWrapper>()
    private var recommendationList: List<String> = listOf()
    /**
     * Holds the running collector so that onPageResumed can cancel it before it starts another
     * one.
     */
    private var screenNameCollectorJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // When arguments is null, the let block is skipped and productId keeps its previous value.
        arguments?.let {
            productId = it.getString(PRODUCT_ID) ?: ""
        }
        // Either condition gives a blank view. The user counts as logged out when the manager or
        // its value is null. A logged-in user still gets a blank view when Disabilities.isEnabled
        // returns true for the checklist feature.
        if (!isEnabledForLoggedInUser() || Disabilities.isEnabled(Disability.BYM_ITINERARY_INTERACTIVE_CHECKLIST_FEATURE, requireContext())) {
            return View(context)
        }
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree lifecycle, so the composition is
            // released when the fragment's view is destroyed rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // observeAsState recomposes the content when login state changes. A null LiveData
                // gives null here, which becomes false when passed below.
                val isUserLoggedIn = isUserLoggedInLiveData?.observeAsState(initial = false)
                // onSetStartPage and updateViewOnPageSwipeEvent both map to setCurrentPage. Inside
                // withInputModule, create-new sends a tap event and then calls
                // onCreateWithSuggestedClick with the current nav controller, and see-more
                // switches the page to EMPTY_STATE. The checkbox analytics callback builds a
                // two-entry params map and ignores its third argument.
                InteractiveChecklistView(
                    dataState = viewModel.mutableInteractiveChecklistUiState,
                    onFragmentResume = viewModel::updateViewOnPageResume,
                    onSetStartPage = ::setCurrentPage,
                    updateViewOnPageSwipeEvent = ::setCurrentPage,
                    emailEditText = viewModel.emailEditText,
                    phoneEditText = viewModel.phoneEditText,
                    requestFocus = viewModel.requestFocus,
                    loadingOverlay = viewModel.loadingOverlay,
                    onLastPageNavigation = ::setLastPage,
                    onAddPhoneEmailNextClick = viewModel::onNextButtonClicked,
                    fetchCheckListDetails = {
                        viewModel.fetchUserChecklistDetails(productId)
                    },
                    fetchCheckListDetailsFromLocal = {
                        viewModel.fetchUserChecklistDetailsFromLocal(productId)
                    },
                    isUserLoggedIn = isUserLoggedIn?.value ?: false,
                    updateChecklistName = ::updateChecklistName,
                    analyticsEvent = ::sendClickAnalyticsEvent,
                    onItemStatusChange = ::trackImpressionEvent,
                    onDiscardItemClick = ::deleteItemClicked,
                    onCreateWithSuggestedClick = ::onCreateWithSuggestedClick,
                    sendChecklistClickEventToVM = viewModel::sendClickEvent,
                    withInputModule = {
                        InteractiveChecklistDetails(
                            userChecklistData = it,
                            createNewClick = { isRecommendationNotFound, preDefinedChecklist->
                                analyticsWrapper.sendChecklistClickEvent(ApplicationConstants.ChecklistPageName.HOME_SCREEN_CREATE_CHECKLIST, ApplicationConstants.PDPInteractionName.TAP, emptyMap())
                                onCreateWithSuggestedClick(findNavController(), isRecommendationNotFound, preDefinedChecklist)
                            },
                            seeMoreClick = {
                                onSeeMoreClick()
                                analyticsWrapper.sendChecklistClickEvent(ApplicationConstants.ChecklistPageName.HOME_SCREEN_SEE_MORE, ApplicationConstants.PDPInteractionName.TAP, emptyMap())
                            },
                            withLoader = { onFetchCheckList(productId) },
                            skipSuggestedClick = { onSkipSuggestedClick(findNavController(), false) },
                            updateViewToMini = { setCurrentPage(ChecklistConstants.HOME_DATA_FETCHED) },
                            sendAnalyticsEvent = { creationMedium, userState, _ ->
                                val params = mapOf(
                                    "checklistCreationMedium" to creationMedium,
                                    "userState" to userState,
                                )
                                analyticsWrapper.sendChecklistClickEvent(ApplicationConstants.ChecklistPageName.HOME_SCREEN_CHECKBOX_MARK, ApplicationConstants.PDPInteractionName.TAP, params)
                            },
                            context = requireContext(),
                            itemCompletionStatusChange = ::trackImpressionEvent,
                            updateChecklistName = ::updateChecklistName,
                            showDeleteChecklistDialog = ::showDeleteChecklistDialog,
                            rowClickAction = ::sendClickAnalyticsEvent,
                            checklistItemAction = {
                                analyticsClickHelper.sendClickEvent(it)
                            },
                            onSuggestedCategoryShown = ::trackImpressionEvent,
                            onSuggestedSkipClicked = ::onSkipSuggestedClick,
                            onAddItemClick = ::updateChecklistName,
                            onItemNavigate = ::trackImpressionEvent,
                            suggestedItemShownOnStart = ::suggestedItemShownOnStart,
                            onBackPressedOnStartScreen = ::onBackPressedOnStartScreen,
                            onActionLabelClick = ::onActionLabelClick,
                            emptyStateSeeSuggestedClick = ::emptyStateSeeSuggestedClick,
                            editItemClick = ::editItemClick,
                            announceForAccessibility = ::announceForAccessibility,
                        )
                    },
                )
            }
        }
    }

    /**
     * Does nothing when the task has no action link. Otherwise it optionally sends a widget event
     * and always tries to open the link.
     */
    private fun onActionLabelClick(checklistTask: ChecklistTask) {
        val url = checklistTask.actionLabel?.actionLink
        if (url.isNullOrEmpty()) { return }
        if (checklistTask.savedWidget) {
            // An event is sent only when the URL has a last path segment and exactly one link is
            // tagged WAL_WIDGET. singleOrNull gives null for zero or several matches, which skips
            // the event. The segment value is not used, because the inner it shadows it. An
            // IllegalArgumentException is swallowed, so navigation below still runs.
            try { Uri.parse(url).lastPathSegment?.let { viewModel.checklistLinks.singleOrNull { it.tag == ApplicationConstants.WAL_WIDGET }
                ?.let { viewModel.trackAmunditsenEvent(
                    checklistResourceLink = it,
                ) }?.let(viewModel::sendEvents) }} catch (ignored: IllegalArgumentException) {
            }
        }
        try {
            // A navigation failure is recorded rather than rethrown. When ErrorLogger.instance is
            // null, the failure is dropped.
            findNavController().navigateToExternalUrl(url)
        } catch(exception: Exception) {
            ErrorLogger.instance?.recordException(exception)
        }
    }

    private fun suggestedItemShownOnStart(id: String) {
        viewModel.amunditsenSuggestEvent(id)
    }

    /**
     * Requires the hosting context to be MyBookingsActivity; the cast throws ClassCastException
     * under any other host.
     */
    private fun onBackPressedOnStartScreen() {
        (requireContext() as MyBookingsActivity).onBackPressedDispatcher.onBackPressed()
    }

    override fun onPause() {
        // Clears the view model's loading flag before the fragment pauses.
        viewModel.changeLoadingDataStatus(false)
        super.onPause()
    }

    /**
     * Lazily captures the manager's LiveData on first read. It is null if
     * JetProfileManager.instance is null at that moment.
     */
    private val isUserLoggedInLiveData by lazy {
        JetProfileManager.instance?.isUserLoggedIn
    }

    private fun isEnabledForLoggedInUser(): Boolean {
        // Reads a one-time snapshot of the value. onCreateView does not re-run when login state
        // changes later.
        return JetProfileManager.instance?.isUserLoggedIn?.value ?: false
    }

    private fun updateChecklistName(name: String, type: String) {
        // Adds the fragment's productId, so a name update goes to the checklist of the current
        // product.
        viewModel.updateChecklistName(productId, name, type)
    }

    private fun setCurrentPage(page: String) {
        viewModel.setCurrentPage(page)
    }

    private fun setLastPage(page: String) {
        viewModel.setLastPage(page)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the screen first, then sends the page-tagging click event.
        onPageResumed()
        analyticsClickHelper.sendClickEvent(PAGE_TAGGING_CHECKLIST)
    }

    internal fun onPageResumed() {
        // The as? cast yields null instead of throwing, and a null manager then skips the
        // collector branch.
        val accessibilityManager = requireActivity().getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        // Cancels the previous collector before the enabled check, so resuming with accessibility
        // off also stops an older collector.
        screenNameCollectorJob?.cancel()
        screenNameCollectorJob = null
        if (accessibilityManager?.isEnabled == true) {
            // Launched in the fragment's lifecycleScope; each resume replaces the previous
            // collector, so at most one runs at a time. Each emission
            // clears the tracked name and announces a fixed message; the collected screenName
            // itself is not used.
            screenNameCollectorJob = lifecycleScope.launch { ScreenTracker.screenNameFlow.collect { screenName ->
                ScreenTracker.clearScreenName()
                // Uses requireContext, which throws if an emission arrives while the fragment is
                // detached.
                announceForAccessibility(requireContext(), ChecklistConstants.PAGE_RESUMED_ON_A_LEVEL) }
            }
        }
        // Runs on every resume, whether or not accessibility is enabled.
        viewModel.updateViewOnPageResume()
    }

    fun announceForAccessibility(context: Context, message: String) {
        // Builds a new JetA11yManager for each announcement.
        context.let { JetA11yManager(it).announceForA11y(text = message) }
    }

    private fun onSeeMoreClick() {
        // "See more" shows the empty-state page rather than loading more items.
        viewModel.setCurrentPage(ChecklistConstants.EMPTY_STATE)
    }

    /**
     * The three buttons all send analytics with the same status and statusKey; Delete also removes
     * the item. The dialog is shown with the current back stack entry's savedStateHandle, which is
     * null when there is no current entry.
     */
    fun showDeleteChecklistDialog(status: String, statusKey: String) = JetDialog.Builder()
        .setIcon(com.callarix.theme.R.drawable.ic_og_itinerary_details)
        .setTitle(getString(com.callarix.theme.R.string.delete_item))
        .setDescription(null, getString(com.callarix.theme.R.string.dialog_delete_item_msg, status))
        .setInActiveButtonText(getString(com.callarix.theme.R.string.jet2_cancel_string))
        .setActivePrimaryButtonText(getString(com.callarix.theme.R.string.keep_it))
        .setActiveSecondaryButtonText(getString(com.callarix.theme.R.string.delete_it))
        .setNegativeActionListener {
            sendClickAnalyticsEvent(
                eventName = ApplicationConstants.ChecklistPageName.HOME_SCREEN_ACCIDENTALLY_ADDED_ITEM_CANCEL,
                status = status,
                statusKey = statusKey,
            )
        }
        .setPositiveActionListener {
            sendClickAnalyticsEvent(
                eventName = ApplicationConstants.ChecklistPageName.HOME_SCREEN_ACCIDENTALLY_ADDED_ITEM_KEEP,
                status = status,
                statusKey = statusKey,
            )
        }
        .setDeleteActionListener {
            sendClickAnalyticsEvent(
                eventName = ApplicationConstants.ChecklistPageName.HOME_SCREEN_ACCIDENTALLY_ADDED_ITEM_DELETE,
                status = status,
                statusKey = statusKey,
            )
            // The item's value is passed as "", because the dialog only knows its status and key.
            deleteItemClicked(status, statusKey, "")
        }
        .setBackGroundDimLevel(0.5f)
        .setBackFlagEnabled(true)
        .setTitleTextSize(18)
        .setDescriptionTextSize(16)
        .setPrimaryButtonTextSize(16)
        .setInActiveButtonTextSize(16)
        .setOrientation(LinearLayout.VERTICAL)
        .setOutSideTouchFlagEnabled(true)
        .create()
        .show(findNavController().currentBackStackEntry?.savedStateHandle, childFragmentManager)

    private fun onSkipSuggestedClick(navController: NavHostController?, isRecommendationNotFound: Boolean) {
        // Always passes DESTINATION_ADD_ITEMS as the destination argument, whatever the caller's
        // screen.
        viewModel.handleSkipSuggestedClick(navController, isRecommendationNotFound, ChecklistConstants.DESTINATION_ADD_ITEMS)
    }

    fun trackImpressionEvent(event: String, status: String, statusKay : Int?) {
        // Forwards the nullable statusKay unchanged; a null key reaches the view model as null.
        viewModel.trackImpressionEvent(event, status, statusKay)
    }

    private fun emptyStateSeeSuggestedClick(navHostController: NavHostController, checklistName: String) {
        // The isRecommendationNotFound flag is fixed at false. The third argument joins the
        // constant and the name, so for a checklist named Beach it is IMPRESSION_SEE_SUGGESTED
        // followed by Beach.
        viewModel.handleSkipSuggestedClick(navHostController, false, ChecklistConstants.IMPRESSION_SEE_SUGGESTED + checklistName)
    }

    /**
     * The parameter shadows the field, but the only caller passes the field itself.
     */
    private fun onFetchCheckList(productId: String) {
        viewModel.fetchUserChecklistDetails(productId)
    }

    private fun onCreateWithSuggestedClick(navController: NavHostController?, isRecommendationNotFound: Boolean, preDefinedChecklist: PreDefinedChecklist?) {
        // Navigation is always requested first, whether or not a predefined checklist was chosen.
        viewModel.handleSeeSuggestedItem(navController, isRecommendationNotFound, ChecklistConstants.ADD_ITEMS)
        preDefinedChecklist?.let {
            // When toTasks() returns null, an empty task list is sent, but the predefined
            // checklist itself is still passed.
            viewModel.updateChecklistDetailsOnSuggestedSelection(productId, preDefinedChecklist.toTasks() ?: listOf(), preDefinedChecklist)
        }
    }

    /**
     * The defaults let callers pass only an event name, with status and statusKey as "" and
     * creationMedium and userState as null.
     */
    private fun sendClickAnalyticsEvent(
        eventName: String,
        status: String = "",
        statusKey: String = "",
        creationMedium: String? = null,
        userState: String? = null,
    ) {
        viewModel.sendClickAnalyticsEvent(eventName, status, statusKey, creationMedium, userState)
    }

    private fun editItemClick(key: String, value: String) {
        // Adds productId so the edit goes to this product's checklist.
        viewModel.updateItemChecklistDetails(productId, key, value)
    }

    fun deleteItemClicked(status: String, key: String, value: String) {
        // Reorders the arguments: the view model takes productId, key and value first, and status
        // last.
        viewModel.deleteItem(productId, key, value, status)
    }

    companion object {
        /**
         * Creates the fragment with an empty Bundle, so PRODUCT_ID is absent and productId stays
         * "".
         */
        fun newInstance() : InteractiveChecklistFragment {
            val fragment = InteractiveChecklistFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
        /**
         * The argument key that onCreateView reads to fill productId.
         */
        private const val PRODUCT_ID = "productId"
    }
}
