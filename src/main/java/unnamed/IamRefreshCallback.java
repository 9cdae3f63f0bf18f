/*
 * Ends a refresh round: under the lock of the shared static list it sets flag b to false, copies
 * and empties the list, then calls each copied callback with the same Boolean.
 */
package unnamed;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.messaging.IamRefreshHandler;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

public final class IamRefreshCallback implements AdobeCallback {
	@Override
	public final void call(final Object object) {
		final Boolean isSuccess = (Boolean) object;
		ArrayList callbackList = IamRefreshHandler.a;
		ArrayList refreshCallbacks;

		synchronized (callbackList) {
			IamRefreshHandler.b = false;

			refreshCallbacks = new ArrayList<AdobeCallback>(callbackList);

			callbackList.clear();

			Unit unit = Unit.INSTANCE;
		}

		// The callbacks run on the copy outside the lock, so one that adds itself to the list
		// again is kept for the next round.
		Iterator iterator = refreshCallbacks.iterator();

		while (iterator.hasNext()) {
			((AdobeCallback) iterator.next()).call(isSuccess);
		}
	}
}
