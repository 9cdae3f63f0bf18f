/*
 * A single holder that serves as three different callbacks. Each method casts the one stored
 * delegate to the type it needs. That type is an ExtractorsFactory for progressive media, an n
 * instance handed to the static n.a, or a LocationSuccessCallback for task results.
 */
package unnamed;

import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.extractor.ExtractorsFactory;

import com.google.android.gms.tasks.OnSuccessListener;

public final class MultiCallbackDelegate implements OnSuccessListener, ProgressiveMediaExtractor.Factory,
        com.lansano.otpublishers.headless.UI.fragment.u.b {
    /**
     * Each method casts this to a different type. Calling a method that does not match the
     * delegate's actual type throws ClassCastException.
     */
    public final Object delegate;

    public MultiCallbackDelegate(Object delegate) {
        this.delegate = delegate;
    }

    @Override // androidx.media3.exoplayer.source.ProgressiveMediaExtractor.Factory
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // A new adapter is built on each call. Every adapter wraps the same stored factory.
        return new BundledExtractorsAdapter((ExtractorsFactory) this.delegate);
    }

    @Override // com.lansano.otpublishers.headless.UI.fragment.u.b
    public void a() {
        com.lansano.otpublishers.headless.UI.fragment.n.a((com.lansano.otpublishers.headless.UI.fragment.n) this.delegate);
    }

    /**
     * Passes the task result to the callback unchanged.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        ((LocationSuccessCallback) this.delegate).invoke(obj);
    }
}
