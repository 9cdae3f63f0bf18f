/*
 * Supplies a value chosen by variant: 0 builds a new action registry entry around a fresh
 * ToastAction on each call, and any other value returns the shared CreationExtras.Empty instance.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.actions.ToastAction;

import kotlin.jvm.functions.Function0;

public final class EmptyValueSupplier implements Function0 {
    public final int variant;

    public EmptyValueSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new ActionRegistry.Entry(new ToastAction(null, 1, null), null, null, 6, null);
            default:
                return CreationExtras.Empty.INSTANCE;
        }
    }
}
