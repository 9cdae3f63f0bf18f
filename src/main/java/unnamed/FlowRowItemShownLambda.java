/*
 * On each call, returns the current getItemShown value from the b member of the captured
 * FlowRowOverflowScopeImpl. The value is read at call time, not captured at construction.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowRowOverflowScopeImpl;

import kotlin.jvm.functions.Function0;

public final class FlowRowItemShownLambda implements Function0 {
    public final FlowRowOverflowScopeImpl scope;

    public FlowRowItemShownLambda(FlowRowOverflowScopeImpl flowRowOverflowScopeImpl) {
        this.scope = flowRowOverflowScopeImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.scope.b.getItemShown$foundation_layout();
    }
}
