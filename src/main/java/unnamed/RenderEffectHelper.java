package unnamed;

import android.graphics.RenderEffect;

/**
 * RenderEffect exists only from API level 31, so callers must check the level first.
 */
public final class RenderEffectHelper {

    /**
     * Creates a {@link RenderEffect} that applies no offset.
     *
     * @return a no-op {@link RenderEffect} instance.
     */
    public static RenderEffect createZeroOffsetEffect() {
        return RenderEffect.createOffsetEffect(0.0f, 0.0f);
    }

}
