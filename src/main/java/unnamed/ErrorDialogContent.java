/*
 * Compose restart lambda that re-renders the translation page's error dialog with the dismiss
 * callback, the config and the changed flags that were captured when it was created.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.hpbs.LanguageTranslatorConfig;
import com.callarix.ui_homescreen.ui.compose_screens.LanguagTranslationPageUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorDialogContent implements Function2 {
    public final Function0 onDismiss;
    public final LanguageTranslatorConfig config;
    /**
     * Change flags from the original call; the same value is reused on every re-invocation.
     */
    public final int changed;

    public ErrorDialogContent(Function0 onDismiss, LanguageTranslatorConfig languageTranslatorConfig, int changed) {
        this.onDismiss = onDismiss;
        this.config = languageTranslatorConfig;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Sets the lowest bit before normalizing, so changed 6 becomes 7; the flag argument passed
        // in by the composer is not consulted.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The same callback and config are used each time, so the dialog redraws with what was
        // captured.
        LanguagTranslationPageUIKt.ErrorDialog(this.onDismiss, this.config, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
