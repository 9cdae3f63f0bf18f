/*
 * Compose restart callback that calls LanguageTranslatorCard again with the captured title,
 * subtitle and selection callback when its scope recomposes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.holidays.ui.offline_compose_screen.OfflineBookedStateScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LanguageTranslatorCardContent2 implements Function2 {
    public final int changedFlags;
    public final Function1 onSelect;
    public final String subtitle;
    public final String title;

    /**
     * The argument order differs from the call order: changedFlags comes first here, but
     * LanguageTranslatorCard takes it after the content values.
     */
    public LanguageTranslatorCardContent2(int changedFlags, String title, String subtitle, Function1 onSelect) {
        this.title = title;
        this.subtitle = subtitle;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        int intValue = ((Integer) changed).intValue();
        // Only the stored flags feed the call. Setting bit 0 turns a stored 4 into 5 before
        // updateChangedFlags processes it.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        OfflineBookedStateScreenKt.LanguageTranslatorCard(this.title, this.subtitle, this.onSelect, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
