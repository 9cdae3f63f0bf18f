/*
 * Session error listener that ignores the config and error it is given and calls h on the
 * VideoCapture it was built with, for any error.
 */
package unnamed;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.video.VideoCapture;

public final class VideoCaptureErrorListener implements SessionConfig.ErrorListener {
  public VideoCaptureErrorListener(VideoCapture videoCapture) {
    this.videoCapture = videoCapture;
  }

public final VideoCapture videoCapture;

  @Override
  public final void onError(SessionConfig sessionConfig, SessionConfig.SessionError sessionError) {
    VideoCapture.Defaults defaults = VideoCapture.E;
    this.videoCapture.h();
  }
}
