/*
 * Restart lambda that redraws a passenger card. It keeps every argument PassengerCard needs,
 * including five opaque Function1 handlers, and on each invoke calls PassengerCard again with them
 * and the composer it is given. Nothing is recomputed: the card sees exactly the values captured
 * at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem;
import com.callarix.block_common_models.friends_family.MyJet2FriendsAndFamilyDetails;
import com.callarix.holidays.ui_myjet2_account.compose_ui.FriendsFamilyPageUIKt;
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PassengerCardContent implements Function2 {
    public final MyJet2AccountViewModel viewModel;
    public final MyJet2FriendsAndFamilyDetails details;
    public final FriendsAndFamilyPageItem pageItem;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;
    public final Function1 fourthHandler;
    public final Function1 fifthHandler;
    /**
     * The changed flags from the original call; every re-invocation derives its flags from this
     * same saved value.
     */
    public final int changedFlags;

    public PassengerCardContent(MyJet2AccountViewModel myJet2AccountViewModel, MyJet2FriendsAndFamilyDetails myJet2FriendsAndFamilyDetails, FriendsAndFamilyPageItem friendsAndFamilyPageItem, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler, Function1 fourthHandler, Function1 fifthHandler, int changedFlags) {
        this.viewModel = myJet2AccountViewModel;
        this.details = myJet2FriendsAndFamilyDetails;
        this.pageItem = friendsAndFamilyPageItem;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.fifthHandler = fifthHandler;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Handlers reach PassengerCard in constructor order, so swapping two constructor arguments
        // swaps which card parameter receives them.
        FriendsFamilyPageUIKt.PassengerCard(this.viewModel, this.details, this.pageItem, this.firstHandler, this.secondHandler, this.thirdHandler, this.fourthHandler, this.fifthHandler, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
