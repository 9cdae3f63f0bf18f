/*
 * Hosts the interactive checklist screen as a Compose view inside a Hilt-injected fragment, and
 * turns the screen's callbacks into view-model calls, navigation, reminder alarms and analytics
 * events. onCreate reads the notification arguments and registers the two permission launchers. It
 * then starts a coroutine that either fetches and stores the checklist config, or loads the stored
 * config and checklists for the current booking. On phones each action navigates to a
 * NavHostController route. When isTablet is set, the same actions set view-model flags instead,
 * and TabletUI shows the matching modal as a dialog. The personalisation preference, the
 * notification permission and the exact-alarm permission together decide permissionGranted, which
 * controls whether reminders are offered.
 */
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
import unnamed.ChecklistCallback
import unnamed.ChecklistDismissListener
import unnamed.ChecklistNameUpdatedCallback
import unnamed.ChecklistResultCallback
import unnamed.ChecklistSaveRunnable
import unnamed.ChecklistTaskCallback
import unnamed.NotificationDialogNegative
import unnamed.NotificationDialogPositive
import unnamed.NotificationSettingsPositive
import unnamed.ChecklistPermissionResultCallback
import unnamed.InteractiveChecklistSaveTask
import unnamed.shareChecklist
import unnamed.PostResumeRunnable
import unnamed.SaveTaskCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The mutableStateOf fields are read by the Compose tree and recompose it when they change.
 * navController, isTablet and toastHostState are not assigned anywhere in this class, so they must
 * be set before the callbacks that use them run.
 */
