/*
 * Narrows a camera list to the one camera whose Camera2 id equals the stored id, so CameraX
 * selection can target a specific device.
 */
package unnamed;

import androidx.camera.camera2.interop.Camera2CameraInfo;
import androidx.camera.core.CameraFilter;
import androidx.camera.core.CameraInfo;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CameraIdFilter implements CameraFilter {
    public final String cameraId;

    public CameraIdFilter(String cameraId) {
        this.cameraId = cameraId;
    }

    @Override
    public final List filter(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            CameraInfo cameraInfo = (CameraInfo) it.next();
            // The first match in list order wins; with no match an IllegalArgumentException is
            // thrown, so an empty list is never returned.
            if (this.cameraId.equals(Camera2CameraInfo.from(cameraInfo).getCameraId())) {
                return Collections.singletonList(cameraInfo);
            }
        }
        throw new IllegalArgumentException(StringConcatHelper2.concat("No camera can be find for id: ", this.cameraId));
    }
}
