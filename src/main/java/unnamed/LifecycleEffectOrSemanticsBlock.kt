/*
 * Two unrelated blocks share one class, and kind decides how the three captured values are read.
 * For 0 they are a lifecycle owner, an effect scope and a start/stop callback: the block adds a
 * lifecycle observer and returns a disposable for the parent effect. For any other kind they are
 * two labels and a phone error state, and the block writes accessibility semantics for the phone
 * field. All casts are unchecked, so callers must pass values that match kind.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import kotlin.jvm.internal.Ref

class LifecycleEffectOrSemanticsBlock(
    private val `$effect_address_text`: Any?,
    private val `$resolved_address_text`: Any?,
    private val kind: Int,
    private val `$isPhoneError$delegate`: Any?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val lifecycleOwner = `$effect_address_text` as LifecycleOwner
                val scope = `$resolved_address_text` as LifecycleStartStopEffectScope
                val lifecycle = lifecycleOwner.lifecycle
                val onStartStopEvents = `$isPhoneError$delegate` as (LifecycleStartStopEffectScope) -> Any?
                val stopOrDisposeResult = Ref.ObjectRef<Any?>()
                // 1. Create an observer for this effect
                val observer = LifecycleEffectObserver2(
                    scope,
                    stopOrDisposeResult,
                    onStartStopEvents
                )

                // 2. Attach the observer to the Lifecycle
                lifecycle.addObserver(observer)

                // 3. Return the disposable to be managed by the parent DisposableEffect
                LifecycleStartEffectDisposable(
                    lifecycleOwner,
                    observer,
                    stopOrDisposeResult
                )
            }
            else -> {
                val phoneCountryInputLabel = `$effect_address_text` as String
                val phoneInputLabel = `$resolved_address_text` as String
                val phoneNumberError = `$isPhoneError$delegate` as MutableState<String?>
                val semantics = p1 as SemanticsPropertyReceiver

                // The error state must hold a non-null string here, or the !! throws. An empty
                // string means no error, and the semantics are left untouched.
                val phoneError = phoneNumberError.value
                if (phoneError!!.length > 0) {
                    // A polite live region lets screen readers announce the changed description
                    // without cutting off current speech. The country label, a space, the phone
                    // label, " Error: " and the current error text are passed to
                    // PassengerNameFormatter.concat in that order.
                    semantics.liveRegion = LiveRegionMode.Polite
                    semantics.contentDescription = PassengerNameFormatter.concat(
                        phoneCountryInputLabel,
                        " ",
                        phoneInputLabel,
                        " Error: ",
                        phoneNumberError.value
                    )
                }
                // This branch returns Unit whether or not any semantics were set.
                Unit
            }
        }
    }
}
