/*
 * Compose restart lambda for HeroButton: each call rebuilds the button from the captured title,
 * image resource, button type, enabled flag and click handler, using the Composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.custom_elements.components.button.ButtonType;
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeHeroImageCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HomeHeroImageCardContent implements Function2 {
    public final String $title;
    public final int $imageRes;
    public final ButtonType $buttonType;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final int $changed;

    public HomeHeroImageCardContent(String title, int imageRes, ButtonType buttonType, boolean enabled, Function0 onClick, int changed) {
        this.$title = title;
        this.$imageRes = imageRes;
        this.$buttonType = buttonType;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The captured changed mask is OR-ed with 1 before updateChangedFlags; a mask of 6, for
        // example, becomes 7 before that step.
        HomeHeroImageCardKt.HeroButton(this.$title, this.$imageRes, this.$buttonType, this.$enabled, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
