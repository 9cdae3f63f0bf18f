/*
 * CameraX retry policy that answers every retry request with NOT_RETRY, ignoring the execution
 * state.
 */
package unnamed;

import androidx.camera.core.RetryPolicy;

public final class NoRetryPolicy implements RetryPolicy {
    @Override // androidx.camera.core.RetryPolicy
    public final RetryPolicy.RetryConfig onRetryDecisionRequested(RetryPolicy.ExecutionState executionState) {
        return RetryPolicy.RetryConfig.NOT_RETRY;
    }
}
