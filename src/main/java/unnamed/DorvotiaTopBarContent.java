/*
 * Holds every argument of one top bar composable call: back and close visibility, their click
 * callbacks, an analytics helper, a title and a view model. Invoke replays that call on the
 * composer it receives, with adjusted changed flags and the original default flags, and returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;
import com.callarix.ui_dorvotia.utils.ComposeUtils;
import com.callarix.ui_dorvotia.viewmodel.DorvoTiaViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Lambda implementation class
public final class DorvotiaTopBarContent
        implements Function2 {
    public final ComposeUtils composeUtils;
    public final boolean showBack;
    public final boolean showClose;
    public final Function0 onBackClick;
    public final Function0 onCloseClick;
    public final FirebaseAnalyticsHelper firebaseAnalyticsHelper;
    public final String title;
    public final DorvoTiaViewModel viewModel;
    public final int changedFlags;
    /**
     * Forwarded unchanged as the last argument, unlike changedFlags.
     */
    public final int defaultFlags;

    /**
     * Every parameter is stored as given, with no null checks, so a null title or view model
     * reaches the composable as is.
     */
    public DorvotiaTopBarContent(ComposeUtils composeUtils, boolean showBack, boolean showClose, Function0 onBackClick, Function0 onCloseClick, FirebaseAnalyticsHelper firebaseAnalyticsHelper, String title, DorvoTiaViewModel viewModel, int changedFlags, int defaultFlags) {
        this.composeUtils = composeUtils;
        this.showBack = showBack;
        this.showClose = showClose;
        this.onBackClick = onBackClick;
        this.onCloseClick = onCloseClick;
        this.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
        this.title = title;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Restart lambda that replays DorvotiaTopBar with every captured argument. Their order must
     * match that function's parameters.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ComposeUtils utils = ComposeUtils.INSTANCE;
        // For example, stored flags of 0 reach updateChangedFlags as 1. The integer passed to
        // invoke plays no part in this value.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        this.composeUtils.DorvotiaTopBar(this.showBack, this.showClose, this.onBackClick, this.onCloseClick, this.firebaseAnalyticsHelper, this.title, this.viewModel, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
