/*
 * Packs several unrelated no-argument actions into one class: caseIndex picks the action, and fArg
 * and sArg carry its two captured values. Each case casts both values to the types it needs, so a
 * mismatched pairing throws ClassCastException. Cases 0 to 4 return Unit and case 5 returns a
 * message string. Any other index returns a sealed-class serial descriptor.
 */
package unnamed

import android.app.Activity
import android.net.ConnectivityManager
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.ui_dorvotia.activity.DorvotiaActivity
import com.callarix.ui_dorvotia.fragment.BagCheckedInFragment
import com.urbanairship.automation.utils.RetryingQueue
import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.ui.widget.MessageListItem
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor

// Several unrelated no-argument callbacks; caseIndex selects which one runs.
class MultiCaseFunction0(val caseIndex: Int, val fArg: Any, val sArg: Any) : Function0<Any> {
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    override operator fun invoke(): Any {
        when (caseIndex) {
            // Finishing the check-in runs in a fixed order: analytics, journey attribute, hiding
            // the state, exit tracking, device disconnect and, last, closing the activity.
            0 -> {
                val fragment = fArg as BagCheckedInFragment
                val state = sArg as MutableState<Boolean>
                fragment.sendAnalyticsEvent("ok_im_done", "homepage")
                AirshipAttributeManager.setDorvotiaJourneyAttribute(true)
                state.value = false
                fragment.firebaseAnalyticsHelper
                    .sendDorvotiaAnalyticsExitTrackEvent("homepage", "bag_checkin", "dorvotia_success")
                // requireActivity throws if the fragment is detached, and the host must be an
                // DorvotiaActivity or the cast throws.
                val activity: FragmentActivity = fragment.requireActivity()
                (activity as DorvotiaActivity).disconnectDorvotiaDevice()
                // The activity is read again as a nullable value, so finish is skipped when it is
                // absent.
                val currentActivity: Activity? = fragment.activity
                if (currentActivity != null) {
                    currentActivity.finish()
                }
                return Unit
            }
            1 -> {
                val function = fArg as Function1<Boolean, Any?>
                // The callback fires with false only while the state is already false; a true
                // state does nothing.
                if (!(sArg as MutableState<Boolean>).value) {
                    function.invoke(false)
                }
                return Unit
            }
            2 -> {
                val function = fArg as Function1<String, Any?>
                val onSelected = sArg as Function0<Any?>
                // The tag callback runs before onSelected.
                function.invoke("tag_select_from_gallery")
                onSelected.invoke()
                return Unit
            }
            3 -> {
                val item = fArg as MessageListItem
                val message = sArg as Message
                val listener = item.i
                // Marking the message read is skipped when no listener is set.
                if (listener != null) {
                    listener.onMarkRead(message)
                }
                return Unit
            }
            // ConnectivityManager throws IllegalArgumentException if the callback is not currently
            // registered.
            4 -> {
                (fArg as ConnectivityManager).unregisterNetworkCallback(sArg as ConnectivityManager.NetworkCallback)
                return Unit
            }
            // The result is built from the text of both values: fArg "sync" gives "Operation sync
            // retrying " followed by the Retry's toString.
            5 -> return "Operation " + (fArg as String) + " retrying " + (sArg as RetryingQueue.Result.Retry<*>)
            else -> {
                // No element descriptors are passed in directly; the descriptor's contents come
                // from the DescriptorBuilderLambda built around the serializer.
                val serialName = fArg as String
                val serializer = sArg as SealedClassSerializer<*>
                return buildSerialDescriptor(
                    serialName,
                    PolymorphicKind.SEALED,
                    *arrayOf<SerialDescriptor>(),
                    builder = DescriptorBuilderLambda(serializer, 3)
                )
            }
        }
    }
}