@AndroidEntryPoint
class InteractiveChecklistFragment : Hilt_InteractiveChecklistFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so every composable and callback that
     * reads viewModel shares one instance, and it survives configuration changes.
     */
    internal val viewModel: InteractiveChecklistViewModel by viewModels()

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * This is true only when personalisation is on, notifications are permitted and exact alarms
     * can be scheduled. TabletUI passes it to AddItemModal as setReminderAlarm.
     */
    var permissionGranted = mutableStateOf(false)
    /**
     * Both launchers stay null until onCreate registers them. The ?. on launch therefore does
     * nothing if a request comes earlier.
     */
    internal var notificationPermissionLauncher: ActivityResultLauncher<String>? = null
    internal var exactAlarmLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * While false, every action takes the phone path and navigates to routes. The tablet dialogs
     * in TabletUI are shown only when it is true.
     */
    internal var isTablet = false
    internal var navController: NavHostController? = null
    /**
     * showDeleteChecklistDialog sets this to true, and deleteChecklistCoroutine sets it back to
     * false after a delete attempt.
     */
    var deleteClicked = mutableStateOf(false)
    var currentBooking: SingleAppBooking? = null
    var toastHostState: Jet2ToastHostState? = null
    var pendingState = mutableStateOf(false)
    /**
     * checklistId and bookingReferenceArg are filled only when the screen was opened from a
     * notification; otherwise they stay null.
     */
    var checklistId: String? = null
    var bookingReferenceArg: String? = null
    /**
     * This is nullable because arguments?.getBoolean gives null when there is no arguments bundle.
     * Every check compares it with == true, so null behaves like false.
     */
    var fromNotification: Boolean? = false
    /**
     * Set to true on every permission request and cleared only once all permissions are granted.
     * While it stays true, onResume repeats the request, so coming back from a system settings
     * screen rechecks the state.
     */
    var permissionCheckPending: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A bundle without the key gives false; a missing bundle gives null.
        fromNotification = arguments?.getBoolean("is_from_notification")

        if (fromNotification == true) {
            checklistId = arguments?.getString("checklistId")
            bookingReferenceArg = arguments?.getString("BookingReference")
            // A missing reference argument is passed on as an empty string.
            viewModel.setCurrentBooking(bookingReferenceArg ?: "")
        }

        // This is evaluated once, at creation. The && short-circuits, so the exact-alarm check
        // runs only after the preference and the notification permission have both passed.
        permissionGranted.value =
            SharedPrefUtils.getPref("is_personalisation_enabled", false) &&
                    (ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED) && canScheduleExactAlarms()

        // registerForActivityResult has to be called before the fragment reaches STARTED; calling
        // it later throws an IllegalStateException. That is why both launchers are created here.
        exactAlarmLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), ChecklistResultCallback(this)
        )

        notificationPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(), ChecklistPermissionResultCallback(this)
        )

        // Read after setCurrentBooking, so a notification launch sees the booking named in its
        // arguments. It is not read again later, although the analytics methods still read
        // viewModel.currentBooking for the checklist type.
        currentBooking = viewModel.currentBooking

        // lifecycleScope cancels this load when the fragment is destroyed.
        lifecycleScope.launch {
            // A null or empty booking reference ends the coroutine before anything is loaded. No
            // config, popup data or checklist is requested in that case.
            val bookingRef = currentBooking?.bookingReference.takeIf { !it.isNullOrEmpty() }
                ?: return@launch

            // Loads the popup texts that requestNotificationPermission shows when personalisation
            // is switched off.
            viewModel.getBoardingPopupModalData()

            // On the first visit for a booking, the remote config is fetched and saved. Later
            // visits read the config from the database and load that booking's checklists.
            val hasChecklist = viewModel.checkEntryForBookingInChecklist(bookingRef)
            if (!hasChecklist) {
                viewModel.fetchInteractiveChecklistConfigAndSaveToDatabase()
            } else {
                viewModel.getInteractiveChecklistConfigFromDatabase()
                viewModel.getChecklistDataFromDatabase(bookingRef)
            }
        }
    }

    internal fun setPermissionGranted(boolean: Boolean) {
        permissionGranted.value = boolean
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The runnable is posted to the main looper with a 50 ms delay, so it runs after this
        // onResume has returned.
        Handler(Looper.getMainLooper()).postDelayed(PostResumeRunnable(), 50)
        // This repeats the permission chain after the user returns from a dialog or a system
        // settings screen that an earlier request opened.
        if(permissionCheckPending==true) {
            requestNotificationPermission()
        }
    }

    /**
     * Checks three conditions in order: the personalisation preference, then the notification
     * permission, then the exact-alarm permission. Each missing one opens its own prompt and stops
     * there. Example: on API 34 with the preference on and notifications granted but exact alarms
     * denied, the method opens the exact-alarm settings page. permissionCheckPending stays true,
     * so onResume checks again.
     */
    internal fun requestNotificationPermission() {
        val isPreferenceTurnedOn =
            SharedPrefUtils.getPref("is_personalisation_enabled", false)
        // This is set before any check, so whichever prompt opens, the next onResume returns here.
        permissionCheckPending = true
        if (!isPreferenceTurnedOn) {
            // The popup data is loaded asynchronously in onCreate. If it has not arrived yet,
            // every text passed to the dialog is null.
            val popUp: OnboardingJourneyPushOptPopup? = viewModel.onBoardingOopsPopUpModalData.value
            Utils.customAlertDialog(
                ctx = requireActivity(),
                message = popUp?.description,
                title = popUp?.title,
                okText = popUp?.positiveCtaText,
                cancelText = popUp?.negativeCtaText,
                cancelListener = NotificationDialogNegative(),
                okListener = NotificationDialogPositive(this)
            )
            // With personalisation off, permissions are not checked at all until the user responds
            // to the dialog.
            return
        }
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The runtime notification permission can only be requested on API 33 and above. Older
            // versions get a dialog that points to the system settings instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                notificationPermissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                showNotificationSettingsDialog()
            }
        } else {
            // Before API 31 exact alarms need no grant from the user, so the S check
            // short-circuits and the chain completes.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || canScheduleExactAlarms()) {
                setPermissionGranted(true)
                permissionCheckPending = false
            } else {
                // This opens the system page for the exact-alarm permission. The outcome arrives
                // in exactAlarmLauncher's result callback, which was registered in onCreate.
                val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
                exactAlarmLauncher?.launch(intent)
            }
        }
    }

    /**
     * The title, message and button texts come from the string resources of the airship module,
     * not from this module.
     */
    internal fun showNotificationSettingsDialog() {
        Jet2AlertDialog.showPushNotificationPermissionDialog(
            context = requireContext(),
            dialogTitle = getString(com.callarix.airship.R.string.setting_dialog_title),
            dialogMessage = getString(com.callarix.airship.R.string.setting_dialog_subtitle),
            positiveButtonText = getString(com.callarix.airship.R.string.setting_dialog_positive_button_text),
            negativeButtonText = getString(com.callarix.airship.R.string.setting_dialog_negative_button_text),
            positiveButtonClickListener = NotificationSettingsPositive(this),
            negativeButtonClickListener = ChecklistDismissListener(this)
        )
    }

    /**
     * Empty strings stand in for a missing booking reference or brand. The result is posted to the
     * UI thread, and it is dropped when the fragment has no activity.
     */
    internal fun saveCustomChecklist(checklist: String) {
        viewModel.saveCustomChecklist(
            checklistName = checklist,
            bookingRef = currentBooking?.bookingReference ?: "",
            holidayType = currentBooking?.holidayType?.brandName ?: "",
            onResult = { activity?.runOnUiThread(InteractiveChecklistSaveTask(it, this)) }
        )
    }

    /**
     * The action is compared with localized string resources, so the UI labels must come from the
     * same resources. An action that matches none of them does nothing.
     */
    internal fun actionCTAClick(action: String, checklistId: String, checklistName: String, position: Int?) {
        if (action == getString(R.string.rename_checklist)) {
            // On a tablet, rename sets the view model's edit flags so that TabletUI shows the edit
            // dialog, and no navigation happens.
            if (isTablet) {
                viewModel.edit = true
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
                // shareChecklist builds the suspending block, and lifecycleScope runs it, so it is
                // cancelled if the fragment is destroyed.
                lifecycleScope.launch(block = shareChecklist(this, checklistId))
                return
            }
            if (action == getString(R.string.delete_list)) {
                // This only flags the deletion for confirmation. The checklist is actually removed
                // in deleteChecklistCoroutine.
                showDeleteChecklistDialog(checklistId, checklistName)
            }
        }
    }

    internal fun appBarBackClick() {
        navController?.popBackStack()
    }

    /**
     * On a tablet this records the target checklist and raises the add-item dialog flag. On a
     * phone it opens the add-item route for that checklist.
     */
    internal fun bottomBarAddItemClick(navController: NavHostController, checklistId: String) {
        if (isTablet) {
            viewModel.checklistId = checklistId
            viewModel.showAddItemDialog = true
            return
        }
        navController.navigate("add_item_modal/$checklistId")
    }

    /**
     * The tablet path only raises the dialog flag; no checklist id is stored, because a new
     * checklist has none yet.
     */
    internal fun bottomBarAddNewChecklistClick(navController: NavHostController, checklistId: String) {
        if (isTablet) {
            viewModel.showAddChecklistDialog = true
            return
        }
        navController.navigate("add_checklist_modal")
    }

    internal fun cancelReminder(taskId: String) {
        ReminderUtils.cancelReminder(requireContext(), taskId)
    }

    /**
     * Whatever the flag, this opens the custom tasks route for the checklist.
     */
    internal fun completedChecklistItemClick(
        navController: NavHostController, checklistId: String, showSuggested: Boolean
    ) {
        navController.navigate("add_custom_tasks_ui/$checklistId")
    }

    /**
     * The current destination is popped on both form factors before the edit item opens, as a
     * dialog or as a route.
     */
    internal fun editItemClick(checklistId: String, taskId: String) {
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

    /**
     * Same split as the bottom-bar add-item action: a dialog flag on tablets, a route on phones.
     */
    internal fun emptyStateAddItemClick(navController: NavHostController, checklistId: String) {
        if (isTablet) {
            viewModel.checklistId = checklistId
            viewModel.showAddItemDialog = true
            return
        }
        navController.navigate("add_item_modal/$checklistId")
    }

    internal fun emptyStateAddNewChecklistClick(navController: NavHostController) {
        if (isTablet) {
            viewModel.showAddChecklistDialog = true
            return
        }
        navController.navigate("add_checklist_modal")
    }

    /**
     * On tablets the checklist id must be stored before the flag is raised, because
     * SuggestedItemsModal reads viewModel.checklistId.
     */
    internal fun emptyStateSeeSuggestedClick(navController: NavHostController, checklistId: String) {
        if (isTablet) {
            viewModel.checklistId = checklistId
            viewModel.showSuggestedItemsDialog = true
            return
        }
        navController.navigate("suggested_items_modal/$checklistId")
    }

    internal fun inProgressChecklistItemClick(
        navController: NavHostController, checklistId: String, showSuggested: Boolean
    ) {
        // The tasks route is pushed first, so the suggested modal sits on top of it and popping
        // the modal goes back to the tasks.
        navController.navigate("add_custom_tasks_ui/$checklistId")
        // Suggested items are offered only once per checklist
        if (showSuggested && !SharedPrefUtils.getChecklistMapInPreferences(
                "checklist_suggested_items_display_values", checklistId
            )
        ) {
            // On a tablet the tasks route has already been pushed at this point, and the
            // suggestions appear as a dialog over it.
            if (isTablet) {
                viewModel.checklistId = checklistId
                viewModel.showSuggestedItemsDialog = true
                return
            }
            navController.navigate("suggested_items_modal/$checklistId")
        }
    }

    /**
     * Routes a task's action URL by its content. Paths containing "/mmb/" go to holiday auto-login
     * on HOLIDAY_BASE_URL. Paths containing "/manage-my-booking/" go to FLIGHT_BASE_URL with the
     * extra true flag. Example: "/mmb/extras" becomes HOLIDAY_BASE_URL + "/mmb/extras". The
     * "/mmb/" test runs first, so a URL that contains both takes the holiday route.
     */
    internal fun onActionLabelClick(task: ChecklistTask) {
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
            // Only absolute https URLs open in a Custom Tab. A relative path that matches neither
            // booking pattern does nothing.
            if (url.startsWith("https://")) {
                val intent = CustomTabsIntent.Builder().build()
                intent.launchUrl(requireActivity(), Uri.parse(url))
            }
        }
    }

    /**
     * A notification launch has no previous screen to return to, so it posts navigation to the
     * trip or holiday checklist page, chosen by holiday type. A normal launch just posts
     * PopBackStack.
     */
    internal fun onBackPressedOnStartScreen() {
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

    /**
     * This delegates to addSuggestedItems, which saves the items and closes the phone modal.
     */
    internal fun onCreateWithSuggestedClick(
        navController: NavHostController?, isTablet: Boolean, checklist: PreDefinedChecklist
    ) {
        addSuggestedItems(navController, checklist)
    }

    internal fun onSkipSuggestedClick(navController: NavHostController?, isTablet: Boolean) {
        navController?.popBackStack()
    }

    internal fun sendClickAnalyticsEvent(
        event: String, label: String, selectedTagName: String, placement: String, extra: String
    ) {
        trackClickEvent(event, label, selectedTagName, placement)
    }

    /**
     * The page name stored here is read back by trackClickEvent as the page. The one stored by
     * setLastPage is read back as the referral.
     */
    internal fun setCurrentPage(pageName: String) {
        SharedPrefUtils.putPref("current_page_name", pageName)
    }

    internal fun setDeleteClicked(clicked: Boolean) {
        deleteClicked.value = clicked
    }

    internal fun setLastPage(pageName: String) {
        SharedPrefUtils.putPref("last_page_name", pageName)
    }

    /**
     * Records the checklist id in the preference map, so inProgressChecklistItemClick does not
     * offer suggestions for it again.
     */
    internal fun suggestedItemShownOnStart(checklistId: String) {
        SharedPrefUtils.updateChecklistMapInPreferences(
            "checklist_suggested_items_display_values", checklistId
        )
    }

    internal fun updateChecklistName(checklistId: String, checklistName: String) {
        viewModel.updateChecklistName(
            checklistId,
            checklistName,
            currentBooking?.bookingReference ?: "",
            ChecklistNameUpdatedCallback(this)
        )
    }

    /**
     * The task state is saved first. A completed task has its reminder cancelled. Otherwise an
     * alarm is scheduled only when setReminder is true, reminderDate lies in the future and exact
     * alarms are allowed. Example: a null reminderDate becomes 0, which is never in the future, so
     * no alarm is set.
     */
    internal fun updateTaskState(navController: NavHostController, task: ChecklistTask, checklistId: String) {
        viewModel.updateTaskState(currentBooking?.bookingReference ?: "", task, checklistId)
        if (task.isCompleted == true) {
            ReminderUtils.cancelReminder(requireContext(), task.taskId)
            return
        }
        if (task.setReminder == true) {
            if ((task.reminderDate ?: 0L) > System.currentTimeMillis() && canScheduleExactAlarms()) {
                // The alarm fires at reminderTime, and a null time becomes 0.
                scheduleReminder(task.reminderTime ?: 0L, task.longName ?: "", checklistId, task.taskId)
            }
        }
    }

    /**
     * The checklist type comes from the view model's booking, while the brand and booked status
     * come from the fragment's booking. Page names missing from the preferences are sent as empty
     * strings.
     */
    internal fun trackClickEvent(
        event: String, label: String, selectedTagName: String, placement: String
    ) {
        val checklistType = if (viewModel.currentBooking?.holidayType == HolidayType.Flight) {
            "trip_checklist"
        } else {
            "holiday_checklist"
        }

        val selectedDestination = currentBooking?.holidayType?.brandNameFirebaseAnalytics.orEmpty()
        val pageName =
            SharedPrefUtils.getPref("current_page_name", null as String?).orEmpty()
        val lastPageName =
            SharedPrefUtils.getPref("last_page_name", null as String?).orEmpty()

        // Flight bookings use the flight booking data for their status; every other holiday type
        // uses the holiday booking data.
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

    /**
     * position.toString() on a null Int gives the text "null". That is what itemCount carries when
     * a caller leaves position at its default.
     */
    internal fun sendImpressionAnalyticsEvent(pageName: String, from: String, position: Int? = null) {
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
            category = checklistType,
            label = pageName,
            brand = selectedDestination,
            page = from,
            pageReferral = lastPageName,
            itemCount = position.toString(),
            homePageBookedStatus = bookedStatus
        )
    }

    /**
     * The request code is taskId.hashCode(), so each task has one PendingIntent slot. Scheduling
     * the same task again replaces its extras through FLAG_UPDATE_CURRENT and replaces its alarm.
     * FLAG_IMMUTABLE meets the API 31 rule that a PendingIntent must declare its mutability.
     */
    internal fun scheduleReminder(
        timeInMillis: Long, message: String, checklistId: String, taskId: String
    ) {
        val intent = Intent(requireActivity(), ReminderReceiver::class.java).apply {
            putExtra("title", getString(R.string.checklist_reminder))
            putExtra("message", message)
            putExtra("checklistId", checklistId)
            putExtra("taskId", taskId)
            putExtra("BookingReference", currentBooking?.bookingReference)
        }
        val pendingIntent = PendingIntent.getBroadcast(
            requireActivity(),
            taskId.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager =
            requireActivity().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // RTC_WAKEUP treats timeInMillis as wall-clock time and wakes the device. The
        // AllowWhileIdle variant also fires during Doze.
        alarmManager.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The whole screen is Compose. The content receives the fragment for its callbacks and the
        // ComposeView for its context.
        return ComposeView(requireContext()).apply {
            setContent { InteractiveChecklistContent(this@InteractiveChecklistFragment, this) }
        }
    }

    /**
     * Does nothing when accessibility is disabled. Otherwise it sends one announcement event whose
     * text is the message.
     */
    fun announceForAccessibility(context: Context, message: String) {
        val accessibilityManager =
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        if (accessibilityManager.isEnabled) {
            val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT).apply {
                className = javaClass.name
                packageName = context.packageName
                text.add(message)
            }
            accessibilityManager.sendAccessibilityEvent(event)
        }
    }

    /**
     * Anywhere other than the main checklist route, this pops inside the nav graph; on the main
     * route, it posts PopBackStack to leave the screen. A null navController gives a null route,
     * which also takes the pop branch, and that pop does nothing.
     */
    fun checkCurrentPageAndNavigate() {
        if ("holiday_checklist_ui" != navController?.currentDestination?.route) {
            navController?.popBackStack()
        } else {
            EventBus.getDefault().post(SharedEvents.PopBackStack)
        }
    }

    /**
     * Each of the four flags shows one modal as a dialog, and only while isTablet is true. Each
     * close or done lambda clears its own flag so the dialog goes away. The add and edit checklist
     * dialogs dereference toastHostState with !!, so that field must be set before either flag is
     * raised.
     */
    @Composable
    fun TabletUI(navController: NavHostController) {
        if (viewModel.showAddChecklistDialog && isTablet) {
            val themeBrand =
                viewModel.setBrandAsPerHolidayType(holidayType = currentBooking?.holidayType)
            AddChecklistModal(
                navController = navController,
                interactiveChecklistViewModel = viewModel,
                brand = themeBrand,
                isDialog = isTablet,
                isEdit = false,
                onClose = { viewModel.showAddChecklistDialog = false },
                onAddDoneClick = { viewModel.showAddChecklistDialog = false; saveCustomChecklist(it) },
                toastHostState = toastHostState!!,
                deleteList = ChecklistCallback(this),
                sendImpressionEvent = { a, b, c -> sendImpressionAnalyticsEvent(a.orEmpty(), b.orEmpty(), c) },
                setCurrentPage = this::setCurrentPage,
                setLastPage = this::setLastPage,
                sendClickEvent = { a, b, c, d, e -> sendClickAnalyticsEvent(a.orEmpty(), b.orEmpty(), c.orEmpty(), d.orEmpty(), e) },
                announceAccessibilityText = { c, t -> announceForAccessibility(c, t.orEmpty()) }
            )
        }

        if (viewModel.showAddItemDialog && isTablet) {
            val themeBrand =
                viewModel.setBrandAsPerHolidayType(holidayType = currentBooking?.holidayType)
            // An empty taskId means the modal adds a new item, not an edit.
            val taskId = if (viewModel.editItem) viewModel.taskId else ""
            // openExactAlarmSetting runs the full permission chain, so the preference and the
            // notification permission are checked again before exact alarms.
            AddItemModal(
                nv = navController,
                interactiveChecklistViewModel = viewModel,
                brand = themeBrand,
                checklistId = viewModel.checklistId,
                taskId,
                viewModel.editItem,
                isGroupTour = isTablet,
                sendClickEvent = this::sendClickAnalyticsEvent,
                closeModal = { viewModel.showAddItemDialog = false; viewModel.editItem = false },
                openExactAlarmSetting = this::requestNotificationPermission,
                setReminderAlarm = permissionGranted.value,
                addItemClick = { task, id, edit -> task?.let { ChecklistTaskCallback(this)(it, id, edit) } },
                deleteItemClicked = this::deleteItemClicked,
                setCurrentPage = this::setCurrentPage,
                setLastPage = this::setLastPage,
                sendImpressionEvent = this::sendImpressionAnalyticsEvent,
                announceAccessibilityText = this::announceForAccessibility
            )
        }

        // Both the skip and create callbacks clear the flag before delegating, so the dialog
        // closes whichever one is chosen.
        if (viewModel.showSuggestedItemsDialog && isTablet) {
            val themeBrand =
                viewModel.setBrandAsPerHolidayType(holidayType = currentBooking?.holidayType)
            SuggestedItemsModal(
                navController = navController,
                checklistId = viewModel.checklistId,
                interactiveChecklistViewModel = viewModel,
                brand = themeBrand,
                showAsDialog = isTablet,
                onClose = { viewModel.showSuggestedItemsDialog = false },
                onSkipSuggestedClick = { viewModel.showSuggestedItemsDialog = false; onSkipSuggestedClick(navController, it) },
                onCreateWithSuggestedClick = { tablet, list -> viewModel.showSuggestedItemsDialog = false; onCreateWithSuggestedClick(navController, tablet, list) },
                suggestedItemShownOnStart = this::suggestedItemShownOnStart,
                sendImpressionEvent = { a, b, c -> sendImpressionAnalyticsEvent(a, b.orEmpty(), c) },
                setCurrentPage = this::setCurrentPage,
                setLastPage = this::setLastPage,
                sendClickEvent = { a, b, c, d, e -> sendClickAnalyticsEvent(a, b.orEmpty(), c.orEmpty(), d.orEmpty(), e.orEmpty()) }
            )
        }

        // This reuses AddChecklistModal with isEdit and the stored checklist id. Done clears both
        // flags, then renames through updateChecklistName.
        if (viewModel.showEditChecklistDialog && isTablet) {
            val themeBrand =
                viewModel.setBrandAsPerHolidayType(holidayType = currentBooking?.holidayType)
            AddChecklistModal(
                uniqueId = viewModel.checklistId,
                navController = navController,
                interactiveChecklistViewModel = viewModel,
                brand = themeBrand,
                isEdit = true,
                isDialog = isTablet,
                onClose = { viewModel.showEditChecklistDialog = false; viewModel.edit = false },
                onEditDoneClick = { id, name -> viewModel.showEditChecklistDialog = false; updateChecklistName(id, name) },
                toastHostState = toastHostState!!,
                deleteList = ChecklistCallback(this),
                sendImpressionEvent = { a, b, c -> sendImpressionAnalyticsEvent(a.orEmpty(), b.orEmpty(), c) },
                setCurrentPage = this::setCurrentPage,
                setLastPage = this::setLastPage,
                sendClickEvent = { a, b, c, d, e -> sendClickAnalyticsEvent(a.orEmpty(), b.orEmpty(), c.orEmpty(), d.orEmpty(), e) },
                announceAccessibilityText = { c, t -> announceForAccessibility(c, t.orEmpty()) }
            )
        }
    }

    /**
     * Edits report their result on the UI thread through ChecklistSaveRunnable. New tasks pass
     * SaveTaskCallback straight through. A missing booking reference becomes an empty string in
     * both cases.
     */
    internal fun saveTask(task: ChecklistTask, checklistId: String, isEdit: Boolean) {
        val bookingRef = currentBooking?.bookingReference ?: ""
        if (isEdit) {
            viewModel.editTaskByTaskId(
                bookingRef = bookingRef,
                checklistId = checklistId,
                task = task,
                onResult = { activity?.runOnUiThread(ChecklistSaveRunnable(it, task, this, checklistId)) }
            )
        } else {
            viewModel.saveTask(
                bookingRef = bookingRef,
                task = task,
                checklistId = checklistId,
                onResult = SaveTaskCallback(this, task, 0, checklistId)
            )
        }
    }

    /**
     * Below API 31 there is no exact-alarm permission, so this returns true.
     */
    internal fun canScheduleExactAlarms(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val alarmManager =
                requireActivity().getSystemService(Context.ALARM_SERVICE) as AlarmManager
            return alarmManager.canScheduleExactAlarms()
        }
        return true
    }


    /**
     * This only stores which checklist is pending and sets deleteClicked, which recomposes any UI
     * that reads it. Nothing is deleted here.
     */
    internal fun showDeleteChecklistDialog(checklistId: String, checklistName: String) {
        deleteClicked.value = true
        viewModel.checklistId = checklistId
        viewModel.checklistName = checklistName
    }

    /**
     * Cancels the item's reminder by item id, shows a toast and logs an impression labelled with
     * the toast text. The item's data is not removed here. A detached fragment gives an empty
     * label.
     */
    fun deleteItemClicked(checklistId: String = "", itemId: String = "", itemName: String) {
        ReminderUtils.cancelReminder(requireContext(), itemId)
        toastHostState?.showJet2Toast(
            getContext()?.getString(R.string.item_deleted, itemName) ?: "",
            leftIcon = R.drawable.ic_checkbox_selected,
            rightIcon = R.drawable.ic_close_modal,
            leftIconTint = ColorTokens.greenBase,
            rightIconTint = ColorTokens.slateBase
        )
        sendImpressionAnalyticsEvent(
            getContext()?.getString(R.string.item_deleted, itemName) ?: "",
            SharedPrefUtils.getPref("current_page_name", "") ?: ""
        )
    }

    /**
     * On a phone the suggested modal route is popped. On a tablet the dialog is closed instead by
     * the caller's lambda clearing showSuggestedItemsDialog.
     */
    internal fun addSuggestedItems(navController: NavHostController?, suggestedList: PreDefinedChecklist) {
        viewModel.updateChecklistWithSuggestedItems(
            currentBooking?.bookingReference ?: "", suggestedList
        )
        if (!isTablet) navController?.popBackStack()
    }

}


