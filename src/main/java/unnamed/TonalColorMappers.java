/*
 * Four TonalMapper constants. Each turns an amount plus a start and end tone into a TonalColor
 * built from two values interpolated between 0 and 255 with ViewUtils2.lerpInt, and a boolean
 * flag. They differ in which value stays fixed and which one moves.
 */
package unnamed;

import androidx.annotation.RequiresApi;

@RequiresApi(21)
public final class TonalColorMappers {
    /**
     * The first value is fixed at 255, the second goes from 0 to 255 over the start and end tones,
     * and the flag is true.
     */
    public static final TonalMapper alphaFadeIn = new TonalMapper() {
        @Override
        public TonalColor map(float amount, float startTone, float endTone) {
            int lerpInt = ViewUtils2.lerpInt(startTone, 0, 255, endTone, amount);
            return new TonalColor(255, lerpInt, true);
        }
    };

    /**
     * This mirrors alphaFadeIn: the first value goes from 255 to 0, the second stays at 255, and
     * the flag is false.
     */
    public static final TonalMapper alphaFadeOut = new TonalMapper() {
        @Override
        public TonalColor map(float amount, float startTone, float endTone) {
            return new TonalColor(ViewUtils2.lerpInt(startTone, 255, 0, endTone, amount), 255, false);
        }
    };

    /**
     * Both values move at once in opposite directions, the first from 255 to 0 and the second from
     * 0 to 255.
     */
    public static final TonalMapper channelSwap = new TonalMapper() {
        @Override
        public TonalColor map(float amount, float startTone, float endTone) {
            return new TonalColor(ViewUtils2.lerpInt(startTone, 255, 0, endTone, amount), ViewUtils2.lerpInt(startTone, 0, 255, endTone, amount), false);
        }
    };

    public static final TonalMapper tonalShift = new TonalMapper() {
        @Override
        public TonalColor map(float amount, float startTone, float endTone) {
            // A split tone is taken from both tones and 0.35. The first value moves between
            // startTone and the split, and the second between the split and endTone, so the two
            // changes cover separate ranges.
            float lerp = FloatInterpolator.lerp(endTone, startTone, 0.35f, startTone);
            return new TonalColor(ViewUtils2.lerpInt(startTone, 255, 0, lerp, amount), ViewUtils2.lerpInt(lerp, 0, 255, endTone, amount), false);
        }
    };
}
