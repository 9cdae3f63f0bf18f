package com.callarix.ui_homescreen.ui.fragment

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.block_common_models.privacy_config.OnboardingJourneyPushOptPopup
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.ReminderReceiver
import com.callarix.block_common_utils.ReminderUtils
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.ui.compose_screens.AddChecklistModal
import com.callarix.ui_homescreen.ui.compose_screens.AddItemModal
import com.callarix.ui_homescreen.ui.compose_screens.SuggestedItemsModal
import com.callarix.ui_homescreen.viewmodel.InteractiveChecklistViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.ChecklistContentLambda
import unnamed.ChecklistDeleteLambda
import unnamed.ChecklistDismissListener
import unnamed.ChecklistNameUpdatedCallback
import unnamed.ChecklistResultCallback
import unnamed.ChecklistResultCallback2
import unnamed.ChecklistTaskCallback
import unnamed.DismissLambda
import unnamed.DismissLambda2
import unnamed.DismissLambda3
import unnamed.DismissLambda4
import unnamed.FlightActionFunction
import unnamed.NavigateLambda
import unnamed.NotificationDialogNegative
import unnamed.NotificationDialogPositive
import unnamed.NotificationSettingsPositive
import unnamed.PermissionResultCallback
import unnamed.PostResumeRunnable
import unnamed.SaveLambda
import unnamed.SaveTaskCallback
import unnamed.ShareChecklistTask
import unnamed.SuggestedItemSuggestionCallback
import unnamed.SuggestedItemsCallback
import unnamed.SuggestionsClickCallback
import unnamed.SuggestionsNavigationCallback
import unnamed.TrackEventCallback

/**
 * Hosts the checklist Compose UI. Phone flows use navigation routes, while tablet flows use
 * view-model flags rendered by TabletUI.
 */
@AndroidEntryPoint
class InteractiveChecklistFragment : Hilt_InteractiveChecklistFragment() {

    private val viewModel: InteractiveChecklistViewModel by viewModels()

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    var permissionGranted = mutableStateOf(false)
    private var notificationPermissionLauncher: ActivityResultLauncher<String>? = null
    private var exactAlarmLauncher: ActivityResultLauncher<Intent>? = null
    private var isTablet = false
    private var navController: NavHostController? = null
    var deleteClicked = mutableStateOf(false)
    var currentBooking: SingleAppBooking? = null
    var toastHostState: Jet2ToastHostState? = null
    var pendingState = mutableStateOf(false)
    var checklistId: String? = null
    var bookingReferenceArg: String? = null
    var fromNotification: Boolean? = false
    var permissionCheckPending: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without an arguments bundle this is null, not false, so callers compare with == true.
        fromNotification = arguments?.getBoolean("is_from_notification")

        if (fromNotification == true) {
            checklistId = arguments?.getString("checklistId")
            bookingReferenceArg = arguments?.getString("BookingReference")
            // This must come before currentBooking is read from the view model below, so a
            // notification launch targets the booking it names. A missing reference is passed as
            // "".
            viewModel.setCurrentBooking(bookingReferenceArg ?: "")
        }

        // All three must hold: the personalisation preference, POST_NOTIFICATIONS, and exact-alarm
        // ability. Below API 31 the last one is always true.
        permissionGranted.value =
            SharedPrefUtils.getPref("is_personalisation_enabled", false) &&
                    (ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED) && canScheduleExactAlarms()

