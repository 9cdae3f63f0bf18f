/*
 * Restart lambda that Compose invokes to recompose the ClickableText call with the same captured
 * arguments. The first argument is the Composer; the second is an Integer that is unboxed and not
 * used. Each call returns Unit so the lambda fits Function2.
 */
package unnamed;

import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ClickableTextContent implements Function2 {
    public final AnnotatedString $text;
    public final boolean $softWrap;
    public final int $overflow;
    public final Modifier $modifier;
    public final Function1 $onTextLayout;
    /**
     * Change bitmask from the original call, reused on every restart.
     */
    public final int $$changed;
    public final int $$dirty1;
    public final int $maxLines;
    public final TextStyle $style;
    public final Function1 $onClick;

    public ClickableTextContent(AnnotatedString annotatedString, Modifier modifier, TextStyle textStyle, boolean softWrap, int overflow, int maxLines, Function1 onTextLayout, Function1 onClick, int changed, int dirty1) {
        this.$text = annotatedString;
        this.$modifier = modifier;
        this.$style = textStyle;
        this.$softWrap = softWrap;
        this.$overflow = overflow;
        this.$maxLines = maxLines;
        this.$onTextLayout = onTextLayout;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$dirty1 = dirty1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets the lowest changed bit, which Compose treats as a forced recomposition;
        // the dirty mask is passed through as captured.
        ClickableTextKt.ClickableText_4YKlhWE(this.$text, this.$modifier, this.$style, this.$softWrap, this.$overflow, this.$maxLines, this.$onTextLayout, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$dirty1);
        return Unit.INSTANCE;
    }
}
