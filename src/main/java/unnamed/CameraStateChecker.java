/*
 * Calls o with the camera's f only while its state i_2 is OPENED. The check and the call run under
 * lock a, so the state cannot change between them.
 */
package unnamed;

public final class CameraStateChecker {

  public final androidx.camera.camera2.internal.i cameraInternal;

  public CameraStateChecker(androidx.camera.camera2.internal.i cameraInternal) {
    this.cameraInternal = cameraInternal;
  }

  public final void reapplyIfOpened() {
    synchronized (this.cameraInternal.a) {
      if (this.cameraInternal.i_2 == androidx.camera.camera2.internal.i.a_2.OPENED) {
        this.cameraInternal.o(this.cameraInternal.f);
      }
    }
  }
}
