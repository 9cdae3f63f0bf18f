/*
 * Recompose callback that draws ManageCookiesCTA again with the stored click handler, privacy
 * configuration and change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.privacy_config.PrivacyInfoConfig;
import com.callarix.ui_homescreen.ui.compose_screens.InboxModalUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PrivacyCookiesCtaContent implements Function2 {

    public final int changed;
    public final PrivacyInfoConfig privacyInfoConfig;
    public final Function0 onClick;

    public PrivacyCookiesCtaContent(int changed, PrivacyInfoConfig privacyInfoConfig, Function0 onClick) {
        this.changed = changed;
        this.onClick = onClick;
        this.privacyInfoConfig = privacyInfoConfig;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Arguments go in the order click handler then config, the reverse of the constructor;
        // changed | 1 sets bit 0, so 4 becomes 5.
        InboxModalUIKt.ManageCookiesCTA(this.onClick, this.privacyInfoConfig, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
