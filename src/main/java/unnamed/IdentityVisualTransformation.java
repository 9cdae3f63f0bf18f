/*
 * Compose visual transformation that displays input text unchanged, plus a static helper that
 * closes a resource or shuts down an executor service and waits for it to end. filter pairs the
 * original annotated string with the identity offset mapping, so each cursor position maps to the
 * same position.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class IdentityVisualTransformation implements VisualTransformation {
    // Closes the resource; an executor service is shut down and awaited, re-interrupting if interrupted meanwhile.
    public static void shutdownOrClose(CloseableResource resource) throws Exception {
        // AutoCloseable resources are simply closed, and nothing else runs.
        if (resource instanceof AutoCloseable) {
            ((AutoCloseable) resource).close();
            return;
        }
        if (!((Object) resource instanceof ExecutorService)) {
            throw new IllegalArgumentException();
        }
        ExecutorService executorService = (ExecutorService) (Object) resource;
        // The shared common pool is left running; shutting it down has no effect.
        if (executorService == ForkJoinPool.commonPool()) {
            return;
        }
        boolean isTerminated = executorService.isTerminated();
        while (!isTerminated) {
            executorService.shutdown();
            boolean z = false;
            // Waits in one-day steps until the executor terminates. Only the first interrupt
            // triggers shutdownNow, and waiting then continues.
            while (!isTerminated) {
                try {
                    isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException unused) {
                    if (!z) {
                        executorService.shutdownNow();
                        z = true;
                    }
                }
            }
            // The interrupt absorbed while waiting is restored on the current thread before
            // returning.
            if (z) {
                Thread.currentThread().interrupt();
                return;
            }
            return;
        }
    }

    @Override
    public TransformedText filter(AnnotatedString annotatedString) {
        VisualTransformation.Companion companion = VisualTransformation.Companion.a;
        return new TransformedText(annotatedString, OffsetMapping.Companion_2.getIdentity());
    }
}
