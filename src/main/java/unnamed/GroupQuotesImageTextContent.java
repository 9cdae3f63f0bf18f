/*
 * Compose restart lambda that runs the fragment's ImageTextList composable again with the stored
 * text when its scope recomposes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.holidays.ui_myjet2_account.ui.GroupQuotesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GroupQuotesImageTextContent implements Function2 {
    public final GroupQuotesFragment fragment;
    public final String text;
    public final int changed;

    public GroupQuotesImageTextContent(GroupQuotesFragment groupQuotesFragment, String text, int changed) {
        this.fragment = groupQuotesFragment;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Only the composer from the first argument is used. The changed flags captured from the
        // original call are passed on with bit 0 set and run through updateChangedFlags, and Unit
        // is returned.
        this.fragment.ImageTextList(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
