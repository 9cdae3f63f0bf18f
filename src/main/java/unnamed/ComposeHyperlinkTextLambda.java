/*
 * Re-invokes ComposeHyperlinkText from a Composer callback. It holds every argument of one call
 * and replays the same text, link, styling, URL and click handler with the Composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

import com.callarix.ui_homescreen.ui.fragment.PaymentFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeHyperlinkTextLambda implements Function2 {
    /**
     * Change bitmask from the original call; the replay derives its flags from it.
     */
    public final int $$changed;
    /**
     * Mask of the parameters left at their defaults in the original call; it is passed through
     * unchanged.
     */
    public final int $$default;
    public final long $color;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final long $fontSize;
    public final FontWeight $fontWeight;
    public final String $text;
    public final TextDecoration $textDecoration;
    public final String $url;
    public final String $linkText;

    public ComposeHyperlinkTextLambda(Modifier modifier, String text, String linkText, long color, FontWeight fontWeight, TextDecoration textDecoration, String url, long fontSize, Function0 onClick, int changed, int defaultMask) {
        this.$modifier = modifier;
        this.$text = text;
        this.$linkText = linkText;
        this.$color = color;
        this.$fontWeight = fontWeight;
        this.$textDecoration = textDecoration;
        this.$url = url;
        this.$fontSize = fontSize;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaultMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 of the original mask is set and the result is passed through updateChangedFlags
        // before the replay. The Integer argument is unboxed but its value is not used.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The argument order must match the composable's parameter order exactly, because all
        // values are passed by position.
        PaymentFragmentKt.ComposeHyperlinkText_hf5kdgs(this.$modifier, this.$text, this.$linkText, this.$color, this.$fontWeight, this.$textDecoration, this.$url, this.$fontSize, this.$onClick, composer, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
