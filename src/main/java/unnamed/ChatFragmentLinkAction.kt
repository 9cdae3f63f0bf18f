package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.AssetType
import com.callarix.block_sprinklr.ui.ChatFragment
import com.urbanairship.Airship
import com.urbanairship.analytics.InstallAttributionEvent

/**
 * Callback that, depending on [kind], opens a web link in the chat, stores a string in a state,
 * or adds an install attribution event to the Airship analytics.
 */
class ChatFragmentLinkAction(val target: Any?, val kind: Int) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // Each kind expects its own types for target and value; a mismatch throws
        // ClassCastException only when invoked. Every kind other than 0 or 1 records the event.
        when (kind) {
            0 -> (target as ChatFragment).openAssetLink(value as String, AssetType.WEBVIEW_LINK)
            1 -> (target as MutableState<String>).value = value as String
            else -> Airship.analytics.addEvent(target as InstallAttributionEvent)
        }
    }
}
