/*
 * Compose content lambda that draws a TextButton whose click action is an OpenAppSettingsAction
 * built from the language callback, the context and the show-state. The action is kept in the
 * composer's remembered slot. It is rebuilt only when the callback or the context changes, or when
 * no value is stored yet. When the flags allow skipping, the body is skipped.
 */
package unnamed;

import android.content.Context;

import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import com.callarix.ui_homescreen.ui.compose_screens.ComposableSingletons$LanguagTranslationPageUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LanguageTranslationButtonComposable implements Function2 {
    public final Function1 $onLanguageSelected;
    public final Context $context;
    public final MutableState $showState$delegate;

    public LanguageTranslationButtonComposable(Function1 onLanguageSelected, Context context, MutableState showState) {
        this.$onLanguageSelected = onLanguageSelected;
        this.$context = context;
        this.$showState$delegate = showState;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) changed;
        // Runs the body unless the low two flag bits equal 2, in which case shouldExecute may skip
        // it; bit 0 is passed as the second argument.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1599530964, changedFlags, -1, "com.callarix.ui_homescreen.ui.compose_screens.LanguageTranslationUI.<anonymous> (LanguagTranslationPageUI.kt:940)");
            }
            boolean selectedChanged = composer.changed(this.$onLanguageSelected);
            // Only the callback and the context are compared, so a new MutableState by itself does
            // not rebuild the action.
            boolean invalid = selectedChanged | composer.changedInstance(this.$context);
            Object it = composer.rememberedValue();
            // The empty marker means the slot holds nothing yet, as on the first composition.
            if (invalid || it == Composer.Companion.getEmpty()) {
                it = new OpenAppSettingsAction(this.$onLanguageSelected, this.$context, this.$showState$delegate);
                composer.updateRememberedValue(it);
            }
            // The label is a shared singleton lambda from ComposableSingletons, so it is not
            // recreated on each composition.
            ButtonKt.TextButton((Function0) it, null, false, null, null, null, null, null, null, ComposableSingletons$LanguagTranslationPageUIKt.INSTANCE.getLambda$_1153104919$ui_homescreen_productionRelease(), composer, 805306368, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Leaves this group's slots as they were when the body is skipped.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
