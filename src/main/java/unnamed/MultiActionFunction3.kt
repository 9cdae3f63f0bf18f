/*
 * Bundles five unrelated callbacks into one function object, picking one by arity: membership
 * test, text field semantics update, destination footer toggle, language list rendering, or
 * setting an accessibility description. The action and the argument are cast to the types each
 * branch expects, so a mismatch throws ClassCastException.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import com.callarix.block_flight_search_provider.models.destination.DestinationLevelOne
import com.callarix.ui_flight_smart_search.ui.destination.activity.DestinationActivity

class MultiActionFunction3(val action: Any, val arity: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    return when (arity) {
      0 -> containsElement((action as Collection<*>), p1)
      1 -> {
        p1 as AnnotatedString
        updateText(action as CoreTextFieldSemanticsModifierNode, p1)
        // Always returns true once updateText completes.
        true
      }
      2 -> {
        p1 as Boolean
        updateFooter(action as DestinationActivity, p1)
        Unit
      }
      3 -> {
        p1 as LazyListScope
        renderItems(action as List<*>, p1)
        Unit
      }
      else -> setDescription(action as AccessibilityNodeInfoCompat, p1 as String)
    }
  }
  private fun setDescription(info: AccessibilityNodeInfoCompat, it: String) {
    info.contentDescription = it
  }
  private fun containsElement(receiver: Collection<*>, p1: Any?): Boolean {
    return receiver.contains(p1)
  }
  private fun updateText(node: CoreTextFieldSemanticsModifierNode, text: AnnotatedString) {
    CoreTextFieldSemanticsModifierNode.b(node.c, text.text, node.d, node.e)
  }
  private fun renderItems(data: List<*>, scope: LazyListScope) {
    // Adds one lazy item per list entry; each entry must be a Language, or the cast throws when
    // that row is composed.
    scope.items(data.size) { index ->
      val language = data[index] as Language
      LanguageListItemRenderer(
        language,
        { it.value as Int == (language.code.hashCode() + language.name.hashCode()) }, {
          val type = it.value as Type
          ((type.layout as OneLayout).primaryContent as OnePrimaryTextAcc).text == language.name
        }, language.code, language.name
      )
    }
  }
  // Shows the footer only when at least one selected destination is enabled
  private fun updateFooter(activity: DestinationActivity, hasSelection: Boolean) {
    // With hasSelection false the adapter is not consulted; for example, two selected items that
    // are both disabled also hide the footer.
    activity.setFooterVisible(hasSelection && activity.destinationAdapter.getCurrentSelection().filter { !(it as DestinationLevelOne).isDisabled }.isNotEmpty())
  }
}
