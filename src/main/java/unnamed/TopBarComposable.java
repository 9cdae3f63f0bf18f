/*
 * Two-argument lambda whose kind picks its role. Kind 0 is a composable body that draws a 24 by 24
 * dp back icon, with the back_btn string as its description and the group_quotes_text color as its
 * tint. Any other kind is a saver that records a lazy list's position as a two-element list.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.callarix.block_common_utils.ComposeDimen;
import com.callarix.block_widget.ComposableSingletons$MyJet2TopBarKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class TopBarComposable implements Function2 {
    public final int kind;

    public TopBarComposable(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        switch (this.kind) {
            case 0:
                composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposableSingletons$MyJet2TopBarKt composableSingletons$MyJet2TopBarKt = ComposableSingletons$MyJet2TopBarKt.INSTANCE;
                // Skips only when bits 0 to 1 of the flags equal 2 and the composer reports that
                // it is skipping. For example, flags 2 with skipping on keep the earlier output,
                // while flags 3 always draw.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        // Trace events bracket the drawing only while a trace is active, and each
                        // start is matched by the end below.
                        ComposerKt.traceEventStart(1102887655, intValue, -1, "com.callarix.block_widget.ComposableSingletons$MyJet2TopBarKt.lambda$1102887655.<anonymous> (MyJet2TopBar.kt:49)");
                    }
                    // The painter, description string and tint are all looked up through the
                    // composer, so they are read again each time this body composes.
                    IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(com.callarix.block_widget.R.drawable.myjet2_back_icon, composer, 0), StringResources_androidKt.stringResource(com.callarix.block_widget.R.string.back_btn, composer, 0), SizeKt.width_3ABfNKs(SizeKt.height_3ABfNKs(Modifier.Companion_2, ComposeDimen.INSTANCE.getDp_24_D9Ej5fM()), ComposeDimen.INSTANCE.getDp_24_D9Ej5fM()), ColorResources_androidKt.colorResource(com.callarix.block_widget.R.color.group_quotes_text, composer, 0), composer, 0, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                // The SaverScope is not used; only the list state matters.
                SaverScope saverScope = (SaverScope) obj;
                // The list holds the index first and the pixel offset second. For example, [12,
                // 40] means item 12 scrolled by 40, and whatever restores it must read the same
                // order.
                return CollectionsKt__CollectionsKt.listOf(((LazyListState) obj2).getFirstVisibleItemIndex(), ((LazyListState) obj2).getFirstVisibleItemScrollOffset());
        }
    }
}
