/*
 * A Compose restart lambda that stores the arguments of one ListItemCard call and repeats that
 * call with the current Composer when the scope recomposes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_homescreen.ui.compose_screens.LanguagTranslationPageUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListItemCardLambda implements Function2 {
    public final String title;
    public final Function1 onSelect;
    public final String subtitle;
    public final Function0 onClick;
    public final int changed;

    public ListItemCardLambda(String title, Function1 onSelect, String subtitle, Function0 onClick, int changed) {
        this.title = title;
        this.onSelect = onSelect;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The arguments keep the order title, onSelect, subtitle, onClick. The Integer parameter
        // is ignored. ORing 1 into the mask turns changed 4 into 5 before updateChangedFlags runs.
        LanguagTranslationPageUIKt.ListItemCard(this.title, this.onSelect, this.subtitle, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
