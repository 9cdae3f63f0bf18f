/*
 * Acts as a single-argument callback whose behaviour is picked by selector. Selector 0 handles a
 * focus change and, when focus is gained, sends an add-passenger click event built from the page
 * item's passenger details. Any other selector turns a tap position into a character offset in
 * laid-out annotated text and passes the first matching "URL" annotation to a link callback. The
 * three constructor values are cast differently in each branch, so what the caller passes must
 * match the selector. Both branches return Unit.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper

class InteractionHandler(
    val content: Any?,
    val auxiliary: Any?,
    val selector: Int,
    val handler: Any?,
) : (Any?) -> Any? {
    /**
     * The selector is checked on each call, and every value other than 0 goes to the text-tap
     * branch.
     */
    override fun invoke(input: Any?): Any? = when (selector) {
        0 -> {
            val pageItem = content as FriendsAndFamilyPageItem?
            var buttonName = auxiliary as String?
            val analyticsHelper = handler as FirebaseAnalyticsHelper
            val focusState = input as FocusState
            // Losing focus sends nothing.
            if (focusState.isFocused) {
                // Keeps the given button name when the page item has no passenger title
                pageItem?.passengerDetails?.addPassengerTitle?.replace(" ", "_")
                    ?.lowercase()?.plus("_modal")?.let { buttonName = it }
                // Null when there is no titleLabel; for example " Lead Passenger " becomes
                // "lead_passenger".
                val screenName: String? = pageItem?.passengerDetails?.titleLabel?.trim()?.toString()?.lowercase()?.replace(" ", "_")
                val lifeOfFriendsAndFamily = "friends_and_family_page"
                // The same buttonName is sent as both page and pageRedirect.
                analyticsHelper.sendFnFAddPassengerClickEvent(
                    label = screenName,
                    page = buttonName,
                    pageReferral = lifeOfFriendsAndFamily,
                    pageRedirect = buttonName
                )
            }
            Unit
        }
        else -> {
            val text = content as AnnotatedString
            val layoutResultState =
                auxiliary as MutableState<TextLayoutResult?>
            val motionSdksLinkListener = handler as (String) -> Unit
            val offset = input as Offset

            // A tap that arrives before the text has been laid out is ignored.
            val layoutResult = layoutResultState.value ?: return Unit
            val textOffset = layoutResult.getOffsetForPosition(offset)

            // Using the same value for start and end returns the annotations whose range covers
            // the tapped character; if several overlap, the first one is used.
            val annotation = text.getStringAnnotations(
                tag = "URL",
                start = textOffset,
                end = textOffset
            ).firstOrNull()

            annotation?.let {
                motionSdksLinkListener(it.item)
            }
            Unit
        }
    }
}
