/*
 * Three-argument function taking an Applier, SlotWriter and RememberManager that touches none of
 * them and returns Unit; the casts still throw ClassCastException for arguments of other types.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class NoOpApplierFunction implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Applier applier = (Applier) obj;
        SlotWriter writer = (SlotWriter) obj2;
        RememberManager manager = (RememberManager) obj3;
        return Unit.INSTANCE;
    }
}
