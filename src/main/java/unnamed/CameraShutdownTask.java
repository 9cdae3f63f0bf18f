/*
 * Runnable that completes a future-adapter completer in one of two ways, chosen by mode. Mode 0
 * treats target as a CameraX: it shuts down the executor d when d is a CameraExecutor, calls quit
 * on f, and completes with null. Any other mode treats target as an EncoderImpl.a_2 and completes
 * with its b field.
 */
package unnamed;

import androidx.camera.core.CameraExecutor;
import androidx.camera.core.CameraX;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class CameraShutdownTask
        implements Runnable {

  /**
   * Selects the branch in run; only 0 is special, and every other value takes the encoder branch.
   */
  public final int mode;
  public final Object target;
  public final CallbackToFutureAdapter.Completer completer;

  public CameraShutdownTask(Object target, CallbackToFutureAdapter.Completer completer, int mode) {
    this.mode = mode;
    this.target = target;
    this.completer = completer;
  }
  @Override  // Runnable
  public final void run() {
    switch (mode) {
      case 0: {
          CameraX cameraX = (CameraX) target;
          CallbackToFutureAdapter.Completer completer = this.completer;
          if (cameraX.f != null) {
            Executor executor = cameraX.d;
            if (executor instanceof CameraExecutor) {
              CameraExecutor cameraExecutor = (CameraExecutor) executor;
              // The isShutdown check and the shutdown call run together under lock a, so no other
              // holder of that lock can act between them.
              synchronized (cameraExecutor.a) {
                if (!cameraExecutor.b.isShutdown()) {
                  cameraExecutor.b.shutdown();
                }
              }
            }
            cameraX.f.quit();
          }

          // Completes whether or not f was set, so a waiter on the future is released in both
          // cases.
          completer.set(null);
          break;
        }
      default: {
          EncoderImpl.a_2 encoder = (EncoderImpl.a_2) this.target;
          completer.set(encoder.b);
          break;
        }
    }
  }
}