// Bound references to the fragment's callbacks, handed to the checklist UI

internal fun InteractiveChecklistFragment.setLastPageReference(): (String) -> Unit = this::setLastPage

/**
 * This and the references below bind the fragment as receiver, so each returned function keeps a
 * reference to this fragment.
 */
internal fun InteractiveChecklistFragment.setLastPageCallback(): (String) -> Unit = this::setLastPage

internal fun InteractiveChecklistFragment.announceForAccessibilityCallback(): (Context, String) -> Unit = this::announceForAccessibility

internal fun InteractiveChecklistFragment.announceForAccessibilityReference(): (Context, String) -> Unit = this::announceForAccessibility

internal fun InteractiveChecklistFragment.announceForAccessibilityHandler(): (Context, String) -> Unit = this::announceForAccessibility

internal fun InteractiveChecklistFragment.clickAnalyticsReference(): (String, String, String, String, String) -> Unit =
    this::sendClickAnalyticsEvent

internal fun InteractiveChecklistFragment.clickAnalyticsCallback(): (String, String, String, String, String) -> Unit =
    this::sendClickAnalyticsEvent

internal fun InteractiveChecklistFragment.clickAnalyticsHandler(): (String, String, String, String, String) -> Unit =
    this::sendClickAnalyticsEvent

