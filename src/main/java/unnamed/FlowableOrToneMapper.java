/*
 * Maps a value in one of two ways chosen by type: 0 wraps the input in a one-item Flowable, and
 * any other value returns 80.0 for a dark DynamicScheme and 40.0 for a light one, boxed as Double.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import io.reactivex.rxjava3.core.Flowable;

import java.util.function.Function;

public final class FlowableOrToneMapper implements Function {

    public final int type;

    public FlowableOrToneMapper(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object v) {

        Object result;

        switch (type) {

            case 0:

                Object value = v;

                // Flowable.just rejects null with a NullPointerException.
                result = Flowable.just(value);

                return result;

            default:

                DynamicScheme scheme = (DynamicScheme) v;

                if (scheme.isDark) {
                    result = 80.0;
                } else {
                    result = 40.0;
                }

                return result;
        }
    }
}
