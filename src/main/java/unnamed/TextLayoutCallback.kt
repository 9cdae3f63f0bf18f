/*
 * A one-argument callback whose first and second values are cast differently per kind. Kind 0 uses
 * a link scope and a layout listener. Any other kind uses a terms click handler and an offer
 * state.
 */
package unnamed

import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextLayoutResult
import com.callarix.holidays.data.OfferInfoDataModel

// Kind 0 forwards a text layout result; other kinds open the offer's terms link.
class TextLayoutCallback(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (kind) {
      0 -> {
        val linkScope = first as TextLinkScope?
        @Suppress("UNCHECKED_CAST")
        val onTextLayout = second as ((TextLayoutResult?) -> Any?)?
        val result = value as TextLayoutResult?
        if (linkScope != null) {
          // The result is stored on the link scope before onTextLayout is notified; a null target
          // is simply skipped.
          linkScope.textLayoutResult = result
        }
        if (onTextLayout != null) {
          onTextLayout.invoke(result)
        }
      }

      else -> {
        @Suppress("UNCHECKED_CAST")
        val onTermsClick = first as (Any?, Any?) -> Any?
        val offerState = second as State<*>
        value as String
        val offer = offerState.value as OfferInfoDataModel
        // The handler runs only when the current offer has a non-empty terms URL, and it receives
        // the URL first, then the text.
        if (offer.termsConditionUrl.length > 0) {
          onTermsClick(offer.termsConditionUrl, offer.termsConditionText)
        }
      }
    }
  }
}
