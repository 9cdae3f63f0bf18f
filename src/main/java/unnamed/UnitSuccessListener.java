/*
 * OnSuccessListener for a Void result that casts and then discards it, so success has no effect.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.Unit;

public final class UnitSuccessListener implements OnSuccessListener {

    @Override
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
        Unit unit = Unit.INSTANCE;
    }
}
