/*
 * Status listener that removes its pending result from the owner's a field once that result
 * completes. The status value itself is not examined, so success and failure are handled alike.
 */
package unnamed;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.zaaa;

public final class RemoveOnCompleteListener implements PendingResult.StatusListener
{
    public final BasePendingResult pendingResult;
    public final zaaa owner;
    
    public RemoveOnCompleteListener(final zaaa owner, final BasePendingResult pendingResult) {
        this.pendingResult = pendingResult;
        this.owner = owner;
    }
    
    @Override
    public final void onComplete(final Status status) {
        this.owner.a.remove(this.pendingResult);
    }
}
