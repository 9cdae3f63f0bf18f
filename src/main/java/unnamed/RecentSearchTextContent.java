/*
 * Recomposition callback that calls the text-with-count composable again with the text, count
 * text, color, modifier, count and defaults captured when it was created.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callarix.ui_smart_search.ui.compose_screen.RecentSearchComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecentSearchTextContent implements Function2 {
    public final String text;
    public final String countText;
    public final Modifier modifier;
    public final Integer count;
    public final long color;
    public final int changed;
    public final int defaults;

    /**
     * The constructor takes color third, ahead of modifier and count, which matches the argument
     * order of the call in invoke.
     */
    public RecentSearchTextContent(String text, String countText, long color, Modifier modifier, Integer count, int changed, int defaults) {
        this.text = text;
        this.countText = countText;
        this.color = color;
        this.modifier = modifier;
        this.count = count;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changed | 1 turns on bit 0 before updateChangedFlags adjusts the mask, while defaults is
        // passed through unchanged. The composer is taken from the first argument of invoke.
        RecentSearchComponentKt.ToTextWithCountEllipsize_T042LqI(this.text, this.countText, this.color, this.modifier, this.count, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
