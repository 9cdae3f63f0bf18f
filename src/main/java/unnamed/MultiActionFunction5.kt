/*
 * Packs four unrelated callbacks into one class: the constructor's action code picks a branch in
 * invoke, and target and arg are cast to the types that branch expects. Codes 0 to 2 choose fixed
 * branches and any other code falls through to the text field drag branch, so pairing a code with
 * the wrong arguments throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.content.internal.getReceiveContentConfiguration
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_models.hpbs.LanguageTranslatorConfig
import com.callarix.block_firebase_analytics.AnalyticsModelBrandNavigation
import com.callarix.ui_homescreen.ui.fragment.BrandNavigationFragment
import com.urbanairship.embedded.AirshipEmbeddedInfo

// [action] selects which handler runs for [target]
class MultiActionFunction(private val target: Any?, private val action: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (action) {
            0 -> {
                val embeddedId = target as String
                val info = arg as AirshipEmbeddedInfo
                // Works as a predicate that is true only for the embedded info whose id equals the
                // captured one.
                return info.embeddedId == embeddedId
            }
            1 -> {
                val fragment = target as BrandNavigationFragment
                val navigation = arg as AnalyticsModelBrandNavigation
                fragment.firebaseAnalyticsHelper.trackCustomEvent(
                    navigation.firebaseEventName,
                    navigation.pageRefer,
                    navigation.page,
                    navigation.pageRefer,
                    navigation.label,
                    navigation.brand
                )
                return Unit
            }
            2 -> {
                val config = target as LanguageTranslatorConfig
                val receiver = arg as SemanticsPropertyReceiver
                // A null translatorCTA or a null failedCtaTitle leaves an empty description
                // instead of null.
                receiver.contentDescription = config.translatorCTA?.failedCtaTitle ?: ""
                return Unit
            }
            else -> {
                val node = target as TextFieldDecoratorModifierNode
                node.d()
                node.c.clearHandleDragging()
                // The safe calls skip the drag-exit notification when the node has no
                // receive-content configuration or no listener.
                node.getReceiveContentConfiguration()?.receiveContentListener?.onDragExit()
                return Unit
            }
        }
    }
}
