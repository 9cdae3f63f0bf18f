/*
 * Packs four zero-argument actions into one Function0 picked by kind. first and second are cast to
 * the types that kind needs, so a mismatched pair fails with ClassCastException only when invoke
 * runs.
 */
package unnamed;

import com.callarix.holidays.ui.activity.MainActivity;
import com.callarix.holidays.ui.compose.BottomNavItem;
import com.urbanairship.http.Request;
import com.urbanairship.json.JsonSerializable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction5 implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchFunction5(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object object = this.second;
        Object object2 = this.first;
        switch (i) {
            // Kind 0 has no side effects and only returns a message joining the payload and
            // request through their toString.
            case 0:
                JsonSerializable payload = (JsonSerializable) object2;
                Request request = (Request) object;
                return "Resending opt-in for contact channel with payload " + payload + " request: " + request;
            // Kinds 1 and 2 both pass second to the Function1 held in first and return Unit; they
            // differ only in casting second to a Pair or a String.
            case 1:
                Function1 pairCallback = (Function1) object2;
                Pair pair = (Pair) object;
                pairCallback.invoke(pair);
                return Unit.INSTANCE;
            case 2:
                Function1 textCallback = (Function1) object2;
                String text = (String) object;
                textCallback.invoke(text);
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2, negatives included, selects the bottom-navigation
            // item on the activity.
            default:
                MainActivity activity = (MainActivity) object2;
                BottomNavItem item = (BottomNavItem) object;
                MainActivity.Companion companion = MainActivity.Companion;
                activity.onBottomNavItemSelected(item);
                return Unit.INSTANCE;
        }
    }
}
