/*
 * No-argument action for a clicked link in annotated text. It passes the range's item and the
 * stored text to onLinkClick, then always returns Boolean.TRUE.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LinkClickAction implements Function0 {
    public final Function2 onLinkClick;
    public final AnnotatedString.Range range;
    public final String text;

    public LinkClickAction(Function2 onLinkClick, AnnotatedString.Range range, String text) {
        this.onLinkClick = onLinkClick;
        this.range = range;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onLinkClick.invoke(this.range.getItem(), this.text);
        return Boolean.TRUE;
    }
}
