/*
 * Settings action that logs the tag_settings event, closes the dialog held in the compose state,
 * and opens the system app-details screen for this app's own package.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import com.callarix.ui_homescreen.ui.compose_screens.LanguagTranslationPageUIKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OpenAppSettingsAction implements Function0 {
    public final Context $context;
    public final MutableState<Boolean> $showDialogState$delegate;
    public final Function1<String, Unit> $tracking;

    public OpenAppSettingsAction(Function1 tracking, Context context, MutableState mutableState) {
        this.$tracking = tracking;
        this.$context = context;
        this.$showDialogState$delegate = mutableState;
    }

    @Override
    public final Unit invoke() {
        this.$tracking.invoke("tag_settings");
        // Tracking and closing the dialog run before startActivity, so both have already happened
        // even if the launch throws.
        LanguagTranslationPageUIKtKt.setExpanded(this.$showDialogState$delegate, false);
        Intent intentNewIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // A package URI built from the context's own package name points the details screen at
        // this app.
        intentNewIntent.setData(Uri.fromParts("package", this.$context.getPackageName(), null));
        this.$context.startActivity(intentNewIntent);
        return Unit.INSTANCE;
    }
}
