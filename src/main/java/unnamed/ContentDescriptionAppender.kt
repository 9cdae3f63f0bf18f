package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** TYPE: Lambda */
public class ContentDescriptionAppender(
  private val label: String?,
  private val detail: String?
) : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(obj: SemanticsPropertyReceiver) {
    // A null label becomes empty, but a null detail is appended as "null", giving ", null".
    obj.contentDescription = (label ?: "") + ", " + detail
  }
}
