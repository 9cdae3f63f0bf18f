/*
 * A restart lambda that calls InboxModalUIKt.BulletList_EUb7tLY again with arguments captured when
 * it was built. When Compose invokes it with a Composer, it redraws the bullet list with the same
 * style, indent, items, color index and line limit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import com.callarix.ui_homescreen.ui.compose_screens.InboxModalUIKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BulletListContent implements Function2 {
    public final TextStyle textStyle;
    public final float indent;
    public final List items;
    public final int colorIndex;
    public final int maxLines;
    public final int changedFlags;
    public final int extraFlags;

    public BulletListContent(TextStyle textStyle, float indent, List items, int colorIndex, int maxLines, int changedFlags, int extraFlags) {
        this.textStyle = textStyle;
        this.indent = indent;
        this.items = items;
        this.colorIndex = colorIndex;
        this.maxLines = maxLines;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument is unboxed but not used; the flags come from the captured
        // changedFlags instead.
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Sets the lowest bit of the captured flags before normalising them through
        // updateChangedFlags, so changedFlags 6 becomes 7 first.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // extraFlags is passed through unchanged, while the Composer is the one supplied to this
        // invocation.
        InboxModalUIKt.BulletList_EUb7tLY(this.textStyle, this.indent, this.items, this.colorIndex, this.maxLines, composer, updateChangedFlags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
