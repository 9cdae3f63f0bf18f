/*
 * Declares how a Keyframe2 is built from seven floats, tested, and applied to a RectF, for API 21
 * and up.
 */
package unnamed;

import android.graphics.RectF;

import androidx.annotation.RequiresApi;

@RequiresApi(21)
public interface RectKeyframeHelper {
    Keyframe2 createKeyframe(float f, float f2, float f3, float f4, float f5, float f6, float f7);

    boolean accepts(Keyframe2 keyframe2);

    void updateBounds(RectF rectF, float f, Keyframe2 keyframe2);
}
