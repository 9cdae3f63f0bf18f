/*
 * Restart lambda for the ChatBottomBar composable. It captures every argument of one ChatBottomBar
 * call. When Compose invokes it with a Composer, it repeats that call with the same arguments. The
 * captured change and default bitmasks are passed back, so skipping and default parameters behave
 * as they did on the first call.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callarix.block_sprinklr.components.ChatBottomBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChatBottomBarComposable implements Function2 {
    public final Function0 $onAttach;
    public final Function0 $onClose;
    public final Function0 $onSend;
    public final Function1 $onTextChange;
    public final int $remainingChars;
    public final String $text;
    public final Uri $uri;
    public final int $$changed;
    public final int $$default;
    public final Modifier $modifier;

    /**
     * The ten arguments are stored as given, with no checks; changed and defaultFlags are the
     * bitmasks Compose supplied with the original call.
     */
    public ChatBottomBarComposable(Modifier modifier, String text, Function1 onTextChange, Function0 onSend, Uri uri, Function0 onAttach, Function0 onClose, int remainingChars, int changed, int defaultFlags) {
        this.$modifier = modifier;
        this.$text = text;
        this.$onTextChange = onTextChange;
        this.$onSend = onSend;
        this.$uri = uri;
        this.$onAttach = onAttach;
        this.$onClose = onClose;
        this.$remainingChars = remainingChars;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 of the stored mask before updateChangedFlags asks Compose to run the body
        // again rather than skip it; the integer Compose passes in is not consulted.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ChatBottomBarKt.ChatBottomBar(this.$modifier, this.$text, this.$onTextChange, this.$onSend, this.$uri, this.$onAttach, this.$onClose, this.$remainingChars, composer, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
