/*
 * Restart lambda for the download-failed part of the language translator. When Compose calls it
 * with a Composer, it recomposes handleDownloadFailedUI with the content, config and text it
 * captured.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.hpbs.LanguageTranslatorConfig;
import com.callarix.ui_homescreen.ui.compose_screens.LanguageTranslatorUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class LanguageTranslatorContent2 implements Function2 {
    public final Function4 content;
    public final LanguageTranslatorConfig config;
    public final String text;
    public final int changed;

    public LanguageTranslatorContent2(Function4 content, LanguageTranslatorConfig languageTranslatorConfig, String text, int changed) {
        this.content = content;
        this.config = languageTranslatorConfig;
        this.text = text;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets the lowest bit of the stored flags before updateChangedFlags adjusts them,
        // so a stored 4 is passed in as 5.
        LanguageTranslatorUIKt.handleDownloadFailedUI(this.content, this.config, this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
