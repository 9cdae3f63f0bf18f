/*
 * Relays onScrollTo, with its position and flag unchanged, to the listener stored in pagerView.b,
 * dropping the event when that listener is null at call time.
 */
package unnamed;

import com.urbanairship.android.layout.view.PagerView;

public final class PagerScrollForwarder implements PagerView.OnScrollListener {

    public final PagerView pagerView;

    public PagerScrollForwarder(PagerView pagerView) {
        this.pagerView = pagerView;
    }

    @Override // com.urbanairship.android.layout.view.PagerView.OnScrollListener
    public final void onScrollTo(int i, boolean z) {
        PagerView.OnScrollListener listener = this.pagerView.b;
        if (listener != null) {
            listener.onScrollTo(i, z);
        }
    }
}
