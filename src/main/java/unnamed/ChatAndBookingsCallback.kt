/*
 * Holds three one-argument callbacks chosen by `$id`. One logs an automatic chat disconnection,
 * one checks a bottom sheet state, and the last only checks its argument's type.
 */
package unnamed

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import com.amazon.connect.chat.sdk.model.Event
import com.callarix.block_logger.Jet2Log
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData

@OptIn(ExperimentalMaterialApi::class)
public class ChatAndBookingsCallback(public val `$id`: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (`$id`) {
            0 -> {
                Jet2Log.Log.d("ChatViewModel", "onAutoDisconnection: " + (it as Event))
                return Unit
            }

            1 -> {
                // This is false only for HalfExpanded, so Expanded and Hidden both give true.
                return (it as ModalBottomSheetValue) != ModalBottomSheetValue.HalfExpanded
            }

            else -> {
                // Only the cast runs here, and control then reaches the shared return Unit below.
                it as PersonalDetailsAnalyticsData
            }
        }
        return Unit
    }
}
