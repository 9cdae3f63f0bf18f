/*
 * Click listener that picks one of two actions by the kind given at construction, casting its
 * single target to match. Kind 0 treats the target as a HomeSkeletonAdapter and forwards the
 * clicked view's id to the header-button handler of its carousel click listener, doing nothing
 * when no listener is set. Any other kind treats the target as an OfflineFragment and calls the
 * static holiday-documents handler with it. Each action runs between Callback.onClick_enter and
 * Callback.onClick_exit.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.holidays.ui.fragment.OfflineFragment;
import com.callarix.ui_homescreen.ui.adapter.CarouselContentAdapter;
import com.callarix.ui_homescreen.ui.adapter.HomeSkeletonAdapter;

public final class DispatchClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * The target's type must match the kind: any kind other than 0 goes to the OfflineFragment
     * branch, and a mismatch fails with ClassCastException in onClick.
     */
    public DispatchClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HomeSkeletonAdapter homeSkeletonAdapter = (HomeSkeletonAdapter) this.target;
                // Static read that makes sure the view holder class is initialised.
                int ignored = HomeSkeletonAdapter.HeaderViewHolderVariantC.$stable;
                Callback.onClick_enter(view);
                try {
                    CarouselContentAdapter.CarouselItemClickListener carouselClickListener = homeSkeletonAdapter.getCarouselClickListener();
                    // A null listener skips the forward, so the click is still bracketed by enter
                    // and exit.
                    if (carouselClickListener != null) {
                        carouselClickListener.onHeaderButtonClickListener(view.getId());
                    }
                    return;
                } finally {
                    // Being in finally, onClick_exit runs on every path, including the early
                    // return and any exception from the handler.
                    Callback.onClick_exit();
                }
            default:
                OfflineFragment offlineFragment = (OfflineFragment) this.target;
                Callback.onClick_enter(view);
                try {
                    OfflineFragment.onHolidayDocumentsClicked(offlineFragment);
                    return;
                } finally {
                    // Same bracketing as kind 0, so every onClick_enter call is paired with an
                    // exit.
                    Callback.onClick_exit();
                }
        }
    }
}
