/*
 * Draws one lazy-list row: the FAQ section at index as an expandable item with the toggle and
 * action callbacks, then a divider.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.callarix.custom_elements.components.divider.Jet2Divider
import com.callarix.ui_homescreen.model.FAQSection
import com.callarix.ui_homescreen.ui.compose_screens.ExpandableFAQItem

internal class FaqItemsRenderer(
   private val faqSections: List<*>,
   private val onToggle: Function2<Any?, Any?, Unit>,
   private val onAction: Function1<Any?, Unit>
) {
   @Composable
   operator fun invoke(scope: LazyItemScope, index: Int) {
      // Throws if index is out of range or the element is not a FAQSection.
      ExpandableFAQItem(this.faqSections.get(index) as FAQSection, this.onToggle, this.onAction)
      Jet2Divider()
   }
}
