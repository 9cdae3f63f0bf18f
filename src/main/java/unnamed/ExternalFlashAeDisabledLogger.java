/*
 * Stateless task that writes one debug line to Logcat under the Camera2CapturePipeline tag each
 * time it runs.
 */
package unnamed;

import android.util.Log;

public final class ExternalFlashAeDisabledLogger implements Runnable {

    @Override // java.lang.Runnable
    public final void run() {
        Log.d("Camera2CapturePipeline", "enableExternalFlashAeMode disabled");
    }
}
