/*
 * Function2 that calls ProvideBasicTextContextMenu again with a captured modifier, composition
 * local, menu builder and content whenever it receives a Composer. It holds no mutable state: each
 * call recomputes the flags from the stored changed value and forwards the four captured values
 * unchanged.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class BasicTextContextMenuContent implements Function2 {
    public final Modifier modifier;
    public final ProvidableCompositionLocal providableCompositionLocal;
    public final Function5 contextMenuBuilder;
    public final Function2 content;
    /**
     * Changed-flag word captured when the object was created; it is reused on every call, not
     * updated.
     */
    public final int changed;

    public BasicTextContextMenuContent(Modifier modifier, ProvidableCompositionLocal providableCompositionLocal, Function5 contextMenuBuilder, Function2 content, int changed) {
        this.modifier = modifier;
        this.providableCompositionLocal = providableCompositionLocal;
        this.contextMenuBuilder = contextMenuBuilder;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int updateChangedFlags;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets bit 0 before updateChangedFlags rewrites the word; for example changed = 0
        // becomes 1.
        updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The Composer given to this call is passed through, so the provider composes into the
        // current composition.
        BasicTextContextMenuProviderKt.ProvideBasicTextContextMenu(modifier, providableCompositionLocal, contextMenuBuilder, content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