        // registerForActivityResult must run here in onCreate, before the fragment reaches
        // STARTED, or it throws. Both launchers stay null until this runs.
        exactAlarmLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), ChecklistResultCallback(this)
        )

        notificationPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(), PermissionResultCallback(this)
        )

        currentBooking = viewModel.currentBooking

        lifecycleScope.launch {
            // Null and empty booking references both end the coroutine before any config or
            // checklist loading.
            val bookingRef = currentBooking?.bookingReference.takeIf { !it.isNullOrEmpty() }
                ?: return@launch

            viewModel.getBoardingPopupModalData()

            // The first visit for a booking fetches the config remotely and stores it. Later
            // visits read the config and this booking's checklist from the database instead.
            val hasChecklist = viewModel.checkEntryForBookingInChecklist(bookingRef)
            if (!hasChecklist) {
                viewModel.fetchInteractiveChecklistConfigAndSaveToDatabase()
            } else {
                viewModel.getInteractiveChecklistConfigFromDatabase()
                viewModel.getChecklistDataFromDatabase(bookingRef)
            }
        }
    }

    private fun setPermissionGranted(boolean: Boolean) {
        permissionGranted.value = boolean
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The runnable runs 50 ms after resume on the main thread, after this method returns.
        Handler(Looper.getMainLooper()).postDelayed(PostResumeRunnable(), 50)
        // This re-runs the whole permission chain after the user comes back from a settings screen
        // or dialog. Each grant is re-read here, so nothing is carried over as granted.
        if(permissionCheckPending==true) {
            requestNotificationPermission()
        }
    }

    private fun requestNotificationPermission() {
        val isPreferenceTurnedOn =
            SharedPrefUtils.getPref("is_personalisation_enabled", false)
        // Set before any branch so every early return leaves the check pending. It is cleared only
        // once all of these hold: the preference is on, notifications are granted, and exact
        // alarms are allowed (or are not needed).
        permissionCheckPending = true
        if (!isPreferenceTurnedOn) {
            val popUp: OnboardingJourneyPushOptPopup? = viewModel.onBoardingOopsPopUpModalData.value
            // With personalisation off, nothing is requested; the opt-in popup is shown instead.
            // Its texts are null if the popup data has not loaded yet.
            Utils.customAlertDialog(
                activity = requireActivity(),
                message = popUp?.description,
                title = popUp?.title,
                positiveButtonText = popUp?.positiveCtaText,
                negativeButtonText = popUp?.negativeCtaText,
                NotificationDialogNegative(),
                NotificationDialogPositive(this)
            )
            return
        }
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Only API 33+ has a runtime notification permission to request. Older versions send
            // the user to the settings dialog instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                notificationPermissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                showNotificationSettingsDialog()
            }
        } else {
            // Exact-alarm permission only exists from API 31. Below that, notification permission
            // alone is enough.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || canScheduleExactAlarms()) {
                setPermissionGranted(true)
                permissionCheckPending = false
            } else {
                // The result of the exact-alarm settings screen arrives in ChecklistResultCallback
                // registered in onCreate.
                val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
                exactAlarmLauncher?.launch(intent)
            }
        }
    }

    private fun showNotificationSettingsDialog() {
        Jet2AlertDialog.showPushNotificationPermissionDialog(
            context = requireContext(),
            title = getString(com.callarix.airship.R.string.setting_dialog_title),
            message = getString(com.callarix.airship.R.string.setting_dialog_subtitle),
            positiveButtonText = getString(com.callarix.airship.R.string.setting_dialog_positive_button_text),
            negativeButtonText = getString(com.callarix.airship.R.string.setting_dialog_negative_button_text),
            positiveButtonClickListener = NotificationSettingsPositive(this),
            negativeButtonClickListener = ChecklistDismissListener(this)
        )
    }

    private fun saveCustomChecklist(checklist: String) {
        // Without a booking, the reference and the brand both fall back to "".
        viewModel.saveCustomChecklist(
            checklistName = checklist,
            bookingReference = currentBooking?.bookingReference ?: "",
            brandName = currentBooking?.holidayType?.brandName ?: "",
            result = FlightActionFunction(this, 2)
        )
    }

    private fun actionCTAClick(action: String, checklistId: String, checklistName: String, position: Int?) {
        // Actions are matched by comparing against localized string resources. The caller must
        // pass text from these same resources, or no branch runs.
        if (action == getString(R.string.rename_checklist)) {
            // Tablets show modals through view-model flags read by TabletUI. Phones navigate to
            // routes instead. The same split is used by the other click handlers below.
            if (isTablet) {
                viewModel.isEdit = true
                viewModel.checklistId = checklistId
                viewModel.showEditChecklistDialog = true
                return
            }
            navController?.navigate("edit_checklist_modal/$checklistId")
        } else if (action == getString(R.string.edit_items)) {
            navController?.navigate("edit_tasks_ui/$checklistId/edit")
        } else if (action == getString(R.string.reorder)) {
            navController?.navigate("edit_tasks_ui/$checklistId/reorder")
        } else {
            if (action == getString(R.string.share_list)) {
                lifecycleScope.launch(block = ShareChecklistTask(this, checklistId, null))
                return
            }
            if (action == getString(R.string.delete_list)) {
                showDeleteChecklistDialog(checklistId, checklistName)
            }
        }
    }

    private fun appBarBackClick() {
        navController?.popBackStack()
    }

    private fun bottomBarAddItemClick(navController: NavHostController, checklistId: String) {
        if (isTablet) {
            viewModel.checklistId = checklistId
            viewModel.showAddItemDialog = true
            return
        }
        navController.navigate("add_item_modal/$checklistId")
    }

    private fun bottomBarAddNewChecklistClick(navController: NavHostController, checklistId: String) {
        if (isTablet) {
            viewModel.showAddChecklistDialog = true
            return
        }
        navController.navigate("add_checklist_modal")
    }

    private fun cancelReminder(taskId: String) {
        ReminderUtils.cancelReminder(requireContext(), taskId)
    }

    private fun completedChecklistItemClick(
        navController: NavHostController, checklistId: String, showSuggested: Boolean
    ) {
        navController.navigate("add_custom_tasks_ui/$checklistId")
    }

    private fun editItemClick(checklistId: String, taskId: String) {
        // The current destination is popped on both phones and tablets before the editor opens.
        navController?.popBackStack()
        if (isTablet) {
            viewModel.checklistId = checklistId
            viewModel.taskId = taskId
            viewModel.editItem = true
            viewModel.showAddItemDialog = true
            return
        }
        navController?.navigate("edit_item_modal/$checklistId/$taskId")
    }

    private fun emptyStateAddItemClick(navController: NavHostController, checklistId: String) {
        if (isTablet) {
            viewModel.checklistId = checklistId
            viewModel.showAddItemDialog = true
            return
        }
        navController.navigate("add_item_modal/$checklistId")
    }

    private fun emptyStateAddNewChecklistClick(navController: NavHostController) {
        if (isTablet) {
            viewModel.showAddChecklistDialog = true
            return
        }
        navController.navigate("add_checklist_modal")
    }

    private fun emptyStateSeeSuggestedClick(navController: NavHostController, checklistId: String) {
        if (isTablet) {
            viewModel.checklistId = checklistId
            viewModel.showSuggestedItemsDialog = true
            return
        }
        navController.navigate("suggested_items_modal/$checklistId")
    }

    private fun inProgressChecklistItemClick(
        navController: NavHostController, checklistId: String, showSuggested: Boolean
    ) {
        // The custom-tasks screen is always opened. The suggested-items modal is stacked on top
        // only if this checklistId is not yet recorded in the preference map that
        // suggestedItemShownOnStart fills.
        navController.navigate("add_custom_tasks_ui/$checklistId")
        // Suggested items are offered only once per checklist
        if (showSuggested && !SharedPrefUtils.getChecklistMapInPreferences(
                "checklist_suggested_items_display_values", checklistId
            )
        ) {
            if (isTablet) {
                viewModel.checklistId = checklistId
                viewModel.showSuggestedItemsDialog = true
                return
            }
            navController.navigate("suggested_items_modal/$checklistId")
        }
    }

    private fun onActionLabelClick(task: ChecklistTask) {
        val actionUrl = task.actionUrl
        if (!actionUrl.isNullOrEmpty()) {
            val url = task.actionUrl ?: ""
            if (url.contains("/mmb/")) {
                EventBus.getDefault().post(
                    SharedEvents.OpenMMBAutoLogin(
                        CommonConstants.HOLIDAY_BASE_URL + url,
                        currentBooking?.bookingReference,
                        currentBooking?.holidayType
                    )
                )
                return
            }
            if (url.contains("/manage-my-booking/")) {
                // The flight variant passes true as the extra argument, which the holiday variant
                // leaves out.
                EventBus.getDefault().post(
                    SharedEvents.OpenMMBAutoLogin(
                        CommonConstants.FLIGHT_BASE_URL + url,
                        currentBooking?.bookingReference,
                        currentBooking?.holidayType,
                        true
                    )
                )
                return
            }
            if (url.startsWith("https://")) {
                val intent = CustomTabsIntent.Builder().build()
                intent.launchUrl(requireActivity(), Uri.parse(url))
            }
        }
    }

    private fun onBackPressedOnStartScreen() {
        // A notification launch has no back stack to return to. Back therefore opens the checklist
        // tab matching the booking type: trip for Flight, holiday otherwise.
        if (fromNotification == true) {
            if (currentBooking?.holidayType == HolidayType.Flight) {
                EventBus.getDefault().post(SharedEvents.NavigateToHolidayHPBS("trip_checklist"))
                return
            }
            EventBus.getDefault().post(SharedEvents.NavigateToHolidayHPBS("holiday_checklist"))
            return
        }
        EventBus.getDefault().post(SharedEvents.PopBackStack)
    }

    private fun onCreateWithSuggestedClick(
        navController: NavHostController?, isTablet: Boolean, checklist: PreDefinedChecklist
    ) {
        addSuggestedItems(navController, checklist)
    }

    private fun onSkipSuggestedClick(navController: NavHostController?, isTablet: Boolean) {
        navController?.popBackStack()
    }

    private fun sendClickAnalyticsEvent(
        event: String, label: String, selectedTagName: String, placement: String, extra: String
    ) {
        trackClickEvent(event, label, selectedTagName, placement)
    }

    private fun setCurrentPage(pageName: String) {
        SharedPrefUtils.putPref("current_page_name", pageName)
    }

    private fun setDeleteClicked(clicked: Boolean) {
        deleteClicked.value = clicked
    }

    private fun setLastPage(pageName: String) {
        SharedPrefUtils.putPref("last_page_name", pageName)
    }

    /**
     * Recording the id makes the suggested-items modal appear at most once per checklist.
     */
    private fun suggestedItemShownOnStart(checklistId: String) {
        SharedPrefUtils.updateChecklistMapInPreferences(
            "checklist_suggested_items_display_values", checklistId
        )
    }

    private fun updateChecklistName(checklistId: String, checklistName: String) {
        viewModel.updateChecklistName(
            checklistId,
            checklistName,
            currentBooking?.bookingReference ?: "",
            ChecklistNameUpdatedCallback(this)
        )
    }

    private fun updateTaskState(navController: NavHostController, task: ChecklistTask, checklistId: String) {
        viewModel.updateTaskState(currentBooking?.bookingReference ?: "", task, checklistId)
        // Completing a task cancels its reminder. Only incomplete tasks can have one scheduled.
        if (task.isCompleted == true) {
            ReminderUtils.cancelReminder(requireContext(), task.taskId)
            return
        }
        if (task.setReminder == true) {
            // A missing reminderDate counts as 0, which is always in the past, so no reminder is
            // scheduled.
            if ((task.reminderDate ?: 0L) > System.currentTimeMillis()) {
                scheduleReminder(task.reminderTime ?: 0L, task.longName ?: "", checklistId, task.taskId)
            }
        }
    }

    private fun trackClickEvent(
        event: String, label: String, selectedTagName: String, placement: String
    ) {
        val checklistType = if (viewModel.currentBooking?.holidayType == HolidayType.Flight) {
            "trip_checklist"
        } else {
            "holiday_checklist"
        }

        val selectedDestination = currentBooking?.holidayType?.brandNameFirebaseAnalytics.orEmpty()
        // A missing preference becomes "" rather than null.
        val pageName =
            SharedPrefUtils.getPref("current_page_name", null as String?).orEmpty()
        val lastPageName =
            SharedPrefUtils.getPref("last_page_name", null as String?).orEmpty()

        val bookedStatus =
            if (currentBooking?.holidayType == HolidayType.Flight) AnalyticsUtils.getHomePageBookedStatusFlight(
                currentBooking?.flightBookingData
            ) else AnalyticsUtils.getHomePageBookedStatus(
                currentBooking?.holidayBookingData
            )

        firebaseAnalyticsHelper.sendInteractiveChecklistClickEvent(
            checklistType,
            event,
            label,
            selectedDestination,
            pageName,
            lastPageName,
            selectedTagName,
            placement,
            bookedStatus
        )
    }

    private fun sendImpressionAnalyticsEvent(pageName: String, from: String, position: Int? = null) {
        val checklistType = if (viewModel.currentBooking?.holidayType == HolidayType.Flight) {
            "trip_checklist"
        } else {
            "holiday_checklist"
        }

        val selectedDestination = currentBooking?.holidayType?.brandNameFirebaseAnalytics.orEmpty()
        val lastPageName =
            SharedPrefUtils.getPref("last_page_name", null as String?).orEmpty()

        val bookedStatus =
            if (currentBooking?.holidayType == HolidayType.Flight) AnalyticsUtils.getHomePageBookedStatusFlight(
                currentBooking?.flightBookingData
            ) else AnalyticsUtils.getHomePageBookedStatus(
                currentBooking?.holidayBookingData
            )

        firebaseAnalyticsHelper.sendInteractiveChecklistImpressionEvent(
            checklistType = checklistType,
            pageName = pageName,
            selectedDestination = selectedDestination,
            placement = from,
            lastPageName = lastPageName,
            position = position.toString(),
            bookedStatus = bookedStatus
        )
    }

    private fun scheduleReminder(
        timeInMillis: Long, message: String, checklistId: String, taskId: String
    ) {
        val intent = Intent(requireActivity(), ReminderReceiver::class.java).apply {
            putExtra("title", getString(R.string.checklist_reminder))
            putExtra("message", message)
            putExtra("checklistId", checklistId)
            putExtra("taskId", taskId)
            putExtra("BookingReference", currentBooking?.bookingReference)
        }
        // The request code is taskId.hashCode(), so every task gets its own PendingIntent slot.
        // Scheduling the same task again hits the same slot, so FLAG_UPDATE_CURRENT refreshes its
        // extras and the alarm manager replaces the earlier alarm for that PendingIntent.
        // FLAG_IMMUTABLE is needed because API 31+ requires a mutability flag.
        val pendingIntent = PendingIntent.getBroadcast(
            requireActivity(),
            taskId.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager =
            requireActivity().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // RTC_WAKEUP with setExactAndAllowWhileIdle fires at the wall-clock time even in Doze. On
        // API 31+ this needs the exact-alarm permission that canScheduleExactAlarms() checks.
        alarmManager.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent(ChecklistContentLambda(this@InteractiveChecklistFragment, this))
        }
    }

    fun announceForAccessibility(context: Context, message: String) {
        val accessibilityManager =
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // Announcements are sent only while an accessibility service is enabled; otherwise the
        // message is dropped.
        if (accessibilityManager.isEnabled) {
            val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT).apply {
                className = javaClass.name
                packageName = context.packageName
                text.add(message)
            }
            accessibilityManager.sendAccessibilityEvent(event)
        }
    }

    fun checkCurrentPageAndNavigate() {
        // Any route other than the start route is popped inside this NavHost. On the start route
        // the outer navigation is asked to pop instead.
        if ("holiday_checklist_ui" != navController?.currentDestination?.route) {
            navController?.popBackStack()
        } else {
            EventBus.getDefault().post(SharedEvents.PopBackStack)
        }
    }

    /**
     * Every modal here renders only when both its view-model flag is set and isTablet is true, so
     * phones never see them. Several flags set at once render several modals.
     */
    @Composable
    fun TabletUI(navController: NavHostController) {
        if (viewModel.showAddChecklistDialog && isTablet) {
            val themeBrand =
                viewModel.setBrandAsPerHolidayType(holidayType = currentBooking?.holidayType)
            AddChecklistModal(
                navController = navController,
                viewModel = viewModel,
                themeBrand = themeBrand,
                isTablet = isTablet,
                isEdit = false,
                onDismiss = DismissLambda(this, 1),
                onNavigate = NavigateLambda(this, 2),
                toastHostState = toastHostState!!,
                showDeleteConfirmationDialog = ChecklistDeleteLambda(this),
                trackImpression = this::sendImpressionAnalyticsEvent,
                setCurrentPage = this::setCurrentPage,
                setLastPage = this::setLastPage,
                trackEvent = this::sendClickAnalyticsEvent,
                announceForAccessibility = this::announceForAccessibility
            )
        }

        if (viewModel.showAddItemDialog && isTablet) {
            val themeBrand =
                viewModel.setBrandAsPerHolidayType(holidayType = currentBooking?.holidayType)
            // A new item gets an empty taskId; only edit mode passes the stored one.
            val taskId = if (viewModel.editItem) viewModel.taskId else ""
            AddItemModal(
                navController = navController,
                viewModel = viewModel,
                themeBrand = themeBrand,
                checklistId = viewModel.checklistId,
                taskId,
                viewModel.editItem,
                isTablet = isTablet,
                trackEvent = this::sendClickAnalyticsEvent,
                onDismiss = DismissLambda2(this, 2),
                onSave = SaveLambda(this, 3),
                permissionGranted = permissionGranted.value,
                addChecklistTask = ChecklistTaskCallback(this),
                showDeleteConfirmationDialog = this::deleteItemClicked,
                setCurrentPage = this::setCurrentPage,
                setLastPage = this::setLastPage,
                trackImpression = this::sendImpressionAnalyticsEvent,
                announceForAccessibility = this::announceForAccessibility
            )
        }

        if (viewModel.showSuggestedItemsDialog && isTablet) {
            val themeBrand =
                viewModel.setBrandAsPerHolidayType(holidayType = currentBooking?.holidayType)
            SuggestedItemsModal(
                navController = navController,
                checklistId = viewModel.checklistId,
                viewModel = viewModel,
                themeBrand = themeBrand,
                isTablet = isTablet,
                onDismiss = DismissLambda3(this, 2),
                updateChecklist = SuggestedItemSuggestionCallback(1, this, navController),
                showSnackBar = SuggestedItemsCallback(this, navController),
                trackEvent = TrackEventCallback(this, 1),
                trackImpression = this::sendImpressionAnalyticsEvent,
                setCurrentPage = this::setCurrentPage,
                setLastPage = this::setLastPage,
                trackAllTabSelectedEvent = this::sendClickAnalyticsEvent
            )
        }

        if (viewModel.showEditChecklistDialog && isTablet) {
            val themeBrand =
                viewModel.setBrandAsPerHolidayType(holidayType = currentBooking?.holidayType)
            AddChecklistModal(
                checklistId = viewModel.checklistId,
                navController = navController,
                viewModel = viewModel,
                themeBrand = themeBrand,
                isEdit = true,
                isTablet = isTablet,
                onDismiss = DismissLambda4(this, 2),
                onRename = SuggestionsNavigationCallback(this, 1),
                toastHostState = toastHostState!!,
                showDeleteConfirmationDialog = SuggestionsClickCallback(this),
                trackImpression = this::sendImpressionAnalyticsEvent,
                setCurrentPage = this::setCurrentPage,
                setLastPage = this::setLastPage,
                trackEvent = this::sendClickAnalyticsEvent,
                announceForAccessibility = this::announceForAccessibility
            )
        }
    }

    /**
     * isEdit decides between replacing the task with the same id and adding a new one. Without a
     * booking, the reference is "".
     */
    private fun saveTask(task: ChecklistTask, checklistId: String, isEdit: Boolean) {
        val bookingRef = currentBooking?.bookingReference ?: ""
        if (isEdit) {
            viewModel.editTaskByTaskId(
                bookingRef = bookingRef,
                checklistId = checklistId,
                task = task,
                result = ChecklistResultCallback2(this, task, checklistId)
            )
        } else {
            viewModel.saveTask(
                bookingRef = bookingRef,
                checklistTask = task,
                checklistId = checklistId,
                result = SaveTaskCallback(this, task, 0, checklistId)
            )
        }
    }

    /**
     * Below API 31 exact alarms need no permission, so the answer is always true.
     */
    private fun canScheduleExactAlarms(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val alarmManager =
                requireActivity().getSystemService(Context.ALARM_SERVICE) as AlarmManager
            return alarmManager.canScheduleExactAlarms()
        }
        return true
    }


    /**
     * Nothing is deleted here. The checklist's id and name are stored and deleteClicked is raised,
     * so the UI can ask for confirmation first.
     */
    private fun showDeleteChecklistDialog(checklistId: String, checklistName: String) {
        deleteClicked.value = true
        viewModel.checklistId = checklistId
        viewModel.checklistName = checklistName
    }

    /**
     * The reminder is cancelled with itemId, the same key used when scheduling. The toast and the
     * impression both carry the deleted item's name, or "" when the fragment has no context.
     */
    fun deleteItemClicked(checklistId: String = "", itemId: String = "", itemName: String) {
        ReminderUtils.cancelReminder(requireContext(), itemId)
        toastHostState?.showJet2Toast(
            getContext()?.getString(R.string.item_deleted, itemName) ?: "",
            drawableResId = R.drawable.ic_checkbox_selected,
            closeResId = R.drawable.ic_close_modal,
            tickColor = ColorTokens.greenBase,
            crossColor = ColorTokens.slateBase
        )
        // The toast text is sent as the page name, and the current page name is sent as the
        // placement.
        sendImpressionAnalyticsEvent(
            getContext()?.getString(R.string.item_deleted, itemName) ?: "",
            SharedPrefUtils.getPref("current_page_name", "") ?: ""
        )
    }

    /**
     * On phones the suggested-items route is popped after saving; tablets leave the navigation
     * stack unchanged.
     */
    private fun addSuggestedItems(navController: NavHostController?, suggestedList: PreDefinedChecklist) {
        viewModel.updateChecklistWithSuggestedItems(
            currentBooking?.bookingReference ?: "", suggestedList
        )
        if (!isTablet) navController?.popBackStack()
    }

}
