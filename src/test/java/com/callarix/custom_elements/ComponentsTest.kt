package com.callarix.custom_elements

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.callarix.custom_elements.components.alert.AlertType
import com.callarix.custom_elements.components.alert.Jet2Alert
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ComponentsTest {
    private fun node(match: (SemanticsNode) -> Boolean, content: @Composable () -> Unit): SemanticsNode {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val root = (view.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        fun find(node: SemanticsNode): SemanticsNode? =
            if (match(node)) node else node.children.firstNotNullOfOrNull(::find)
        return find(root.semanticsOwner.unmergedRootSemanticsNode)!!
    }

    private fun buttonNode(state: ButtonState, onClick: () -> Unit) =
        node({ it.config.getOrNull(SemanticsActions.OnClick) != null }) {
            Jet2Button(
                label = "Book", onClick = onClick, buttonType = ButtonType.Primary, hasTrailingIcon = false,
                hasLeadingIcon = false, iconOnly = false, buttonState = state
            )
        }

    @Test
    fun primaryButtonClickRunsOnClick() {
        var clicks = 0
        buttonNode(ButtonState.None) { clicks++ }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, clicks)
    }

    @Test
    fun disabledButtonTakesNoClicks() {
        val node = buttonNode(ButtonState.Disabled) {}
        assertFalse(node.config.getOrNull(SemanticsProperties.Disabled) == null)
    }

    @Test
    fun alertAnnouncesItsTypeBeforeTheTitle() {
        val description = SemanticsProperties.ContentDescription
        val title = node({ it.config.getOrNull(description)?.firstOrNull()?.endsWith("Flight delayed") == true }) {
            Jet2Alert(title = "Flight delayed", alertType = AlertType.WarningAlert)
        }
        assertEquals("Warning alert Flight delayed", title.config[description].first())
    }
}