internal fun InteractiveChecklistFragment.setLastPageHandler(): (String) -> Unit = this::setLastPage

/**
 * Exposes saveCustomChecklist as a plain (String) -> Unit for the checklist name.
 */
internal fun InteractiveChecklistFragment.stringMethodReference(): (String) -> Unit = this::saveCustomChecklist

internal fun InteractiveChecklistFragment.cancelReminderReference(): (String) -> Unit = this::cancelReminder

// Producers used by the fragment's view model lookup

internal fun viewModelFragmentProvider(fragment: Fragment): () -> Fragment = { fragment }

/**
 * The cast happens each time the returned function is called, and it throws ClassCastException if
 * the provider returns something that is not a ViewModelStoreOwner.
 */
internal fun viewModelStoreOwnerProvider(provider: () -> Any?): () -> ViewModelStoreOwner = { provider() as ViewModelStoreOwner }

/**
 * The Lazy is only resolved when the store is requested, not when this function is created.
 */
internal fun viewModelStoreProvider(owner: Lazy<ViewModelStoreOwner>): () -> ViewModelStore = { owner.value.viewModelStore }

/**
 * Used for notification launches: the checklist is found from the argument booking and id. If it
 * is not found, isPredefined is false and no suggestions are offered. navController!! throws if
 * the controller has not been set.
 */
