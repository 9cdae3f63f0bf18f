/*
 * Wraps an already loaded Lottie composition in a LottieResult when called, for use where a
 * Callable is expected.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class CompositionResultCallable implements Callable {
    public final LottieComposition composition;

    public CompositionResultCallable(LottieComposition lottieComposition) {
        this.composition = lottieComposition;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Reading this static field makes sure LottieCompositionFactory is initialized before the
        // result is built.
        HashMap hashMap = LottieCompositionFactory.a;
        return new LottieResult(this.composition);
    }
}
