/*
 * Bridges pager scroll callbacks into a coroutine channel. Each position and flag pair is wrapped
 * in a PagerScrollEvent and sent to the producer scope.
 */
package unnamed;

import com.urbanairship.android.layout.util.PagerScrollEvent;
import com.urbanairship.android.layout.view.PagerView;

import kotlinx.coroutines.channels.ProducerScope;

public final class ProducerScrollListener implements PagerView.OnScrollListener {
    public final ProducerScope producerScope;

    public ProducerScrollListener(ProducerScope producerScope) {
        this.producerScope = producerScope;
    }

    @Override // com.urbanairship.android.layout.view.PagerView.OnScrollListener
    public final void onScrollTo(int i, boolean z) {
        // trySend does not suspend the UI callback, and its result is not checked.
        this.producerScope.trySend_JP2dKIU(new PagerScrollEvent(i, z));
    }
}