internal suspend fun InteractiveChecklistFragment.inProgressChecklistClickCoroutine() {
    val booking = viewModel.getChecklistDataByBookingReference(bookingReferenceArg.orEmpty())?.firstOrNull { it.uniqueId == checklistId }
    val isPredefined = booking?.isPredefined == true
    inProgressChecklistItemClick(navController!!, checklistId ?: "", isPredefined)
}

/**
 * Reminders are cancelled first, while the checklist can still be read, and then the checklist is
 * deleted. The toast and the analytics event follow only on success. Either way the delete flag is
 * cleared and navigation returns to the main list.
 */
internal suspend fun InteractiveChecklistFragment.deleteChecklistCoroutine(view: ComposeView) {
    val booking = viewModel.getChecklistDataByBookingReference(currentBooking?.bookingReference.orEmpty())?.firstOrNull { it.uniqueId == viewModel.checklistId }
    // When no checklist matches the stored id, null is passed for the list of reminders to cancel.
    ReminderUtils.cancelAllReminders(requireContext(), if (booking != null) arrayListOf(booking) else null)
    val isChecklistDeleted = viewModel.deleteChecklistByChecklistId(currentBooking?.bookingReference.orEmpty(), viewModel.checklistId)
    // The text is built before the result check because the toast and the impression label both
    // use it.
    val toastText = view.context.getString(R.string.checklist_deleted, viewModel.checklistName)
    if (isChecklistDeleted) {
        toastHostState?.showJet2Toast(toastText, R.drawable.ic_checkbox_selected, R.drawable.ic_close_modal, ColorTokens.greenBase, ColorTokens.slateBase)
        viewModel.showEditChecklistDialog = false
        val currentPage = SharedPrefUtils.getPref("current_page_name", "")
        sendImpressionAnalyticsEvent(toastText, currentPage.orEmpty(), null)
    }
    setDeleteClicked(false)
    // Passing false pops back to the main checklist route but keeps that route on the stack.
    navController?.popBackStack("holiday_checklist_ui", false)
}
