/*
 * Applies one argument to a target picked by kind, and only kind 2 returns a meaningful value.
 * Kind 0 stores a booking toast config from a successful resource, kind 1 opens a link as a
 * telephone number, kind 2 folds a node into a shared flag, and other kinds write a Boolean state.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollableContainerNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.TraversableNode
import com.callarix.block_common_models.AssetType
import com.callarix.block_common_models.RemoveBookingToastConfig
import com.callarix.block_sprinklr.ui.ChatFragment
import com.callarix.ui_boardingpass.datasource.repo.Resource
import com.callarix.ui_boardingpass.ui.fragment.BookingSummaryFragment
import kotlin.jvm.internal.Ref

class MultiStepConsumer(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?) = when (kind) {
        0 -> (target as BookingSummaryFragment).run {
            when (val resource = arg as Resource) {
                is Resource.Loading -> Unit
                is Resource.Success -> {
                    // Loading and every other non-success result keep the previous config.
                    removeBookingToastConfig = resource.response as RemoveBookingToastConfig
                }
                else -> Unit
            }
        }

        1 -> (target as ChatFragment).openAssetLink(arg as String, AssetType.TELEPHONE_NUMBER)

        2 -> (target as Ref.BooleanRef).let { ref ->
            (arg as TraversableNode?).let { node ->
                ref.element = when {
                    // Once the flag is true it stays true and later nodes are not checked, so the
                    // returned value is true only while no enabled container has been seen.
                    ref.element -> true
                    else -> (node as ScrollableContainerNode).enabled
                }
            }
            !ref.element
        }

        else -> (target as MutableState<Boolean>).run {
            value = arg as Boolean
        }
    }
}
