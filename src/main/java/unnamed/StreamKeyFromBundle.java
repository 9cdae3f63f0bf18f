/*
 * Guava Function that rebuilds a Media3 StreamKey from a Bundle through StreamKey.fromBundle; a
 * non-Bundle input throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.common.StreamKey;

import com.google.common.base.Function;

public final class StreamKeyFromBundle implements Function {
    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        Bundle bundle = (Bundle) obj;
        return StreamKey.fromBundle(bundle);
    }
}
