/*
 * Renders single Compose components from custom_elements in a Robolectric ComponentActivity and
 * checks them through the unmerged semantics tree. It covers the Disabled property on a disabled
 * button and a disabled date input, and the spoken descriptions of an alert title and a hotel
 * rating. It also checks that an alert link absent from its message leaves the message intact, and
 * that HTML in a card body is shown as plain text.
 */
package com.callarix.custom_elements

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.callarix.custom_elements.components.alert.AlertType
import com.callarix.custom_elements.components.alert.Jet2Alert
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.hotel_card.RatingRow
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.custom_elements.components.featured_card.FeaturedCardImage
import com.callarix.custom_elements.components.regular_card.RegularCard
import com.callarix.custom_elements.components.textinput.InputState
import com.callarix.custom_elements.components.textinput.InputType
import com.callarix.custom_elements.components.textinput.Jet2TextInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.callarix.holidays.hostedRoot
import com.callarix.holidays.allNodes

@RunWith(RobolectricTestRunner::class)
class ComponentsTest {
    /**
     * Sets the content, idles the main looper so composition and layout run, then returns the
     * first matching node; first throws when nothing matches, which fails the test.
     */
    private fun node(match: (SemanticsNode) -> Boolean, content: @Composable () -> Unit): SemanticsNode {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        shadowOf(Looper.getMainLooper()).idle()
        // The unmerged tree is searched so child nodes are found on their own even where a parent
        // merges their semantics.
        return allNodes(hostedRoot(activity).semanticsOwner.unmergedRootSemanticsNode).first(match)
    }

    private fun buttonNode(state: ButtonState, onClick: () -> Unit) =
        node({ it.config.getOrNull(SemanticsActions.OnClick) != null }) {
            Jet2Button(
                label = "Book", onClick = onClick, buttonType = ButtonType.Primary, hasTrailingIcon = false,
                hasLeadingIcon = false, iconOnly = false, buttonState = state
            )
        }

    @Test
    fun disabledButtonTakesNoClicks() {
        val node = buttonNode(ButtonState.Disabled) {}
        // Disabled is present only on a node marked disabled; comparing with null requires that it
        // is set.
        assertFalse(node.config.getOrNull(SemanticsProperties.Disabled) == null)
    }

    @Test
    fun disabledDateInputOpensNoPicker() {
        val node = node({ it.config.getOrNull(SemanticsActions.OnClick) != null }) {
            // Like the button, the DATE input is found by its OnClick action, and that node must
            // carry Disabled.
            Jet2TextInput(value = "01 May 2027", onValueChange = {}, type = InputType.DATE, state = InputState.Disabled)
        }
        assertFalse(node.config.getOrNull(SemanticsProperties.Disabled) == null)
    }

    @Test
    fun alertAnnouncesItsTypeBeforeTheTitle() {
        val description = SemanticsProperties.ContentDescription
        // The title node is the one whose first description ends with the title, since the type
        // phrase comes first: Warning alert, a space, then Flight delayed.
        val title = node({ it.config.getOrNull(description)?.firstOrNull()?.endsWith("Flight delayed") == true }) {
            Jet2Alert(title = "Flight delayed", alertType = AlertType.WarningAlert)
        }
        assertEquals("Warning alert Flight delayed", title.config[description].first())
    }

    @Test
    fun hotelRatingWithAHalfIsReadAsAPlusRating() {
        val description = SemanticsProperties.ContentDescription
        val row = node({ it.config.getOrNull(description) != null }) { RatingRow(rating = 4.5f) }
        // A rating of 4.5 is spoken as 4 plus, not as a fraction.
        assertEquals("4 plus star hotel", row.config[description].first())
    }

    @Test
    fun alertLinkMissingFromItsMessageLeavesTheMessageShown() {
        val description = SemanticsProperties.ContentDescription
        // The link text View flight does not occur in the message, so no link can be placed in it;
        // the message must still be shown in full.
        val message = node({ it.config.getOrNull(description)?.firstOrNull() == "Check the new time" }) {
            Jet2Alert(
                title = null, message = "Check the new time", alertType = AlertType.WarningAlert,
                links = arrayListOf<Pair<String, () -> Unit>>("View flight" to {})
            )
        }
        assertEquals("Check the new time", message.config[SemanticsProperties.Text].first().text)
    }

    @Test
    fun cardBodyWithHtmlOnTwoLinesIsShownWithoutItsTags() {
        val body = node({ it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text?.contains("Pool") == true }) {
            RegularCard(image = FeaturedCardImage.DrawableRes(R.drawable.new_home_page_image_placeholder), heading = "Villa",
                body = "<b>Pool</b>\nand garden")
        }
        // The bold tags are removed and the newline becomes a space, so the body with tags on two
        // lines is read as Pool and garden.
        assertEquals("Pool and garden", body.config[SemanticsProperties.Text].first().text)
    }
}
