/*
 * Composable lambda body that draws the account page's top app bar. It reads a page title from the
 * account page model and falls back to a string resource when any step of that lookup is missing.
 * It then passes the title and the back-click callback to the shared app bar. The composer and the
 * change flags arrive as the two untyped invoke arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.callarix.block_common_models.myjet2.AccountPageAEMModel;
import com.callarix.block_common_models.myjet2.AccountPageData;
import com.callarix.block_common_models.myjet2.Item;
import com.callarix.block_common_models.myjet2.MyJet2AccountHubPageByPath;
import com.callarix.holidays.ui_myjet2_account.MyJet2ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AccountPageAppBarContent implements Function2 {
    public final AccountPageAEMModel model;
    public final Function0<Unit> onBackClick;

    public AccountPageAppBarContent(AccountPageAEMModel accountPageAEMModel, Function0 onBackClick) {
        this.model = accountPageAEMModel;
        this.onBackClick = onBackClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The body runs unless the low two change bits equal 2 and the composer allows skipping;
        // in that case the whole group is skipped and the earlier output stays.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-676107725, intValue, -1, "com.callarix.holidays.ui_myjet2_account.compose_ui.AccountPageUI.<anonymous> (AccountPageUI.kt:53)");
            }
            AccountPageData accountPageData = this.model.getAccountPageData();
            // Each step of the title lookup tolerates null, so missing account data, a missing
            // page or a missing item all end with a null title and take the fallback branch.
            MyJet2AccountHubPageByPath myJet2AccountHubPageByPath = accountPageData != null ? accountPageData.getMyJet2AccountHubPageByPath() : null;
            Item item = myJet2AccountHubPageByPath != null ? myJet2AccountHubPageByPath.getItem() : null;
            String string = item != null ? item.getPageTitle() : null;
            if (string == null) {
                // Both branches open and close a replace group with distinct keys, so the composer
                // sees a stable group structure whichever branch runs; only the fallback branch
                // reads the resource inside its group.
                composer.startReplaceGroup(-1199457295);
                string = StringResources_androidKt.stringResource(com.callarix.holidays.ui_myjet2_account.R.string.my_jet2_friends_and_family_title, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1199460519);
                composer.endReplaceGroup();
            }
            MyJet2ComposeUtils.INSTANCE.MyJet2NewAppBar(string, null, this.onBackClick, composer, 3072, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
