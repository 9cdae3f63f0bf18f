/*
 * Captures the arguments of one PassengerCardList call, the account view model, passenger list,
 * friends-and-family page item and five callbacks, and replays that call with the Composer when
 * Compose invokes it. Because the values are fixed at construction, a replay shows the passenger
 * list as it was captured, not a newer one.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem;
import com.callarix.holidays.ui_myjet2_account.compose_ui.FriendsFamilyPageUIKt;
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PassengerCardListComposable implements Function2 {
    public final MyJet2AccountViewModel viewModel;
    /**
     * Raw list handed straight to PassengerCardList; its element type is not checked here.
     */
    public final List passengers;
    public final FriendsAndFamilyPageItem pageItem;
    public final Function1 onPassengerClick;
    public final Function1 onEditClick;
    public final Function1 onDeleteClick;
    public final Function1 onAddClick;
    public final Function1 onIndexSelected;
    /**
     * Changed-flag bits from the original call; there is no defaults mask, so every parameter is
     * passed explicitly.
     */
    public final int changed;

    public PassengerCardListComposable(MyJet2AccountViewModel myJet2AccountViewModel, List list, FriendsAndFamilyPageItem friendsAndFamilyPageItem, Function1 onPassengerClick, Function1 onEditClick, Function1 onDeleteClick, Function1 onAddClick, Function1 onIndexSelected, int changed) {
        this.viewModel = myJet2AccountViewModel;
        this.passengers = list;
        this.pageItem = friendsAndFamilyPageItem;
        this.onPassengerClick = onPassengerClick;
        this.onEditClick = onEditClick;
        this.onDeleteClick = onDeleteClick;
        this.onAddClick = onAddClick;
        this.onIndexSelected = onIndexSelected;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 before updateChangedFlags marks the replay as forced, so the list is composed
        // again even when no stored argument changed.
        FriendsFamilyPageUIKt.PassengerCardList(this.viewModel, this.passengers, this.pageItem, this.onPassengerClick, this.onEditClick, this.onDeleteClick, this.onAddClick, this.onIndexSelected, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
