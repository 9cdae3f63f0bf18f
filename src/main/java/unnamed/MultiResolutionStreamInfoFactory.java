/*
 * Builds a camera2 MultiResolutionStreamInfo from a stream width, height and physical camera id;
 * the class is available from API level 31.
 */
package unnamed;

import android.hardware.camera2.params.MultiResolutionStreamInfo;

public final class MultiResolutionStreamInfoFactory {
    
    public static MultiResolutionStreamInfo create(int streamWidth, int streamHeight, String id) {
        return new MultiResolutionStreamInfo(streamWidth, streamHeight, id);
    }
}
