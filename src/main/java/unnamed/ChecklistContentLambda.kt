/*
 * Builds the interactive checklist screen as the body that a ComposeView runs on each composition,
 * and wires the fragment's callbacks into the navigation host. Each pass first remembers two toast
 * host states and a navigation controller. It then stores the first toast state, the controller
 * and a tablet flag on the fragment, and wraps 28 fragment methods in remembered function
 * references. These references go, together with the view model and a few state values, into one
 * InteractiveChecklistNavHost call. After that call it adds optional pieces on top: a tablet
 * layout, two delete dialogs that each log an impression once shown, and a one-shot effect when
 * the screen was opened from a notification. Remembered slots are read by position, so the order
 * of the remember calls must stay identical on every pass.
 */
package unnamed

import android.content.Context
import androidx.compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.StringResources_androidKt
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.NavHostControllerKt
import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.custom_elements.components.toast.Jet2ToastHostKt
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.ui.composables.DeleteDialogKt
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment.ActionCtaClickRef
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment.ActionLabelClickRef
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment.AnnounceForAccessibilityReference
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment.AppBarBackClickRef
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment.BackPressedStartRef
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment.BottomBarAddItemClickRef
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment.BottomBarAddNewChecklistClickRef
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment.CancelReminderReference
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment.ChecklistNameUpdateRef
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment.ClickAnalyticsReference
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment.CompletedChecklistItemClickRef
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment.CreateWithSuggestedClickRef
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment.DeleteItemClickRef
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment.EditItemClickRef
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment.EmptyStateAddItemClickRef
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment.EmptyStateAddNewChecklistClickRef
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment.EmptyStateSeeSuggestedRef
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment.InProgressChecklistClickCoroutine
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment.InProgressChecklistItemClickRef
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment.ItemCompletionRef
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment.ItemEditCommitRef
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment.ReloadRef
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment.SetLastPageReference
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment.SkipSuggestedClickRef
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment.StartPageRef
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment.StringMethodReference
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment.SuggestedItemShownRef
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment.TaskCheckedRef
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment.UpdateTaskStateRef
import com.callarix.ui_homescreen.ui.navigation.InteractiveChecklistNavHostKt
import kotlinx.coroutines.CoroutineScope

/**
 * The two-argument composable body for composeView: it receives the Composer and an int of change
 * flags, and rebuilds the checklist UI from fragment and view model state. It writes
 * toastHostState, navController and isTablet back onto fragment, so later reads in the same pass
 * see this pass's values, including fragment.navController at the TabletUI call and
 * fragment.toastHostState at the NavHost call. composeView is held only so the checklist delete
 * confirm action can capture it.
 */
