/*
 * Restart lambda for a composable in the bookings fragment. It captures the text, style,
 * link-click callback and changed flags. Each time Compose invokes it, it calls the fragment's
 * HTMLTextView again with those same values and the Composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HtmlTextViewContent implements Function2 {
    public final TextStyle $style;
    public final String $text;
    public final int $$changed;
    public final Function1<String, Unit> $onLinkClick;
    public final MyJet2BookingsFragment this$0;

    public HtmlTextViewContent(MyJet2BookingsFragment fragment, String text, TextStyle style, Function1 onLinkClick, int changed) {
        this.this$0 = fragment;
        this.$text = text;
        this.$style = style;
        this.$onLinkClick = onLinkClick;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        MyJet2BookingsFragment.Companion companion = MyJet2BookingsFragment.Companion;
        // The lowest changed bit is set before the call; the Integer argument is only unboxed and
        // is not otherwise used.
        this.this$0.HTMLTextView(this.$text, this.$style, this.$onLinkClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
