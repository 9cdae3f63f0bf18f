/*
 * Maps a Resource result onto three Compose states. Success clears loading and, when its response
 * is non-null, also clears failure and stores the response. Failure clears loading and sets
 * failure. Loading, and any other subtype, leaves all three states as they are.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.callarix.holidays.ui_myjet2_account.model.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResourceStateHandler implements Function1 {
    public final MutableState $failureState;
    public final MutableState $loadingState;
    public final MutableState $responseState;

    public ResourceStateHandler(MutableState loadingState, MutableState failureState, MutableState responseState) {
        this.$loadingState = loadingState;
        this.$failureState = failureState;
        this.$responseState = responseState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        if (resource instanceof Resource.Success) {
            this.$loadingState.setValue(Boolean.FALSE);
            Resource.Success success = (Resource.Success) resource;
            // A Success with a null response only stops loading; the previous response and failure
            // flag stay as they were.
            if (success.getResponse() != null) {
                this.$failureState.setValue(Boolean.FALSE);
                this.$responseState.setValue(success.getResponse());
            }
        } else if (!(resource instanceof Resource.Loading) && (resource instanceof Resource.Failure)) {
            this.$loadingState.setValue(Boolean.FALSE);
            this.$failureState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
