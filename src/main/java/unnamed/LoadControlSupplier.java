/*
 * Guava supplier that builds a new media3 DefaultLoadControl on every get() call, so no instance
 * is shared.
 */
package unnamed;

import androidx.media3.exoplayer.DefaultLoadControl;

import com.google.common.base.Supplier;

public final class LoadControlSupplier implements Supplier {
    @Override
    public final Object get() {
        return new DefaultLoadControl();
    }
}
