/*
 * A no-argument function with two unrelated behaviours chosen by kind. Kind 0 builds a
 * staggered-grid item provider from the current interval content and grid state. Any other kind
 * formats a text describing a permission request result. The types of first and second depend on
 * kind, so a mismatch makes invoke fail with ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.runtime.State;

import com.urbanairship.permission.Permission;
import com.urbanairship.permission.PermissionRequestResult;

import kotlin.jvm.functions.Function0;

public final class LazyStaggeredOrPermissionLambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public LazyStaggeredOrPermissionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                State itemProviderLambdaState = (State) this.first;
                LazyStaggeredGridState state = (LazyStaggeredGridState) this.second;
                LazyStaggeredGridIntervalContent lazyStaggeredGridIntervalContent = (LazyStaggeredGridIntervalContent) itemProviderLambdaState.getValue();
                // The content is read from the state once and shared by the provider and the key
                // index map. The map is built over the grid's nearest range, so each call reflects
                // the range and content at the moment it runs.
                return new StaggeredGridItemProvider(state, lazyStaggeredGridIntervalContent, new NearestRangeKeyIndexMap(state.getNearestRange$foundation_release(), lazyStaggeredGridIntervalContent));
            default:
                Permission permission = (Permission) this.first;
                PermissionRequestResult result = (PermissionRequestResult) this.second;
                // String concatenation uses each object's toString, and a null prints as "null".
                return "Permission " + permission + " request result: " + result;
        }
    }
}