class ChecklistContentLambda(val fragment: InteractiveChecklistFragment, val composeView: ComposeView) : Function2<Composer, Int, Unit> {
    /**
     * Remembered slots come back untyped, so each cast to a function type below is unchecked:
     * because of generic erasure, parameter types are not verified at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, intValue: Int) {
        // The low two bits of intValue carry the caller's change state. For example, intValue 2
        // gives (2 and 3) == 2, so the first argument is false and the composer may skip. intValue
        // 3 gives 3, and intValue 0 gives 0, so either of them makes the body run.
        if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing only runs when a trace is active. This start is paired with the
                // traceEventEnd call at the bottom of the executed branch, and the key and label
                // identify this group in the trace.
                ComposerKt.traceEventStart(-1271346004, intValue, -1, "com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment.onCreateView.<anonymous>.<anonymous> (InteractiveChecklistFragment.kt:164)")
            }
            // rememberedValue returns the next slot in positional order, so inserting, removing or
            // reordering any remember step below shifts every later slot. Composer.Empty means the
            // slot was never written, so these lambdas are built on the first composition only.
            // With no key to compare, they are never rebuilt afterwards.
            var toastHostLambdas = composer.rememberedValue()
            if (toastHostLambdas === Composer.Empty) {
                toastHostLambdas = ToastHostLambdas(1)
                composer.updateRememberedValue(toastHostLambdas)
            }
            var toastHostExtraLambdas = composer.rememberedValue()
            if (toastHostExtraLambdas === Composer.Empty) {
                toastHostExtraLambdas = ToastHostExtraLambdas(2)
                composer.updateRememberedValue(toastHostExtraLambdas)
            }
            // The primary toast host state is stored on the fragment instead of a local variable.
            // It is read back later with !! and passed as the first of the two toast states in the
            // NavHost call.
            fragment.toastHostState = Jet2ToastHostKt.rememberToastHostState(toastHostLambdas as ToastHostLambdas, toastHostExtraLambdas as ToastHostExtraLambdas, composer, 54, 0)
            var secondaryToastHostLambdas = composer.rememberedValue()
            if (secondaryToastHostLambdas === Composer.Empty) {
                secondaryToastHostLambdas = SecondaryToastHostLambdas(1)
                composer.updateRememberedValue(secondaryToastHostLambdas)
            }
            var secondaryToastHostExtraLambdas = composer.rememberedValue()
            if (secondaryToastHostExtraLambdas === Composer.Empty) {
                secondaryToastHostExtraLambdas = SecondaryToastHostExtraLambdas(3)
                composer.updateRememberedValue(secondaryToastHostExtraLambdas)
            }
            // The second toast host state stays local and goes into the NavHost directly after the
            // fragment's state. Both have the same type, so swapping them there would still
            // compile while sending toasts to the other host.
            val jet2ToastHostState = Jet2ToastHostKt.rememberToastHostState(secondaryToastHostLambdas as SecondaryToastHostLambdas, secondaryToastHostExtraLambdas as SecondaryToastHostExtraLambdas, composer, 54, 0)
            // rememberNavController keeps the same controller across recompositions. The
            // assignment runs on every pass, so the fragment field always holds the instance that
            // belongs to this composition.
            fragment.navController = NavHostControllerKt.rememberNavController(emptyArray<Navigator<*>>(), composer, 0)
            val activity = fragment.requireActivity()
            // The fragment counts as a tablet whenever the width class is anything other than
            // Compact. For example, Medium or Expanded gives true, and a phone in portrait
            // reporting Compact gives false. The value is recomputed on each pass, so it can
            // change at runtime.
            fragment.isTablet = AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(activity, composer, 0).widthSizeClass != WindowWidthSizeClass.Compact
            // The controller, view model and tablet flag are copied into locals here, before the
            // references are built, and passed positionally to the NavHost.
            val navController = fragment.navController
            val viewModel = fragment.getViewModel()
            val isTablet = fragment.isTablet
            // Each reference below is keyed on changedInstance(fragment): it is rebuilt only when
            // a different fragment object reaches this body, or when its slot is still empty.
            // Otherwise the same object is reused, so the NavHost receives equal lambdas from one
            // pass to the next.
            val changedInstance = composer.changedInstance(fragment)
            var rememberedValue = composer.rememberedValue()
            if (changedInstance || rememberedValue === Composer.Empty) {
                // The first constructor argument is the arity, and it must match the function type
                // this slot is cast to in the NavHost call: 1 here, for (String) -> Unit.
                rememberedValue = StringMethodReference(1, fragment, InteractiveChecklistFragment::class.java, "saveChecklist", "saveChecklist(Ljava/lang/String;)V", 0)
                composer.updateRememberedValue(rememberedValue)
            }
            val changedInstance2 = composer.changedInstance(fragment)
            var rememberedValue2 = composer.rememberedValue()
            if (changedInstance2 || rememberedValue2 === Composer.Empty) {
                // Arity 0, matching the () -> Unit cast in the second callback position of the
                // NavHost call.
                val appBarBackClickRef = AppBarBackClickRef(0, fragment, InteractiveChecklistFragment::class.java, "appBarBackClick", "appBarBackClick()V", 0)
                composer.updateRememberedValue(appBarBackClickRef)
                rememberedValue2 = appBarBackClickRef
            }
            val changedInstance3 = composer.changedInstance(fragment)
            var rememberedValue3 = composer.rememberedValue()
            if (changedInstance3 || rememberedValue3 === Composer.Empty) {
                // Arity 4, matching (String, String, String, Int?) -> Unit. The last parameter is
                // a boxed Integer in the signature, so a null count can be passed through.
                val actionCTAClickRef = ActionCtaClickRef(4, fragment, InteractiveChecklistFragment::class.java, "actionCTAClick", "actionCTAClick(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Integer;)V", 0)
                composer.updateRememberedValue(actionCTAClickRef)
                rememberedValue3 = actionCTAClickRef
            }
            val changedInstance4 = composer.changedInstance(fragment)
            var rememberedValue4 = composer.rememberedValue()
            if (changedInstance4 || rememberedValue4 === Composer.Empty) {
                // The navigation-driven callbacks from here on take a NavHostController as their
                // first parameter, which the NavHost supplies when it invokes them. This one has
                // arity 1, so it receives the controller alone.
                val emptyStateAddNewChecklistClickRef = EmptyStateAddNewChecklistClickRef(1, fragment, InteractiveChecklistFragment::class.java, "emptyStateAddNewChecklistClick", "emptyStateAddNewChecklistClick(Landroidx/navigation/NavHostController;)V", 0)
                composer.updateRememberedValue(emptyStateAddNewChecklistClickRef)
                rememberedValue4 = emptyStateAddNewChecklistClickRef
            }
            val changedInstance5 = composer.changedInstance(fragment)
            var rememberedValue5 = composer.rememberedValue()
            if (changedInstance5 || rememberedValue5 === Composer.Empty) {
                val bottomBarAddNewChecklistClickRef = BottomBarAddNewChecklistClickRef(2, fragment, InteractiveChecklistFragment::class.java, "bottomBarAddNewChecklistClick", "bottomBarAddNewChecklistClick(Landroidx/navigation/NavHostController;Ljava/lang/String;)V", 0)
                composer.updateRememberedValue(bottomBarAddNewChecklistClickRef)
                rememberedValue5 = bottomBarAddNewChecklistClickRef
            }
            val changedInstance6 = composer.changedInstance(fragment)
            var rememberedValue6 = composer.rememberedValue()
            if (changedInstance6 || rememberedValue6 === Composer.Empty) {
                // This reference and the next one share the same shape, (NavHostController,
                // String, Boolean). Because of that, swapping their cast positions in the NavHost
                // call would compile while routing in-progress and completed clicks to each
                // other's handler.
                val inProgressChecklistItemClickRef = InProgressChecklistItemClickRef(3, fragment, InteractiveChecklistFragment::class.java, "inProgressChecklistItemClick", "inProgressChecklistItemClick(Landroidx/navigation/NavHostController;Ljava/lang/String;Z)V", 0)
                composer.updateRememberedValue(inProgressChecklistItemClickRef)
                rememberedValue6 = inProgressChecklistItemClickRef
            }
            val changedInstance7 = composer.changedInstance(fragment)
            var rememberedValue7 = composer.rememberedValue()
            if (changedInstance7 || rememberedValue7 === Composer.Empty) {
                val completedChecklistItemClickRef = CompletedChecklistItemClickRef(3, fragment, InteractiveChecklistFragment::class.java, "completedChecklistItemClick", "completedChecklistItemClick(Landroidx/navigation/NavHostController;Ljava/lang/String;Z)V", 0)
                composer.updateRememberedValue(completedChecklistItemClickRef)
                rememberedValue7 = completedChecklistItemClickRef
            }
            val changedInstance8 = composer.changedInstance(fragment)
            var rememberedValue8 = composer.rememberedValue()
            if (changedInstance8 || rememberedValue8 === Composer.Empty) {
                val emptyStateAddItemClickRef = EmptyStateAddItemClickRef(2, fragment, InteractiveChecklistFragment::class.java, "emptyStateAddItemClick", "emptyStateAddItemClick(Landroidx/navigation/NavHostController;Ljava/lang/String;)V", 0)
                composer.updateRememberedValue(emptyStateAddItemClickRef)
                rememberedValue8 = emptyStateAddItemClickRef
            }
            val changedInstance9 = composer.changedInstance(fragment)
            var rememberedValue9 = composer.rememberedValue()
            if (changedInstance9 || rememberedValue9 === Composer.Empty) {
                val bottomBarAddItemClickRef = BottomBarAddItemClickRef(2, fragment, InteractiveChecklistFragment::class.java, "bottomBarAddItemClick", "bottomBarAddItemClick(Landroidx/navigation/NavHostController;Ljava/lang/String;)V", 0)
                composer.updateRememberedValue(bottomBarAddItemClickRef)
                rememberedValue9 = bottomBarAddItemClickRef
            }
            val changedInstance10 = composer.changedInstance(fragment)
            var rememberedValue10 = composer.rememberedValue()
            if (changedInstance10 || rememberedValue10 === Composer.Empty) {
                // Arity 3, with a ChecklistTask in the middle position. It is passed to the
                // NavHost just before the brand value.
                val updateTaskStateRef = UpdateTaskStateRef(3, fragment, InteractiveChecklistFragment::class.java, "updateTaskState", "updateTaskState(Landroidx/navigation/NavHostController;Lcom/callarix/block_common_models/interactive_checklist/ChecklistTask;Ljava/lang/String;)V", 0)
                composer.updateRememberedValue(updateTaskStateRef)
                rememberedValue10 = updateTaskStateRef
            }
            // The brand is recomputed on each pass, not remembered. When currentBooking is null,
            // the safe call passes null as the holiday type to setBrandAsPerHolidayType.
            val brandAsPerHolidayType = fragment.getViewModel().setBrandAsPerHolidayType(fragment.currentBooking?.holidayType)
            val changedInstance11 = composer.changedInstance(fragment)
            var rememberedValue11 = composer.rememberedValue()
            if (changedInstance11 || rememberedValue11 === Composer.Empty) {
                // Arity 3, for (ChecklistTask, String, Boolean) -> Unit. The method named by the
                // string arguments is the one bound into this slot.
                val addItemClickRef = TaskCheckedRef(3, fragment, InteractiveChecklistFragment::class.java, "addItemClick", "addItemClick(Lcom/callarix/block_common_models/interactive_checklist/ChecklistTask;Ljava/lang/String;Z)V", 0)
                composer.updateRememberedValue(addItemClickRef)
                rememberedValue11 = addItemClickRef
            }
            val changedInstance12 = composer.changedInstance(fragment)
            var rememberedValue12 = composer.rememberedValue()
            if (changedInstance12 || rememberedValue12 === Composer.Empty) {
                // Arity 0. This slot sits right before isGranted in the NavHost argument list.
                val openExactAlarmSettingRef = ReloadRef(0, fragment, InteractiveChecklistFragment::class.java, "openExactAlarmSetting", "openExactAlarmSetting()V", 0)
                composer.updateRememberedValue(openExactAlarmSettingRef)
                rememberedValue12 = openExactAlarmSettingRef
            }
            // The permission flag is read while composing, so each pass hands the NavHost the
            // value current at that moment.
            val isGranted = fragment.permissionGranted.value
            val changedInstance13 = composer.changedInstance(fragment)
            var rememberedValue13 = composer.rememberedValue()
            if (changedInstance13 || rememberedValue13 === Composer.Empty) {
                val onSkipSuggestedClickRef = SkipSuggestedClickRef(2, fragment, InteractiveChecklistFragment::class.java, "onSkipSuggestedClick", "onSkipSuggestedClick(Landroidx/navigation/NavHostController;Z)V", 0)
                composer.updateRememberedValue(onSkipSuggestedClickRef)
                rememberedValue13 = onSkipSuggestedClickRef
            }
            val changedInstance14 = composer.changedInstance(fragment)
            var rememberedValue14 = composer.rememberedValue()
            if (changedInstance14 || rememberedValue14 === Composer.Empty) {
                // Arity 3, ending in a PreDefinedChecklist, for (NavHostController, Boolean,
                // PreDefinedChecklist) -> Unit.
                val onCreateWithSuggestedClickRef = CreateWithSuggestedClickRef(3, fragment, InteractiveChecklistFragment::class.java, "onCreateWithSuggestedClick", "onCreateWithSuggestedClick(Landroidx/navigation/NavHostController;ZLcom/callarix/block_common_models/interactive_checklist/PreDefinedChecklist;)V", 0)
                composer.updateRememberedValue(onCreateWithSuggestedClickRef)
                rememberedValue14 = onCreateWithSuggestedClickRef
            }
            val changedInstance15 = composer.changedInstance(fragment)
            var rememberedValue15 = composer.rememberedValue()
            if (changedInstance15 || rememberedValue15 === Composer.Empty) {
                val suggestedItemShownOnStartRef = SuggestedItemShownRef(1, fragment, InteractiveChecklistFragment::class.java, "suggestedItemShownOnStart", "suggestedItemShownOnStart(Ljava/lang/String;)V", 0)
                composer.updateRememberedValue(suggestedItemShownOnStartRef)
                rememberedValue15 = suggestedItemShownOnStartRef
            }
            val changedInstance16 = composer.changedInstance(fragment)
            var rememberedValue16 = composer.rememberedValue()
            if (changedInstance16 || rememberedValue16 === Composer.Empty) {
                val emptyStateSeeSuggestedClickRef = EmptyStateSeeSuggestedRef(2, fragment, InteractiveChecklistFragment::class.java, "emptyStateSeeSuggestedClick", "emptyStateSeeSuggestedClick(Landroidx/navigation/NavHostController;Ljava/lang/String;)V", 0)
                composer.updateRememberedValue(emptyStateSeeSuggestedClickRef)
                rememberedValue16 = emptyStateSeeSuggestedClickRef
            }
            val changedInstance17 = composer.changedInstance(fragment)
            var rememberedValue17 = composer.rememberedValue()
            if (changedInstance17 || rememberedValue17 === Composer.Empty) {
                val onActionLabelClickRef = ActionLabelClickRef(1, fragment, InteractiveChecklistFragment::class.java, "onActionLabelClick", "onActionLabelClick(Lcom/callarix/block_common_models/interactive_checklist/ChecklistTask;)V", 0)
                composer.updateRememberedValue(onActionLabelClickRef)
                rememberedValue17 = onActionLabelClickRef
            }
            // The field was assigned earlier in this same pass from rememberToastHostState, so
            // this !! reads back that value.
            val jet2ToastHostState2 = fragment.toastHostState!!
            val changedInstance18 = composer.changedInstance(fragment)
            var rememberedValue18 = composer.rememberedValue()
            if (changedInstance18 || rememberedValue18 === Composer.Empty) {
                val editItemClickRef = EditItemClickRef(2, fragment, InteractiveChecklistFragment::class.java, "editItemClick", "editItemClick(Ljava/lang/String;Ljava/lang/String;)V", 0)
                composer.updateRememberedValue(editItemClickRef)
                rememberedValue18 = editItemClickRef
            }
            val changedInstance19 = composer.changedInstance(fragment)
            var rememberedValue19 = composer.rememberedValue()
            if (changedInstance19 || rememberedValue19 === Composer.Empty) {
                // Arity 0, for the () -> Unit back-press callback position that follows the edit
                // callback.
                val onBackPressedOnStartScreen = BackPressedStartRef(0, fragment, InteractiveChecklistFragment::class.java, "onBackPressedOnStartScreen", "onBackPressedOnStartScreen()V", 0)
                composer.updateRememberedValue(onBackPressedOnStartScreen)
                rememberedValue19 = onBackPressedOnStartScreen
            }
            val changedInstance20 = composer.changedInstance(fragment)
            var rememberedValue20 = composer.rememberedValue()
            if (changedInstance20 || rememberedValue20 === Composer.Empty) {
                // This reference and the next two each take only strings, two or three of them.
                // Matching them to the NavHost relies entirely on argument position.
                val updateChecklistNameRef = ChecklistNameUpdateRef(2, fragment, InteractiveChecklistFragment::class.java, "updateChecklistName", "updateChecklistName(Ljava/lang/String;Ljava/lang/String;)V", 0)
                composer.updateRememberedValue(updateChecklistNameRef)
                rememberedValue20 = updateChecklistNameRef
            }
            val changedInstance21 = composer.changedInstance(fragment)
            var rememberedValue21 = composer.rememberedValue()
            if (changedInstance21 || rememberedValue21 === Composer.Empty) {
                val deleteItemClickedRef = DeleteItemClickRef(3, fragment, InteractiveChecklistFragment::class.java, "deleteItemClicked", "deleteItemClicked(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0)
                composer.updateRememberedValue(deleteItemClickedRef)
                rememberedValue21 = deleteItemClickedRef
            }
            val changedInstance22 = composer.changedInstance(fragment)
            var rememberedValue22 = composer.rememberedValue()
            if (changedInstance22 || rememberedValue22 === Composer.Empty) {
                val deleteListRef = ItemEditCommitRef(2, fragment, InteractiveChecklistFragment::class.java, "deleteList", "deleteList(Ljava/lang/String;Ljava/lang/String;)V", 0)
                composer.updateRememberedValue(deleteListRef)
                rememberedValue22 = deleteListRef
            }
            val changedInstance23 = composer.changedInstance(fragment)
            var rememberedValue23 = composer.rememberedValue()
            if (changedInstance23 || rememberedValue23 === Composer.Empty) {
                // Arity 3, for (String, String, Int?) -> Unit. The boxed Integer in the signature
                // allows a null third argument.
                val sendImpressionAnalyticsEventRef = ItemCompletionRef(3, fragment, InteractiveChecklistFragment::class.java, "sendImpressionAnalyticsEvent", "sendImpressionAnalyticsEvent(Ljava/lang/String;Ljava/lang/String;Ljava/lang/Integer;)V", 0)
                composer.updateRememberedValue(sendImpressionAnalyticsEventRef)
                rememberedValue23 = sendImpressionAnalyticsEventRef
            }
            val changedInstance24 = composer.changedInstance(fragment)
            var rememberedValue24 = composer.rememberedValue()
            if (changedInstance24 || rememberedValue24 === Composer.Empty) {
                val setCurrentPageRef = StartPageRef(1, fragment, InteractiveChecklistFragment::class.java, "setCurrentPage", "setCurrentPage(Ljava/lang/String;)V", 0)
                composer.updateRememberedValue(setCurrentPageRef)
                rememberedValue24 = setCurrentPageRef
            }
            val changedInstance25 = composer.changedInstance(fragment)
            var rememberedValue25 = composer.rememberedValue()
            if (changedInstance25 || rememberedValue25 === Composer.Empty) {
                val setLastPageRef = SetLastPageReference(1, fragment, InteractiveChecklistFragment::class.java, "setLastPage", "setLastPage(Ljava/lang/String;)V", 0)
                composer.updateRememberedValue(setLastPageRef)
                rememberedValue25 = setLastPageRef
            }
            val changedInstance26 = composer.changedInstance(fragment)
            var rememberedValue26 = composer.rememberedValue()
            if (changedInstance26 || rememberedValue26 === Composer.Empty) {
                // Arity 5, with five String parameters. It is the widest reference here, and its
                // cast must list exactly five types.
                val sendClickAnalyticsEventRef = ClickAnalyticsReference(5, fragment, InteractiveChecklistFragment::class.java, "sendClickAnalyticsEvent", "sendClickAnalyticsEvent(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0)
                composer.updateRememberedValue(sendClickAnalyticsEventRef)
                rememberedValue26 = sendClickAnalyticsEventRef
            }
            val changedInstance27 = composer.changedInstance(fragment)
            var rememberedValue27 = composer.rememberedValue()
            if (changedInstance27 || rememberedValue27 === Composer.Empty) {
                // Takes a Context as its first argument, which the caller provides at invocation
                // time.
                val announceForAccessibilityRef = AnnounceForAccessibilityReference(2, fragment, InteractiveChecklistFragment::class.java, "announceForAccessibility", "announceForAccessibility(Landroid/content/Context;Ljava/lang/String;)V", 0)
                composer.updateRememberedValue(announceForAccessibilityRef)
                rememberedValue27 = announceForAccessibilityRef
            }
            val changedInstance28 = composer.changedInstance(fragment)
            var rememberedValue28 = composer.rememberedValue()
            if (changedInstance28 || rememberedValue28 === Composer.Empty) {
                // The last of the 28 references. Every one of them follows the same keying rule,
                // so adding a new callback means adding one more remember step in the same fixed
                // order.
                val cancelReminderRef = CancelReminderReference(1, fragment, InteractiveChecklistFragment::class.java, "cancelReminder", "cancelReminder(Ljava/lang/String;)V", 0)
                composer.updateRememberedValue(cancelReminderRef)
                rememberedValue28 = cancelReminderRef
            }
            // All arguments are positional, and many neighbours share a type: several (String,
            // String) -> Unit, the two toast states, and the two (NavHostController, String,
            // Boolean) callbacks. Any reordering must change this list and the remember order
            // together. The trailing zeros are passed as the change and default flags.
            InteractiveChecklistNavHostKt.InteractiveChecklistNavHost(navController, viewModel, isTablet, rememberedValue as (String) -> Unit, rememberedValue2 as () -> Unit, rememberedValue3 as (String, String, String, Int?) -> Unit, rememberedValue4 as (NavHostController) -> Unit, rememberedValue5 as (NavHostController, String) -> Unit, rememberedValue6 as (NavHostController, String, Boolean) -> Unit, rememberedValue7 as (NavHostController, String, Boolean) -> Unit, rememberedValue8 as (NavHostController, String) -> Unit, rememberedValue9 as (NavHostController, String) -> Unit, rememberedValue10 as (NavHostController, ChecklistTask, String) -> Unit, brandAsPerHolidayType, rememberedValue11 as (ChecklistTask, String, Boolean) -> Unit, rememberedValue12 as () -> Unit, isGranted, rememberedValue13 as (NavHostController, Boolean) -> Unit, rememberedValue14 as (NavHostController, Boolean, PreDefinedChecklist) -> Unit, rememberedValue15 as (String) -> Unit, rememberedValue16 as (NavHostController, String) -> Unit, rememberedValue17 as (ChecklistTask) -> Unit, jet2ToastHostState2, jet2ToastHostState, rememberedValue18 as (String, String) -> Unit, rememberedValue19 as () -> Unit, rememberedValue20 as (String, String) -> Unit, rememberedValue21 as (String, String, String) -> Unit, rememberedValue22 as (String, String) -> Unit, rememberedValue23 as (String, String, Int?) -> Unit, rememberedValue24 as (String) -> Unit, rememberedValue25 as (String) -> Unit, rememberedValue26 as (String, String, String, String, String) -> Unit, rememberedValue27 as (Context, String) -> Unit, rememberedValue28 as (String) -> Unit, composer, 0, 0, 0, 0, 0, 0)
            // TabletUI is drawn in addition to the NavHost, and only when the width is not
            // Compact. It reads the controller back from the fragment field set earlier in this
            // pass.
            if (fragment.isTablet) {
                // A replace group wraps each conditional branch, so when the branch flips, the
                // composer discards the old branch's slots instead of matching them against the
                // new ones.
                composer.startReplaceGroup(-1992700525)
                fragment.TabletUI(fragment.navController, composer, 0)
            } else {
                // The else branch opens an empty group so that the endReplaceGroup after the if
                // always has a matching start.
                composer.startReplaceGroup(-1654863146)
            }
            composer.endReplaceGroup()
            // The checklist delete dialog is shown only while deleteClicked holds true. Turning
            // the flag off removes the dialog and its remembered actions from the composition.
            if (fragment.deleteClicked.value) {
                composer.startReplaceGroup(-1643982983)
                // The alert text comes from the fragment's resources on each pass, not through
                // stringResource.
                val deleteChecklistAlert = fragment.getString(R.string.delete_checklist_alert)
                // The dismiss action captures only the fragment, so it is rebuilt only when the
                // fragment instance changes.
                val changedInstance29 = composer.changedInstance(fragment)
                var rememberedValue29 = composer.rememberedValue()
                if (changedInstance29 || rememberedValue29 === Composer.Empty) {
                    rememberedValue29 = DeleteChecklistDismissAction(fragment)
                    composer.updateRememberedValue(rememberedValue29)
                }
                // Both the fragment and the hosting view are captured by the second action
                val changedInstance30 = composer.changedInstance(fragment) or composer.changedInstance(composeView)
                var rememberedValue30 = composer.rememberedValue()
                if (changedInstance30 || rememberedValue30 === Composer.Empty) {
                    rememberedValue30 = DeleteChecklistConfirmAction(fragment, composeView)
                    composer.updateRememberedValue(rememberedValue30)
                }
                // The alert text comes first, then the action remembered from the fragment alone,
                // then the action that also holds composeView.
                DeleteDialogKt.ShowDeleteDialog(deleteChecklistAlert, rememberedValue29 as () -> Unit, rememberedValue30 as () -> Unit, composer, 0)
                // Reads the stored page name, where an empty default or a null result both reach
                // tracking as an empty string.
                // This call runs once each time this dialog enters the composition.
                val checklistImpressionEffect: suspend CoroutineScope.() -> Unit = {
                    val currentPage = SharedPrefUtils.getPref("current_page_name", "")
                    fragment.trackImpressionEvent("delete_checklist_popup", currentPage ?: "", null)
                }
                // The Unit key never changes, so the effect does not restart on recomposition. If
                // deleteClicked turns false while the effect is still running, leaving the group
                // cancels it.
                EffectsKt.LaunchedEffect(Unit, checklistImpressionEffect, composer, 6)
            } else {
                composer.startReplaceGroup(-1654863146)
            }
            composer.endReplaceGroup()
            // The item delete dialog is driven by a view model flag, not a fragment field. The
            // same view model is read several times in this pass through getViewModel.
            if (fragment.getViewModel().showDeleteItemPopup) {
                composer.startReplaceGroup(-1640281862)
                // This text is resolved through stringResource, which takes part in composition,
                // unlike the fragment's getString call in the checklist dialog.
                val stringResource2 = StringResources_androidKt.stringResource(R.string.delete_item_alert, composer, 0)
                val changedInstance31 = composer.changedInstance(fragment)
                var rememberedValue31 = composer.rememberedValue()
                if (changedInstance31 || rememberedValue31 === Composer.Empty) {
                    // Both item dialog actions are keyed only on the fragment. Their integer
                    // arguments are passed as given.
                    rememberedValue31 = DialogDismissAction2(fragment, 2)
                    composer.updateRememberedValue(rememberedValue31)
                }
                val changedInstance32 = composer.changedInstance(fragment)
                var rememberedValue32 = composer.rememberedValue()
                if (changedInstance32 || rememberedValue32 === Composer.Empty) {
                    rememberedValue32 = DeferredAction6(fragment, 1)
                    composer.updateRememberedValue(rememberedValue32)
                }
                // The argument order matches the checklist dialog: the text first, then the two
                // remembered actions in the same positions.
                DeleteDialogKt.ShowDeleteDialog(stringResource2, rememberedValue31 as () -> Unit, rememberedValue32 as () -> Unit, composer, 0)
                // itemCount is read when the effect runs, not while composing, so the logged value
                // is the count at launch. A null page name from the preferences becomes an empty
                // string through the elvis operator.
                val itemImpressionEffect: suspend CoroutineScope.() -> Unit = {
                    val currentPage = SharedPrefUtils.getPref("current_page_name", "")
                    fragment.trackImpressionEvent("delete_item_popup", currentPage ?: "", fragment.getViewModel().itemCount)
                }
                // Launched once each time the item dialog enters the composition, and cancelled if
                // showDeleteItemPopup clears before it finishes.
                EffectsKt.LaunchedEffect(Unit, itemImpressionEffect, composer, 6)
            } else {
                composer.startReplaceGroup(-1654863146)
            }
            composer.endReplaceGroup()
            // fromNotification is compared with == true, so a null flag behaves like false. A null
            // checklistId also skips the branch.
            if (fragment.fromNotification == true && fragment.checklistId != null) {
                composer.startReplaceGroup(-1638160129)
                val changedInstance33 = composer.changedInstance(fragment)
                var rememberedValue33 = composer.rememberedValue()
                if (changedInstance33 || rememberedValue33 === Composer.Empty) {
                    // The coroutine block is remembered and keyed on the fragment, so
                    // recompositions reuse the same block object.
                    rememberedValue33 = InProgressChecklistClickCoroutine(fragment, null)
                    composer.updateRememberedValue(rememberedValue33)
                }
                // With the Unit key, the block runs once per entry into this branch. If the
                // condition drops and later holds again, the group is rebuilt and the block runs
                // again.
                EffectsKt.LaunchedEffect(Unit, rememberedValue33 as suspend CoroutineScope.() -> Unit, composer, 6)
            } else {
                composer.startReplaceGroup(-1654863146)
            }
            composer.endReplaceGroup()
            // Closes the trace section opened at the top of this branch, only when tracing is
            // active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // When the composer skips, none of the fragment fields set above are reassigned, so
            // toastHostState, navController and isTablet keep the values from the last pass that
            // ran.
            composer.skipToGroupEnd()
        }
    }
}
