/*
 * Zero-argument click callback that passes the stored details' id, converted to a String, to a
 * shared one-argument handler. The handler's return value is discarded and Unit is returned.
 */
package unnamed;

import com.callarix.block_common_models.friends_family.MyJet2FriendsAndFamilyDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FriendIdCallback implements Function0 {
    public final MyJet2FriendsAndFamilyDetails details;
    public final Function1 onIdClick;

    public FriendIdCallback(Function1 onIdClick, MyJet2FriendsAndFamilyDetails myJet2FriendsAndFamilyDetails) {
        this.onIdClick = onIdClick;
        this.details = myJet2FriendsAndFamilyDetails;
    }

    @Override
    public final Object invoke() {
        this.onIdClick.invoke(String.valueOf(this.details.getId()));
        return Unit.INSTANCE;
    }
}
