/*
 * Zero-argument function that hands a captured value to a captured one-argument function and
 * returns Unit; type 0 treats the value as a LiveFlightUpdateDataModel, any other type as a
 * String.
 */
package unnamed;

import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DelegatingSupplier implements Function0 {
    public final int type;
    public final Function1 consumer;
    public final Object value;

    /**
     * value must match type, otherwise invoke fails with ClassCastException before consumer runs.
     */
    public DelegatingSupplier(Function1 consumer, Object value, int type) {
        this.type = type;
        this.consumer = consumer;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.consumer.invoke((LiveFlightUpdateDataModel) this.value);
                return Unit.INSTANCE;
            default:
                this.consumer.invoke((String) this.value);
                return Unit.INSTANCE;
        }
    }
}
