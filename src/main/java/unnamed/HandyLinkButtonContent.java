/*
 * Compose restart callback that runs HandyLinkButton again with the captured title, icon, click
 * handler and defaults mask when its scope recomposes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;

import com.callarix.ui_homescreen.ui.fragment.homev2.HandyLinkListCardCarousalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HandyLinkButtonContent implements Function2 {
    public final int $$changed;
    /**
     * Passed through unchanged, so parameters that used their defaults in the first call keep
     * using them.
     */
    public final int $$default;
    public final Function0 onClick;
    public final Painter pIcon;
    public final String title;

    public HandyLinkButtonContent(String title, Painter pIcon, Function0 onClick, int changed, int defaults) {
        this.title = title;
        this.pIcon = pIcon;
        this.onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = ((Integer) changedObject).intValue();
        // The lowest bit is set on the stored flags before updateChangedFlags adjusts them; e.g. a
        // stored value of 6 becomes 7.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        HandyLinkListCardCarousalKt.HandyLinkButton(this.title, this.pIcon, this.onClick, composer, updateChangedFlags, this.$$default);
        // Function2 must return an object, so Unit.INSTANCE is returned.
        return Unit.INSTANCE;
    }
}
