/*
 * Restart lambda that Compose calls with a Composer and an unused Integer to redraw the inbox
 * enable details composable. It passes the captured privacy config, click handler and adjusted
 * flags. The constructor takes the flags first, unlike the order they are passed on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.privacy_config.PrivacyInfoConfig;
import com.callarix.ui_homescreen.ui.compose_screens.InboxModalUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InboxEnableDetailsComposable implements Function2 {
    public final PrivacyInfoConfig privacyInfoConfig;
    public final Function0 onClick;
    public final int changedFlags;

    public InboxEnableDetailsComposable(int changedFlags, PrivacyInfoConfig privacyInfoConfig, Function0 onClick) {
        this.privacyInfoConfig = privacyInfoConfig;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing in 1 sets the lowest bit, for example 4 becomes 5, before updateChangedFlags
        // adjusts the flags for the repeated call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        InboxModalUIKt.InboxEnableDetails(this.privacyInfoConfig, this.onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
