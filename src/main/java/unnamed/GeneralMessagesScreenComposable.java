/*
 * Compose restart lambda that captures the arguments of GeneralMessagesScreen. When the runtime
 * invokes it with a Composer, it calls that composable again with the same arguments. The change
 * flags it passes come from the captured value, not from the invoke argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_homescreen.ui.compose_screens.GeneralMessagesScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class GeneralMessagesScreenComposable implements Function2 {
    public final Function1 $onBackClick;
    public final String $title;
    public final List $messages;
    public final String $subtitle;
    public final Function3 $content;
    public final Function0 $onRetry;
    /**
     * Change flags from the original call; their lowest bit is set before they are reused.
     */
    public final int $$changed;

    public GeneralMessagesScreenComposable(Function1 onBackClick, String title, List messages, String subtitle, Function3 content, Function0 onRetry, int changed) {
        this.$onBackClick = onBackClick;
        this.$title = title;
        this.$messages = messages;
        this.$subtitle = subtitle;
        this.$content = content;
        this.$onRetry = onRetry;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        ((Integer) changed).intValue();
        // Sets the lowest bit of the captured flags and passes the result through
        // updateChangedFlags before the call. The second invoke argument is only unboxed as an
        // Integer and its value is not used.
        GeneralMessagesScreenKt.GeneralMessagesScreen(this.$onBackClick, this.$title, this.$messages, this.$subtitle, this.$content, this.$onRetry, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
