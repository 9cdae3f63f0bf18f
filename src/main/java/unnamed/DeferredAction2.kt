/*
 * Zero-argument callback whose behavior depends on mode. Mode 0 passes the stored
 * friends-and-family details to a stored one-argument function and returns Unit. Any other mode
 * reads a text field node's state and returns a signed, focus-weighted number. Both fields are
 * cast according to the mode, so their runtime types must match it or invoke throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalWindowInfo
import com.callarix.block_common_models.friends_family.MyJet2FriendsAndFamilyDetails
import kotlin.jvm.internal.Ref

class DeferredAction2(val mode: Int, val receiver: Any?, val args: Any?) : Function0<Any> {

    override fun invoke(): Any {
        when (this.mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val function1 = this.receiver as Function1<MyJet2FriendsAndFamilyDetails?, Unit>
                val myJet2FriendsAndFamilyDetails = this.args as MyJet2FriendsAndFamilyDetails?
                function1.invoke(
                        myJet2FriendsAndFamilyDetails
                )
                return Unit
            }
            else -> {
                val textFieldModifierNode = this.receiver as TextFieldCoreModifierNode
                val intRef = this.args as Ref.IntRef
                // Read so that changes to the visual text are observed
                textFieldModifierNode.textFieldState.visualText
                // The factor is 1 when the node is attached and its window has focus, and 2
                // otherwise.
                val focusFactor = if (textFieldModifierNode.isAttached && textFieldModifierNode.currentValueOf(LocalWindowInfo).isWindowFocused) 1 else 2
                // The sign alternates on every call
                val element = intRef.element
                // Example: element 1 with factor 2 returns 2 and stores -1, so the next call
                // returns -2; an element of 0 always returns 0.
                intRef.element = element * -1
                return focusFactor * element
            }
        }
    }
}
