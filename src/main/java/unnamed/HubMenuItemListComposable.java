/*
 * Restart lambda for a composable. When Compose re-invokes it with a Composer and an Integer it
 * does not use, it calls the hub item list composable again. It passes the captured menu item,
 * click handler and adjusted changed flags, so the item list can be redrawn with the same inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.sidemenu.MyJet2HubMenuItem;
import com.callarix.holidays.ui_myjet2_account.compose_ui.MyJet2HubItemListKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HubMenuItemListComposable implements Function2 {
    public final MyJet2HubMenuItem menuItem;
    public final Function1 onItemClick;
    public final int changedFlags;

    public HubMenuItemListComposable(MyJet2HubMenuItem myJet2HubMenuItem, Function1 onItemClick, int changedFlags) {
        this.menuItem = myJet2HubMenuItem;
        this.onItemClick = onItemClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing in 1 sets the lowest bit, for example captured flags 6 become 7, before
        // updateChangedFlags adjusts them for the repeated call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        MyJet2HubItemListKt.MyJet2HubItemList(this.menuItem, this.onItemClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
