/*
 * Draws a white 20 dp back icon whose content description is the localized back string. It is a
 * Compose content function taking the Composer and an integer of changed flags. When the composer
 * reports nothing needs re-running, the group is skipped; otherwise the icon is emitted, with
 * trace markers around it while a trace is active.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.callarix.block_common_utils.ComposeDimen;
import com.callarix.ui_homescreen.ui.compose_screens.ComposableSingletons$LanguagTranslationPageUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackIconComposable2 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        ComposableSingletons$LanguagTranslationPageUIKt singletons = ComposableSingletons$LanguagTranslationPageUIKt.INSTANCE;
        // The low two bits of the flags equal 2 when the inputs are unchanged, so the first
        // argument is false only in that case; the group is then skipped if the composer also
        // allows skipping.
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            // Start and end trace markers share the same guard, so they stay paired around the
            // icon emission.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-19746183, intValue, -1, "com.callarix.ui_homescreen.ui.compose_screens.ComposableSingletons$LanguagTranslationPageUIKt.lambda$-19746183.<anonymous> (LanguagTranslationPageUI.kt:568)");
            }
            IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(com.callarix.holidays.ui_myjet2_account.R.drawable.ic_back, composer, 0), StringResources_androidKt.stringResource(com.callarix.holidays.ui_myjet2_account.R.string.back, composer, 0), SizeKt.size_3ABfNKs(Modifier.Companion_2, ComposeDimen.INSTANCE.getDp_20_D9Ej5fM()), ColorResources_androidKt.colorResource(com.callarix.holidays.ui_myjet2_account.R.color.white, composer, 0), composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
