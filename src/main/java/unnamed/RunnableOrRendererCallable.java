/*
 * Callable with two modes chosen by type. Type 0 runs the payload as a Runnable and returns null.
 * Any other value wraps the payload, a WebViewRendererBoundaryInterface, in a new
 * WebViewRenderProcessImpl and returns it.
 */
package unnamed;

import androidx.webkit.internal.WebViewRenderProcessImpl;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;

public final class RunnableOrRendererCallable implements Callable {
    /**
     * Fixes the payload's required runtime type. A mismatch throws ClassCastException in call().
     */
    public final int type;
    public final Object payload;
    
    public RunnableOrRendererCallable(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }
    
    @Override
    public final Object call() {
        switch (type) {
            case 0:
                // Payload is a Runnable to execute
                ((Runnable) payload).run();
                return null;
                
            default:
                // Payload is a renderer boundary interface to wrap
                WebViewRendererBoundaryInterface rendererBoundaryInterface = (WebViewRendererBoundaryInterface) payload;
                return new WebViewRenderProcessImpl(rendererBoundaryInterface);
        }
    }
}
