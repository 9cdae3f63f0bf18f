package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** TYPE: Lambda */
public class ContentDescriptionAppender(
  private val label: String?,
  private val detail: String?
) : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(obj: SemanticsPropertyReceiver) {
    // A null label becomes empty, and a null detail is left out together with its separator.
    obj.contentDescription = (label ?: "") + (if (detail != null) ", " + detail else "")
  }
}
