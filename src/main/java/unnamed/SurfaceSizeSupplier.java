/*
 * Supplies player state updated for a SurfaceView as a Guava Supplier. Each get builds a new State
 * from the captured one, with its surface size set to SimpleBasePlayer.n applied to the view's
 * SurfaceHolder.
 */
package unnamed;

import android.view.SurfaceView;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

public final class SurfaceSizeSupplier implements Supplier {
    public final SimpleBasePlayer.State state;
    public final SurfaceView surfaceView;

    public SurfaceSizeSupplier(SimpleBasePlayer.State state, SurfaceView surfaceView) {
        this.state = state;
        this.surfaceView = surfaceView;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // The holder is read on every call, so the size comes from the view at that moment, not at
        // construction.
        return this.state.buildUpon().setSurfaceSize(SimpleBasePlayer.n(this.surfaceView.getHolder())).build();
    }
}
