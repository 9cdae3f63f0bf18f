/*
 * Supplies, on each get, the Jupiter execution mode converted from the default classes execution
 * mode read through the descriptor's e field.
 */
package unnamed;

import java.util.function.Supplier;

import org.junit.jupiter.engine.descriptor.ClassTestDescriptor;
import org.junit.jupiter.engine.descriptor.JupiterTestDescriptor;

public final class ExecutionModeSupplier implements Supplier {
    public final ClassTestDescriptor descriptor;

    public ExecutionModeSupplier(ClassTestDescriptor classTestDescriptor) {
        this.descriptor = classTestDescriptor;
    }

    @Override
    public final Object get() {
        String segmentType = ClassTestDescriptor.SEGMENT_TYPE;
        // Read again on every call, so the value reflects the setting at the moment get runs.
        return JupiterTestDescriptor.toExecutionMode(descriptor.e.getDefaultClassesExecutionMode());
    }
}
