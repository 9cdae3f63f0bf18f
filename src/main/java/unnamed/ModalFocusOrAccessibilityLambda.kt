/*
 * A single-argument callback with two roles, chosen by the constructor: a focus listener that
 * reports the city field to analytics, or a semantics block that exposes linked text to
 * accessibility services. Each public constructor stores its values in the generic fields in a
 * fixed order and sets mode, and invoke casts them back. The argument must therefore be a
 * FocusState for mode 0 and a SemanticsPropertyReceiver otherwise.
 */
package unnamed

import android.content.Context
import android.text.Spanned
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.text.AnnotatedString
import com.callarix.block_common_models.personal_details.AddressSection
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData

class ModalFocusOrAccessibilityLambda private constructor(
    private val mode: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val modalName: String,
) : (Any?) -> Unit {

    /**
     * Mode 1: the Spanned text becomes the spoken description, and the AnnotatedString supplies
     * the link annotations.
     */
    constructor(annotatedString: Spanned, annotatedStringWithUrl: AnnotatedString, context: Context, modalName: String) :
        this(1, annotatedString, annotatedStringWithUrl, context, modalName)

    /**
     * Mode 0 stores onFocused in third.
     */
    constructor(
        analyticsData: PersonalDetailsAnalyticsData?,
        addressSection: AddressSection?,
        modalName: String,
        onFocused: (PersonalDetailsAnalyticsData) -> Unit,
    ) : this(0, analyticsData, addressSection, onFocused, modalName)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                // Report the city field as the focused field
                val analyticsData = first as PersonalDetailsAnalyticsData?
                val addressSection = second as AddressSection?
                val onFocused = third as (PersonalDetailsAnalyticsData) -> Unit
                val focusState = arg as FocusState
                // Only gaining focus reports; losing it does nothing. The data object is changed
                // in place before onFocused receives it, and a null data object skips the
                // callback.
                if (focusState.isFocused) {
                    analyticsData?.basicFieldTitle = addressSection?.cityLabel
                    analyticsData?.modalName = modalName
                    if (analyticsData != null) {
                        onFocused(analyticsData)
                    }
                }
            }
            else -> {
                val annotatedString = first as Spanned
                val annotatedStringWithUrl = second as AnnotatedString
                val context = third as Context
                val semanticsPropertyReceiver = arg as SemanticsPropertyReceiver
                semanticsPropertyReceiver.contentDescription = annotatedString.toString()
                // One custom action is made for each annotation tagged "URL" across the whole
                // text, labelled "Activate link " plus the annotation's value. Every action is
                // built from the same context and modal name.
                semanticsPropertyReceiver.customActions = annotatedStringWithUrl.getStringAnnotations(
                    "URL",
                    0,
                    annotatedStringWithUrl.length
                ).map { range ->
                    CustomAccessibilityAction(
                        "Activate link " + range.item,
                        ComposeEmailVpnDialogAction(context, modalName)
                    )
                }
            }
        }
    }
}
