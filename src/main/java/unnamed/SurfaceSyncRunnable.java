/*
 * Runnable that wraps a player surface change in a SurfaceSyncGroup. It attaches the view's root
 * surface control to a new group, then runs the given change, then applies a new transaction to
 * the root control.
 */
package unnamed;

import android.view.AttachedSurfaceControl;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

import androidx.media3.common.util.Assertions;
import androidx.media3.ui.PlayerView;

public final class SurfaceSyncRunnable implements Runnable {
    public final PlayerView.c holder;
    public final SurfaceView surfaceView;
    public final Runnable runnable;

    public SurfaceSyncRunnable(PlayerView.c holder, SurfaceView surfaceView, Runnable runnable) {
        this.holder = holder;
        this.surfaceView = surfaceView;
        this.runnable = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AttachedSurfaceControl rootSurfaceControl = this.surfaceView.getRootSurfaceControl();
        // Without a root surface control, nothing happens, and the given runnable is not run
        // either.
        if (rootSurfaceControl == null) {
            return;
        }
        SurfaceSyncGroup create = SurfaceSyncGroupFactory.create();
        // The group is stored on the holder before the surface is added and the change runs.
        this.holder.a = create;
        boolean add = create.add(rootSurfaceControl, new SurfaceSyncCallback());
        // If add returns false, checkState throws, which stops the change from running outside the
        // group.
        Assertions.checkState(add);
        // The change runs after the root is attached to the group and before the transaction is
        // applied.
        this.runnable.run();
        SurfaceControlUtils.apply(rootSurfaceControl, SurfaceTransactionFactory.create());
    }
}
