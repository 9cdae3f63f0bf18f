/*
 * A Compose restart lambda that re-invokes LinksComposables on the captured TextLinkScope with the
 * current Composer.
 */
package unnamed;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLinksLambda implements Function2 {
    public final TextLinkScope scope;
    public final int changed;

    public TextLinksLambda(TextLinkScope textLinkScope, int changed) {
        this.scope = textLinkScope;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is ignored. The stored mask gets bit 0 set first, so changed 2
        // becomes 3.
        this.scope.LinksComposables(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
