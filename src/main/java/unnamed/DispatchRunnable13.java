/*
 * Runnable that delivers a stored payload to a stored target, and kind decides how both are cast.
 * Kind 0 passes a CameraCaptureSession to onConfigureFailed on the target's field a. Kind 1 passes
 * a List to onLocationChanged. Any other kind calls cm.a with the target and the payload.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat;
import androidx.core.location.LocationManagerCompat;

import java.util.List;

public final class DispatchRunnable13 implements Runnable {
  public final int kind;
  public final Object target;
  public final Object payload;

  public DispatchRunnable13(int kind, Object target, Object payload) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
  }

  @Override
  public final void run() {
      switch (this.kind) {
          case 0:
              ((CameraCaptureSessionCompat.c) this.target).a.onConfigureFailed((CameraCaptureSession) this.payload);
              break;
          case 1:
              LocationManagerCompat.k request = (LocationManagerCompat.k) this.target;
              List list = (List) this.payload;
              LocationManagerCompat.j listenerHolder = request.a;
              // A null holder skips delivery silently.
              if (listenerHolder != null) {
                  listenerHolder.b.onLocationChanged(list);
              }
              break;
          default:
              com.lanvotro.instrument.internal.cm.a((com.lanvotro.instrument.internal.cm) this.target, (com.lanvotro.instrument.internal.hy) this.payload);
              break;
      }
  }
}
