package unnamed;

import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Clipboard action that writes the stored text as an AnnotatedString with an empty span list, so
 * no styling is copied.
 */
public final class CopyTextAction implements Function0 {
  public final ClipboardManager clipboard;

  public final String text;

  public CopyTextAction(ClipboardManager clipboard, String text) {
    this.clipboard = clipboard;
    this.text = text;
  }

  @Override
  public final Object invoke() {
    String text = this.text;
    // A null text is copied as an empty string instead of failing.
    if (text == null) text = "";
    this.clipboard.setText(new AnnotatedString(text, CollectionsKt.emptyList()));
    return Unit.INSTANCE;
  }
}
