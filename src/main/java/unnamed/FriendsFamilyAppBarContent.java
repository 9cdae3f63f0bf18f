/*
 * Composable body that draws the friends and family page's app bar. It picks the page title,
 * remembers one back-click action tied to the navigation controller, view model and analytics
 * helper, and passes both to the shared new app bar composable. When the composer allows skipping,
 * the whole body is skipped and the previous output is kept. Tracing runs only while a trace is in
 * progress, always as a start and end pair.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.navigation.NavController;

import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem;
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;
import com.callarix.holidays.ui_myjet2_account.MyJet2ComposeUtils;
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FriendsFamilyAppBarContent implements Function2 {
    public final FriendsAndFamilyPageItem pageItem;
    public final NavController navController;
    public final MyJet2AccountViewModel viewModel;
    public final FirebaseAnalyticsHelper analyticsHelper;

    public FriendsFamilyAppBarContent(NavController navController, FriendsAndFamilyPageItem friendsAndFamilyPageItem, FirebaseAnalyticsHelper firebaseAnalyticsHelper, MyJet2AccountViewModel myJet2AccountViewModel) {
        this.pageItem = friendsAndFamilyPageItem;
        this.navController = navController;
        this.viewModel = myJet2AccountViewModel;
        this.analyticsHelper = firebaseAnalyticsHelper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-533814927, intValue, -1, "com.callarix.holidays.ui_myjet2_account.compose_ui.FriendsFamilyPageUI.<anonymous>.<anonymous>.<anonymous> (FriendsFamilyPageUI.kt:584)");
            }
            // A null page item and a null title both fall back to the string resource, which is
            // read inside its own replace group.
            String pageTitle = this.pageItem != null ? this.pageItem.getPageTitle() : null;
            if (pageTitle == null) {
                composer.startReplaceGroup(-1895033681);
                pageTitle = StringResources_androidKt.stringResource(com.callarix.holidays.ui_myjet2_account.R.string.my_jet2_friends_and_family_title, composer, 0);
                composer.endReplaceGroup();
            } else {
                // This branch opens an empty group with a different key, so the composer can tell
                // which branch ran when the title source changes.
                composer.startReplaceGroup(-1895035417);
                composer.endReplaceGroup();
            }
            String str = pageTitle;
            MyJet2ComposeUtils myJet2ComposeUtils = MyJet2ComposeUtils.INSTANCE;
            // Non-short-circuit | makes all three changedInstance calls run every time, since each
            // one also records its argument with the composer.
            boolean changedInstance = composer.changedInstance(this.navController) | composer.changedInstance(this.viewModel) | composer.changedInstance(this.analyticsHelper);
            Object rememberedValue = composer.rememberedValue();
            // A new action is built only on first composition or when one of the three objects is
            // a different instance; otherwise the same remembered action is reused.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new FandFBackClickAction(this.navController, this.viewModel, this.analyticsHelper);
                composer.updateRememberedValue(rememberedValue);
            }
            myJet2ComposeUtils.MyJet2NewAppBar(str, null, (Function0) rememberedValue, composer, 3072, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
