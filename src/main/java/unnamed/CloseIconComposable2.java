/*
 * Compose lambda that draws a 20 by 20 dp close icon from the ic_pop_up_close drawable, with
 * "close" as its content description, unless the composer lets the group be skipped. Trace start
 * and end calls wrap the drawing only while a trace is running.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.callarix.block_common_utils.ComposeDimen;
import com.callarix.ui_homescreen.ui.compose_screens.ComposableSingletons$InboxModalUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseIconComposable2 implements Function2 {
    public CloseIconComposable2() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        ComposableSingletons$InboxModalUIKt composableSingletons$InboxModalUIKt = ComposableSingletons$InboxModalUIKt.INSTANCE;
        // (intValue & 3) != 2 tells the composer whether inputs changed. For example, flags 2 give
        // false and allow a skip, while flags 3 give true and force drawing. Bit 0 is passed
        // alongside.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1082166838, intValue, -1, "com.callarix.ui_homescreen.ui.compose_screens.ComposableSingletons$InboxModalUIKt.lambda$1082166838.<anonymous> (InboxModalUI.kt:87)");
            }
            // Height and width take the same 20 dp value, so the icon is square.
            IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(com.callarix.ui_homescreen.R.drawable.ic_pop_up_close, composer, 0), "close", SizeKt.width_3ABfNKs(SizeKt.height_3ABfNKs(Modifier.Companion_2, ComposeDimen.INSTANCE.getDp_20_D9Ej5fM()), ComposeDimen.INSTANCE.getDp_20_D9Ej5fM()), 0L, composer, 48, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves this group's earlier output in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
