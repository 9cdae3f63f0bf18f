/*
 * A two-argument function that calls ProvideDefaultTextContextMenuDropdown with a captured
 * modifier and content, using the Composer passed in.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContextMenuDropdownContent implements Function2 {
    public final Function2 $content;
    public final Modifier modifier;
    public final int changed;

    public TextContextMenuDropdownContent(Modifier modifier, Function2 content, int changed) {
        this.modifier = modifier;
        this.$content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        PopupProperties popupProperties = DefaultTextContextMenuDropdownProvider_androidKt.a;
        // Captured flags have bit 0 set before updateChangedFlags, so 0 becomes 1 and 4 becomes 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DefaultTextContextMenuDropdownProvider_androidKt.ProvideDefaultTextContextMenuDropdown(this.modifier, this.$content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
