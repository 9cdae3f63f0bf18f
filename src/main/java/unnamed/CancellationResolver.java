/*
 * Resolver for CallbackToFutureAdapter.getFuture. attachCompleter puts the completer into the
 * shared AtomicReference, replacing any earlier value. It returns the tag plus "-cancellation",
 * which the adapter uses as the future's debug label.
 */
package unnamed;

import android.util.Range;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class CancellationResolver implements CallbackToFutureAdapter.Resolver {

    /**
     * Holds the completer for whoever created this resolver; attachCompleter runs inside
     * getFuture, so the value is present once getFuture returns.
     */
    public final AtomicReference completerRef;

    public final String cancellationTag;

    public CancellationResolver(final AtomicReference completerRef, final String cancellationTag) {
        this.completerRef = completerRef;
        this.cancellationTag = cancellationTag;
    }
    
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer $completer) {
    	Range<Integer> unspecifiedFrameRate = SurfaceRequest.FRAME_RATE_RANGE_UNSPECIFIED;
        this.completerRef.set($completer);
        return this.cancellationTag + "-cancellation";
	}
	
}
