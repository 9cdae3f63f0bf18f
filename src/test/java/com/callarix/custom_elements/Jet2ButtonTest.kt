package com.callarix.custom_elements

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
class Jet2ButtonTest {
    private fun buttonNode(state: ButtonState, onClick: () -> Unit): SemanticsNode {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Jet2Button(
                label = "Book", onClick = onClick, buttonType = ButtonType.Primary, hasTrailingIcon = false,
                hasLeadingIcon = false, iconOnly = false, buttonState = state
            )
        }
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val root = (content.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else node.children.firstNotNullOfOrNull(::find)
        return find(root.semanticsOwner.unmergedRootSemanticsNode)!!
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
}
