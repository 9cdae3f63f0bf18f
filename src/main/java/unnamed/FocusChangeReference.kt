/*
 * Function reference that forwards a Boolean focus change to onFocusChange on its receiver. The
 * receiver must be an AbstractClickableNode, or the cast throws.
 */
package unnamed

import androidx.compose.foundation.AbstractClickableNode
import kotlin.jvm.internal.FunctionReferenceImpl

class FocusChangeReference(arity: Int, receiver: Any?, owner: Class<Nothing>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Boolean) -> Unit {
    override operator fun invoke(focused: Boolean) {
        (this.receiver as AbstractClickableNode).onFocusChange(focused)
    }
}
