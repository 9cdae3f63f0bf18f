/*
 * Abstract keyframe animation base where keyframe and output type are both T.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

public abstract class ListKeyframeAnimation<T> extends BaseKeyframeAnimation<T, T> {
    public ListKeyframeAnimation(List list) {
        super(list);
    }
}
