/*
 * Composable content for the next-page arrow in a pagination row. When Compose says the group must
 * run, it loads the right-arrow drawable and the next-page label, sizes the icon to 24 by 24 dp
 * and centres it vertically in the row. It then draws the icon tinted with a text colour resource.
 * When nothing requires running, the whole group is skipped.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaginationNextIconContent implements Function2 {
    public final MyJet2BookingsFragment this$0;
    public final RowScope $this_AddPaginationRow;

    public PaginationNextIconContent(MyJet2BookingsFragment this$0, RowScopeInstance $this_AddPaginationRow) {
        this.this$0 = this$0;
        this.$this_AddPaginationRow = $this_AddPaginationRow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Second argument is the changed bitmask Compose passes to this content lambda.
        int i2 = ((Integer) obj2).intValue();
        MyJet2BookingsFragment.Companion companion = MyJet2BookingsFragment.Companion;
        // (i2 & 3) != 2 holds unless the two low bits read exactly 2: i2=2 gives false and i2=3
        // gives true. shouldExecute combines that with bit 0, and a false result goes to
        // skipToGroupEnd.
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            // Tracing is paired: traceEventStart here and traceEventEnd after the icon, each only
            // while a trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1476948105, i2, -1, "com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment.AddPaginationRow.<anonymous>.<anonymous> (MyJet2BookingsFragment.kt:2190)");
            }
            Painter painterResource = PainterResources_androidKt.painterResource(com.callarix.holidays.ui_myjet2_account.R.drawable.pagination_arrow_right, composer, 0);
            String stringResource = StringResources_androidKt.stringResource(com.callarix.holidays.ui_myjet2_account.R.string.go_to_next_page, composer, 0);
            // Dim the arrow when already on the last page
            Modifier alpha = this.this$0.currentPage == this.this$0.pageSize ? AlphaKt.alpha($this_AddPaginationRow.align(SizeKt.width_3ABfNKs(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl((float) 24)), Dp.constructor_impl((float) 24)), Alignment.Companion.getCenterVertically()), 0.5f) : $this_AddPaginationRow.align(SizeKt.width_3ABfNKs(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl((float) 24)), Dp.constructor_impl((float) 24)), Alignment.Companion.getCenterVertically());
            // With currentPage 5 and pageSize 5, the modifier built above adds alpha 0.5; at page
            // 4 it keeps the same size and alignment at full opacity. The label becomes the icon's
            // content description.
            IconKt.Icon_ww6aTOc_3(painterResource, stringResource, alpha, ColorResources_androidKt.colorResource(com.callarix.holidays.ui_myjet2_account.R.color.group_quotes_text, composer, 0), composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the previously emitted icon in place without reloading the drawable,
            // label or colour.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
