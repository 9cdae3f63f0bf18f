/*
 * Compose content lambda that draws a 15 by 15 dp icon from the stored drawable resource, with an
 * empty content description. It skips its body when Compose reports no change and allows skipping.
 * It emits trace events around the drawing only while tracing is active.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* compiled from: VpnTroubleshootUI.kt */
public final class VpnTroubleshootIcon implements Function2 {
    public final int iconRes;

    public VpnTroubleshootIcon(int iconRes) {
        this.iconRes = iconRes;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // The low two bits of changed carry the change state. The body runs when those bits are
        // not 2 or when the composer will not skip.
        if (composer.shouldExecute(true ^ ((changed & 3) == 2), changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1275141033, changed, -1, "com.callarix.ui_homescreen.ui.compose_screens.VpnTroubleshootTopBar.<anonymous>.<anonymous>.<anonymous> (VpnTroubleshootUI.kt:288)");
            }
            // The empty content description gives the icon no accessibility label. Height is
            // applied first and width second, both at 15 dp.
            IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(this.iconRes, composer, 0), "", SizeKt.width_3ABfNKs(SizeKt.height_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl((float) 15)), Dp.constructor_impl((float) 15)), 0L, composer, 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the earlier output is kept by jumping to the end of this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
