/*
 * API 33 helper reporting whether the platform requires a shutter sound on camera capture.
 */
package unnamed;

import android.media.MediaActionSound;

import androidx.annotation.RequiresApi;

@RequiresApi(33)
public final class ShutterSoundHelper {
    public static boolean mustPlayShutterSound() {
        return MediaActionSound.mustPlayShutterSound();
    }
}
