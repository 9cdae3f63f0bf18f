/*
 * Packs four unrelated one-argument functions into one class, picking the body by selector and
 * using captured as the value that body closes over. Each selector must be paired with the
 * matching types for captured and p1, since every branch casts both and a mismatch throws
 * ClassCastException. Selectors 0 and 1 return a new value, while 2 and every other number act by
 * side effect and return Unit.
 */
package unnamed

import android.webkit.WebView

import androidx.compose.foundation.layout.`ContextualFlowRowOverflow$Companion$c`
import androidx.compose.foundation.layout.FlowLayoutOverflowState
import androidx.compose.runtime.internal.composableLambdaInstance

import com.urbanairship.android.layout.environment.State

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.TripleSerializer

class DispatchingFunction3(val captured: Any?, val selector: Int) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (selector) {
            0 -> {
                // Selector 0 returns a copy of the checkbox state whose enabled flag follows the
                // form's isEnabled.
                val form = captured as State.Form
                p1 as State.Checkbox

                p1.copy(enabled = form.isEnabled)
            }

            // Selector 1 wraps the overflow state and the captured three-argument function in a
            // tracked composable lambda instance under a fixed key.
            1 -> composableLambdaInstance(
                2006590568,
                true,
                `ContextualFlowRowOverflow$Companion$c`(
                    p1 as FlowLayoutOverflowState,
                    captured as Function3<*, *, *, *>
                )
            )

            2 -> {
                val url = captured as String?
                p1 as WebView
                // A null captured URL makes selector 2 load nothing into the WebView.
                if (url != null) {
                    p1.loadUrl(url)
                }
                Unit
            }

            else -> {
                // Any selector other than 0, 1 and 2 lands here and describes a Triple as three
                // elements named first, second and third, in that order, each taking the
                // descriptor of serializer a, b or c.
                val serializer = captured as TripleSerializer<*, *, *>
                val classSerialDescriptorBuilder = p1 as ClassSerialDescriptorBuilder
                classSerialDescriptorBuilder.element(
                    "first",
                    serializer.a.descriptor
                )
                classSerialDescriptorBuilder.element(
                    "second",
                    serializer.b.descriptor
                )
                classSerialDescriptorBuilder.element(
                    "third",
                    serializer.c.descriptor
                )
                Unit
            }
        }
}
