/*
 * One callback class serves two unrelated handlers, and the constructor used picks between them.
 * Mode 0 handles a gallery-permission result and expects a Boolean. Mode 1 handles focus changes
 * on a country-of-issue field and expects a FocusState. The fields are shared slots whose meaning
 * depends on the mode, and invoke casts them back for that mode, so a mismatched argument or slot
 * type throws ClassCastException. On a grant, mode 0 fires analytics and launches the image
 * picker. On a denial, it may fire analytics, then falls back to the text chip. Mode 1 fills the
 * analytics data and fires it when the field gains focus.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.callarix.block_common_models.personal_details.TravelDocumentSection
import com.callarix.holidays.ui_myjet2_account.compose_ui.getTravelDocumentScreenError
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.ui_homescreen.ui.compose_screens.Chip
import com.callarix.ui_homescreen.ui.compose_screens.setEnabled
import com.callarix.ui_homescreen.ui.compose_screens.setSwitch
import com.callarix.ui_homescreen.viewmodel.LanguageTranslatorViewModel
import java.util.Locale

internal class PermissionAndFocusHandler : Function1<Any?, Unit> {
    // 0: gallery permission result, otherwise: country of issue focus change
    private val mode: Int
    /**
     * Holds the translator view model in mode 0 and the nullable travel document section in mode
     * 1.
     */
    private val `$viewModelOrSection`: Any?
    private val `$launcherOrAnalyticsData`: Any?
    private val `$permissionOrModalName`: String
    /**
     * In mode 1, these five states are the field texts, passed in this order to
     * getTravelDocumentScreenError. In mode 0, the first three are the chip, switch and enabled
     * states.
     */
    private val `$chipOrFirstText`: MutableState<*>
    private val `$switchOrSecondText`: MutableState<*>
    private val `$enabledOrThirdText`: MutableState<*>
    private val `$activityOrFourthText`: Any?
    private val `$contextOrFifthText`: Any?
    private val `$onFireAnalytics`: Function1<*, *>

    /**
     * Builds the focus handler in mode 1.
     */
    constructor(
        firstText: MutableState<String>,
        secondText: MutableState<String>,
        thirdText: MutableState<String>,
        fourthText: MutableState<String>,
        fifthText: MutableState<String>,
        documentSection: TravelDocumentSection?,
        personalDetailsAnalyticsData: PersonalDetailsAnalyticsData?,
        modalName: String,
        onFireAnalytics: (PersonalDetailsAnalyticsData) -> Unit
    ) {
        mode = 1
        `$viewModelOrSection` = documentSection
        `$launcherOrAnalyticsData` = personalDetailsAnalyticsData
        `$permissionOrModalName` = modalName
        `$chipOrFirstText` = firstText
        `$switchOrSecondText` = secondText
        `$enabledOrThirdText` = thirdText
        `$activityOrFourthText` = fourthText
        `$contextOrFifthText` = fifthText
        `$onFireAnalytics` = onFireAnalytics
    }

    /**
     * Builds the gallery-permission result handler in mode 0.
     */
    constructor(
        viewModel: LanguageTranslatorViewModel,
        onFireAnalytics: (String) -> Unit,
        requestGalleryPermission: ManagedActivityResultLauncher<String, *>,
        activity: Activity?,
        context: Context,
        permission: String,
        selectedChip: MutableState<Chip>,
        switchState: MutableState<Boolean>,
        enabledState: MutableState<Boolean>
    ) {
        mode = 0
        `$viewModelOrSection` = viewModel
        `$onFireAnalytics` = onFireAnalytics
        `$launcherOrAnalyticsData` = requestGalleryPermission
        `$activityOrFourthText` = activity
        `$contextOrFifthText` = context
        `$permissionOrModalName` = permission
        `$chipOrFirstText` = selectedChip
        `$switchOrSecondText` = switchState
        `$enabledOrThirdText` = enabledState
    }

    /**
     * The casts below are safe only because each constructor fills the slots with the types its
     * mode reads.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val viewModel = `$viewModelOrSection` as LanguageTranslatorViewModel
                val requestGalleryPermission = `$launcherOrAnalyticsData` as ManagedActivityResultLauncher<String, *>
                val activity = `$activityOrFourthText` as Activity?
                val context = `$contextOrFifthText` as Context
                val granted = p1 as Boolean
                // The request is marked before either branch runs.
                viewModel.markGalleryRequested()
                val onFireAnalytics = `$onFireAnalytics` as (String) -> Unit
                if (granted) {
                    onFireAnalytics("tag_gallery_allow")
                    // The launcher input is the MIME filter, so only images are offered.
                    requestGalleryPermission.launch("image/*")
                    viewModel.resetGalleryPermissions()
                } else {
                    val permission = `$permissionOrModalName`
                    // Without an activity, no rationale is assumed.
                    val shouldShowRationale = if (activity != null) {
                        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
                    } else {
                        false
                    }
                    // The "don't allow" event fires only when the view model reports the gallery
                    // as requested, no rationale should be shown, and the permission is still not
                    // granted. This check reads the state that markGalleryRequested left behind.
                    if (viewModel.galleryPermissionRequested && !shouldShowRationale &&
                        ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED
                    ) {
                        onFireAnalytics("tag_gallery_dont_allow")
                    }
                    (`$chipOrFirstText` as MutableState<Chip>).value = Chip.TEXT
                    // The switch is set on and the enabled flag is set off through helper setters
                    // rather than direct assignment.
                    setSwitch(`$switchOrSecondText` as MutableState<Boolean>, true)
                    setEnabled(`$enabledOrThirdText` as MutableState<Boolean>, false)
                }
            }
            else -> {
                val documentSection = `$viewModelOrSection` as TravelDocumentSection?
                val personalDetailsAnalyticsData = `$launcherOrAnalyticsData` as PersonalDetailsAnalyticsData?
                val fourthText = `$activityOrFourthText` as MutableState<String>
                val fifthText = `$contextOrFifthText` as MutableState<String>
                // In this mode the argument must be a FocusState.
                val state = p1 as FocusState
                // Losing focus does nothing.
                if (state.isFocused) {
                    // fieldTitle stays null when there is no label, so any earlier basicFieldTitle
                    // is overwritten with null.
                    var fieldTitle: String? = null
                    val countryOfIssueLabel = documentSection?.countryOfIssueLabel
                    if (personalDetailsAnalyticsData != null) {
                        if (countryOfIssueLabel != null) {
                            // For example, "Country of Issue" becomes "country_of_issue".
                            fieldTitle = countryOfIssueLabel.lowercase(Locale.ROOT).replace(" ", "_")
                        }
                        personalDetailsAnalyticsData.basicFieldTitle = fieldTitle
                    }
                    personalDetailsAnalyticsData?.modalName = `$permissionOrModalName`
                    // Only the first element of the returned pair is stored as the error text.
                    personalDetailsAnalyticsData?.errorText = getTravelDocumentScreenError(
                        `$chipOrFirstText`.value as String,
                        `$switchOrSecondText`.value as String,
                        `$enabledOrThirdText`.value as String,
                        fourthText.value,
                        fifthText.value,
                        documentSection
                    ).first
                    // Nothing is sent when there is no analytics data.
                    if (personalDetailsAnalyticsData != null) {
                        (`$onFireAnalytics` as (PersonalDetailsAnalyticsData) -> Unit)(personalDetailsAnalyticsData)
                    }
                }
            }
        }
    }
}
