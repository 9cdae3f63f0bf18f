/*
 * A semantics block that sets the receiver node's content description to the constructor string.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class SetContentDescriptionLambda2(private val contentDescription: String) :
    Function1<SemanticsPropertyReceiver, Unit> by ({ it.contentDescription = contentDescription })
