/*
 * Two unrelated no-argument functions share this class and are selected by kind; owner and payload
 * are cast to match it. Kind 0 builds a pager's lazy-layout item provider from a State holding the
 * interval content, plus the PagerState. Any other kind unregisters a captured network callback
 * from a connectivity checker. Passing the wrong object types for a kind fails with
 * ClassCastException.
 */
package unnamed;

import android.net.ConnectivityManager;

import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.State;

import com.dynatrace.agent.common.connectivity.NetworkConnectivityCheckerImpl;
import com.dynatrace.agent.common.connectivity.NetworkConnectivityCheckerImpl$registerNetworkCallbackFlow$1$networkCallback$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PagerItemProviderLambda implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public PagerItemProviderLambda(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Builds the pager item provider from the current interval content
                State state = (State) this.owner;
                PagerState pagerState = (PagerState) this.payload;
                // Reads the State on each invoke, so every provider is built from the interval
                // content current at that moment.
                PagerIntervalContent intervalContent = (PagerIntervalContent) state.getValue();
                // The key-to-index map is built over the pager's current nearest range and the
                // same interval content the provider receives.
                NearestRangeKeyIndexMap keyIndexMap = new NearestRangeKeyIndexMap(pagerState.getNearestRange$foundation_release(), intervalContent);
                return new PagerLazyLayoutItemProvider(pagerState, intervalContent, keyIndexMap);
            default:
                // Unregisters the network callback, if a connectivity manager is available
                NetworkConnectivityCheckerImpl checker = (NetworkConnectivityCheckerImpl) this.owner;
                NetworkConnectivityCheckerImpl$registerNetworkCallbackFlow$1$networkCallback$1 networkCallback = (NetworkConnectivityCheckerImpl$registerNetworkCallbackFlow$1$networkCallback$1) this.payload;
                ConnectivityManager connectivityManager = checker.c;
                // With no manager there is nothing to unregister, and Unit is returned directly.
                if (connectivityManager != null) {
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                }
                return Unit.INSTANCE;
        }
    }
}
