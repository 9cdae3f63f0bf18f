/*
 * Defers applying the stored Function to the stored argument until get is called. Each get applies
 * it again, so results are not cached and any side effects of the function repeat.
 */
package unnamed;

import java.util.Comparator;
import java.util.function.Function;
import java.util.function.Supplier;

import org.junit.jupiter.engine.execution.ExtensionValuesStore;

public final class FunctionSupplier implements Supplier {
    public final Object argument;
    public final Function function;

    public FunctionSupplier(Object argument, Function function) {
        this.function = function;
        this.argument = argument;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        Comparator<ExtensionValuesStore.c> comparator = ExtensionValuesStore.d;
        return this.function.apply(this.argument);
    }
}
