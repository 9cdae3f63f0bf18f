package unnamed;

public final class CameraStateChecker {

  public final androidx.camera.camera2.internal.i cameraInternal;

  public CameraStateChecker(androidx.camera.camera2.internal.i cameraInternal) {
    this.cameraInternal = cameraInternal;
  }

  public final void reapplyIfOpened() {
    androidx.camera.camera2.internal.i internal = this.cameraInternal;
    // The state check and the o call share lock a, so the state cannot change between them.
    // Nothing happens unless the state is OPENED.
    synchronized (internal.a) {
      if (internal.i_2 == androidx.camera.camera2.internal.i.a_2.OPENED) {
        internal.o(internal.f);
      }
    }
  }
}
