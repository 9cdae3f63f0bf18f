/*
 * Lazily supplies a receiver parameter descriptor: invoke returns the descriptor instance given at
 * construction on every call, without recomputing it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;

public final class ReceiverSupplier implements Function0 {
    public final ReceiverParameterDescriptor descriptor;

    public ReceiverSupplier(ReceiverParameterDescriptor receiverDescriptor) {
        this.descriptor = receiverDescriptor;
    }

    @Override
    public final Object invoke() {
        return this.descriptor;
    }
}
