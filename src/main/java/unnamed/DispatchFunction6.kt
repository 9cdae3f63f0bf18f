/*
 * One callback type whose kind picks the action: 0 opens the string argument as a native deeplink
 * in a chat fragment, 1 refreshes a flights tab's accessibility descriptions, and any other kind
 * sets target as the receiver's content description.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_models.AssetType
import com.callarix.block_sprinklr.ui.ChatFragment
import com.callarix.ui_homescreen.ui.fragment.FlightsTabFragmentLegacy

class DispatchFunction6(val target: Any?, val kind: Int) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    when(kind) {
      0 -> {
        (target as ChatFragment).openAssetLink(p1 as String,AssetType.NATIVE_DEEPLINK);
        return Unit;
      }
      1 -> {
        (target as FlightsTabFragmentLegacy).updateAccessibilityDescriptions();
        return Unit;
      }
      else -> {
        (p1 as SemanticsPropertyReceiver).contentDescription = target as String;
        return Unit;
      }
    }
  }
}
