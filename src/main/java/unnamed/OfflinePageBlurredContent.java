/*
 * Holds every argument of the OfflinePageBlurredUI composable so that Compose can call it again
 * when this scope restarts. On each invocation it passes the captured values unchanged, together
 * with the Composer supplied by the runtime and two change-flag words that are adjusted for the
 * restart.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.Jet2ShopDetails;
import com.callarix.block_common_models.OfflineModeConfig;
import com.callarix.block_common_models.offlineMode.OfflineDataClass;
import com.callarix.block_common_utils.TranslatorHelper;
import com.callarix.flow_storage.mapper.SingleAppBooking;
import com.callarix.holidays.ui.offline_compose_screen.OfflineBookedStateScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OfflinePageBlurredContent implements Function2 {
    public final OfflineModeConfig config;
    public final Jet2ShopDetails shopDetails;
    public final WindowSizeClass windowSizeClass;
    public final SingleAppBooking booking;
    public final Function2 content;
    public final Function1 onAction;
    public final OfflineDataClass offlineData;
    public final Function0 onRetry;
    public final Function1 onNavigate;
    public final String subtitle;
    public final TranslatorHelper translator;
    /**
     * First word of change flags. changedFlags1 carries a second word for the same call, and both
     * are passed in this order.
     */
    public final int changedFlags;
    public final int changedFlags1;

    /**
     * Stores the arguments in the same order that OfflinePageBlurredUI takes them, so the call
     * below can forward them position by position.
     */
    public OfflinePageBlurredContent(OfflineModeConfig config, Jet2ShopDetails shopDetails, WindowSizeClass windowSizeClass, SingleAppBooking booking, Function2 content, Function1 onAction, OfflineDataClass offlineData, Function0 onRetry, Function1 onNavigate, String subtitle, TranslatorHelper translator, int changedFlags, int changedFlags1) {
        this.config = config;
        this.shopDetails = shopDetails;
        this.windowSizeClass = windowSizeClass;
        this.booking = booking;
        this.content = content;
        this.onAction = onAction;
        this.offlineData = offlineData;
        this.onRetry = onRetry;
        this.onNavigate = onNavigate;
        this.subtitle = subtitle;
        this.translator = translator;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first flag word gets the low force bit set. Both words go through
        // updateChangedFlags before the restart call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        ((Integer) obj2).intValue();
        // The Composer arrives as the first invoke argument. The second argument, an Integer, is
        // not used beyond its cast.
        OfflineBookedStateScreenKt.OfflinePageBlurredUI(this.config, this.shopDetails, this.windowSizeClass, this.booking, this.content, this.onAction, this.offlineData, this.onRetry, this.onNavigate, this.subtitle, this.translator, (Composer) obj, updatedFlags, updatedFlags1);
        return Unit.INSTANCE;
    }
}
