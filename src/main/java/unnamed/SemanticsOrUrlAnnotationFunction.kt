package unnamed

import androidx.compose.ui.text.UrlAnnotation

/**
 * caseIndex 0 yields Unit. Other cases throw NullPointerException on a null p1.
 */
public class SemanticsOrUrlAnnotationFunction public constructor(
  private val caseIndex: Int
) : (Any?) -> Any {
  public override operator fun invoke(p1: Any?): Any {
    return when (this.caseIndex) {
      // empty clearAndSetSemantics block
      0 -> Unit
      // restores a UrlAnnotation from its saved url
      else -> UrlAnnotation((p1 as String?)!!)
    }
  }
}
