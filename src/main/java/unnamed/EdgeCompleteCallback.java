/*
 * Forwards the list that arrives in onComplete, unchanged, to the static method b of class id.
 */
package unnamed;

import com.adobe.marketing.mobile.EdgeCallback;

import java.util.List;

public final class EdgeCompleteCallback implements EdgeCallback {
    @Override // com.adobe.marketing.mobile.EdgeCallback
    public final void onComplete(List list) {
        com.lanvotro.instrument.internal.id.b(list);
    }
}
