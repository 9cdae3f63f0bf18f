/*
 * Accepts an int exactly when zbcv.zba maps it to a non-zero value, through one shared instance.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;
import com.google.android.libraries.vision.visionkit.pipeline.zbcv;

public final class VisionPipelineStateValidator implements zbuj {
    public static final VisionPipelineStateValidator INSTANCE = new VisionPipelineStateValidator();

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj
    public final boolean zba(int i) {
        return zbcv.zba(i) != 0;
    }
}
