/*
 * Recomposition lambda for LanguageTranslatorUI. It holds all ten arguments of the original call
 * plus its change flags, and when the runtime invokes it with a composer it calls the composable
 * again with those same values. Nothing is recomputed here: the screen redraws from the captured
 * view model, navigation controller, slot lambdas and callbacks.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.callarix.theme.HolidayType;
import com.callarix.ui_homescreen.ui.compose_screens.LanguageTranslatorUIKt;
import com.callarix.ui_homescreen.viewmodel.LanguageTranslatorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class LanguageTranslatorComposable implements Function2 {
    public final Function4 $bottomSlot;
    /**
     * Change flags from the original call; invoke sets the lowest bit and runs the value through
     * updateChangedFlags before passing it on.
     */
    public final int $$changed;
    public final HolidayType $$holidayType;
    public final WindowSizeClass $$windowSizeClass;
    public final Function4 $contentSlot;
    public final boolean $enabled;
    public final Function1 $languageSelectCallback;
    public final Function0 $onBack;
    public final Function0 $onRetry;
    public final NavController $requiredNavController;
    public final LanguageTranslatorViewModel $viewModel;

    /**
     * The constructor takes its arguments in the order invoke passes them to LanguageTranslatorUI,
     * not in field declaration order, so a new parameter has to sit at the matching position in
     * both places.
     */
    public LanguageTranslatorComposable(HolidayType holidayType, WindowSizeClass windowSizeClass, NavController navController, boolean enabled, LanguageTranslatorViewModel languageTranslatorViewModel, Function4 contentSlot, Function0 onBack, Function4 bottomSlot, Function0 onRetry, Function1 languageSelectCallback, int changed) {
        this.$$holidayType = holidayType;
        this.$$windowSizeClass = windowSizeClass;
        this.$requiredNavController = navController;
        this.$enabled = enabled;
        this.$viewModel = languageTranslatorViewModel;
        this.$contentSlot = contentSlot;
        this.$onBack = onBack;
        this.$bottomSlot = bottomSlot;
        this.$onRetry = onRetry;
        this.$languageSelectCallback = languageSelectCallback;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The second argument is unboxed and ignored; the only flags the call receives come from
        // the captured value.
        LanguageTranslatorUIKt.LanguageTranslatorUI(this.$$holidayType, this.$$windowSizeClass, this.$requiredNavController, this.$enabled, this.$viewModel, this.$contentSlot, this.$onBack, this.$bottomSlot, this.$onRetry, this.$languageSelectCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
