/*
 * Function0 chosen by id: id 0 returns Unit, and every other id returns a fixed failure message
 * about marking messages as deleted.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitOrMessageSupplier implements Function0 {
    public final int id;

    public UnitOrMessageSupplier(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return Unit.INSTANCE;
            default:
                return "Failed to mark messages as deleted!";
        }
    }
}
