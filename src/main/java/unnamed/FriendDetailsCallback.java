/*
 * Zero-argument click callback that binds one friends-and-family details object to a shared
 * one-argument handler. Invoking it passes the whole details object to that handler. The handler's
 * own return value is discarded and Unit is returned.
 */
package unnamed;

import com.callarix.block_common_models.friends_family.MyJet2FriendsAndFamilyDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FriendDetailsCallback implements Function0 {
    public final MyJet2FriendsAndFamilyDetails details;
    public final Function1 onDetailsClick;

    public FriendDetailsCallback(Function1 onDetailsClick, MyJet2FriendsAndFamilyDetails myJet2FriendsAndFamilyDetails) {
        this.onDetailsClick = onDetailsClick;
        this.details = myJet2FriendsAndFamilyDetails;
    }

    @Override
    public final Object invoke() {
        this.onDetailsClick.invoke(this.details);
        return Unit.INSTANCE;
    }
}
