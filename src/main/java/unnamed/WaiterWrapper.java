/*
 * Holds a kotlinx.coroutines Waiter and prints it wrapped in a WaiterEB label.
 */
package unnamed;

import kotlin.jvm.JvmField;

import kotlinx.coroutines.Waiter;

import org.jetbrains.annotations.NotNull;

public final class WaiterWrapper {
    @JvmField
    @NotNull
    public final Waiter waiter;

    public WaiterWrapper(@NotNull Waiter waiter) {
        this.waiter = waiter;
    }

    @Override
    @NotNull
    public final String toString() {
        // Built from the waiter's own toString. For example, a waiter printing x gives
        // WaiterEB(x).
        return "WaiterEB(" + this.waiter + ')';
    }
}
