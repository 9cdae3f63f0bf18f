/*
 * Stores seventeen values, the modifier, annotated text, layout callback, inline content, style,
 * line settings, font resolver, selection controller, color producer, translation callback and
 * auto-size, plus two flag words, and replays a call to BasicTextKt.a with them when Compose
 * invokes it with a Composer. The values are fixed at construction, so each replay passes the same
 * arguments and only the Composer differs.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.foundation.text.modifiers.SelectionController;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextComposable implements Function2 {
    public final TextAutoSize autoSize;
    /**
     * First word of changed-flag bits; this call has more parameters than one flags integer can
     * describe, so the bits are split across changed and changed1.
     */
    public final int changed;
    /**
     * Second word of changed-flag bits, covering the parameters not described by changed.
     */
    public final int changed1;
    public final Modifier modifier;
    public final AnnotatedString text;
    public final Function1 onTextLayout;
    public final boolean hasInlineContent;
    public final Map inlineContent;
    public final TextStyle style;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final FontFamily.Resolver fontFamilyResolver;
    public final SelectionController selectionController;
    public final ColorProducer color;
    public final Function1 onShowTranslation;

    public BasicTextComposable(Modifier modifier, AnnotatedString annotatedString, Function1 onTextLayout, boolean hasInlineContent, Map map, TextStyle textStyle, int overflow, boolean softWrap, int maxLines, int minLines, FontFamily.Resolver resolver, SelectionController selectionController, ColorProducer colorProducer, Function1 onShowTranslation, TextAutoSize textAutoSize, int changed, int changed1) {
        this.modifier = modifier;
        this.text = annotatedString;
        this.onTextLayout = onTextLayout;
        this.hasInlineContent = hasInlineContent;
        this.inlineContent = map;
        this.style = textStyle;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.fontFamilyResolver = resolver;
        this.selectionController = selectionController;
        this.color = colorProducer;
        this.onShowTranslation = onShowTranslation;
        this.autoSize = textAutoSize;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first flags word gets bit 0 set, since the force-recompose bit lives in the
        // first word alone; for example stored flags of 0 become 1 before the update.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The second word is passed through updateChangedFlags without the force bit, keeping its
        // bits aligned with the parameters it describes.
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        BasicTextKt.a(this.modifier, this.text, this.onTextLayout, this.hasInlineContent, this.inlineContent, this.style, this.overflow, this.softWrap, this.maxLines, this.minLines, this.fontFamilyResolver, this.selectionController, this.color, this.onShowTranslation, this.autoSize, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
