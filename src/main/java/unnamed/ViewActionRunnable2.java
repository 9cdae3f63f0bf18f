/*
 * One Runnable that does one of two jobs, chosen by kind. For kind 0 the target must be the
 * account fragment: it posts three hide events on the default EventBus and then sends an
 * accessibility event to the toolbar back button and performs an accessibility action on it. Any
 * other kind treats the target as a NetworkObserver and tells each of its listeners that the
 * network is unavailable.
 */
package unnamed;

import android.view.View;

import com.callarix.base.fragments.BaseFragment;
import com.callarix.block_common_models.SharedEvents;
import com.callarix.block_youtube_player.utils.NetworkObserver;
import com.callarix.holidays.ui_myjet2_account.databinding.Myjet2HubMenuListBinding;
import com.callarix.holidays.ui_myjet2_account.databinding.Myjet2ToolbarBinding;
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2AccountFragment;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

public final class ViewActionRunnable2 implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The arguments come in the order target then kind; passing the wrong target type for the kind
     * causes a ClassCastException in run.
     */
    public ViewActionRunnable2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // This branch needs a MyJet2AccountFragment target, so kind 0 with any other
                // object throws at this cast.
                BaseFragment fragment = (MyJet2AccountFragment) target;
                // All three events are posted before any view work, so they go out even when the
                // view binding is already gone.
                EventBus.getDefault().post(SharedEvents.HideAppBar.INSTANCE);
                EventBus.getDefault().post(SharedEvents.HideBack.INSTANCE);
                EventBus.getDefault().post(SharedEvents.HideBottomNav.INSTANCE);
                // Move accessibility focus to the toolbar's back button
                Myjet2HubMenuListBinding viewBinding = (Myjet2HubMenuListBinding) fragment.getViewBinding();
                // Each level can be null, for example when the fragment has no view, and then the
                // accessibility step is skipped silently.
                if (viewBinding != null) {
                    Myjet2ToolbarBinding headerView = viewBinding.headerView;
                    if (headerView != null) {
                        View ivBack = headerView.ivBack;
                        if (ivBack != null) {
                            ivBack.sendAccessibilityEvent(8);
                        }
                    }
                }
                // The binding is fetched and null-checked a second time, so the accessibility
                // action runs only when the whole chain is still present at this point.
                Myjet2HubMenuListBinding actionBinding = (Myjet2HubMenuListBinding) fragment.getViewBinding();
                if (actionBinding != null) {
                    Myjet2ToolbarBinding headerView = actionBinding.headerView;
                    if (headerView != null) {
                        View ivBack = headerView.ivBack;
                        if (ivBack != null) {
                            ivBack.performAccessibilityAction(64, null);
                        }
                    }
                }
                return;
            }
            // Every kind except 0 lands here, so kind 1 and kind 5 both notify the listeners.
            default: {
                NetworkObserver observer = (NetworkObserver) target;
                Iterator<NetworkObserver.Listener> iterator = observer.getListeners().iterator();
                // Listeners are notified in the order the collection returned by getListeners
                // iterates them.
                while (iterator.hasNext()) {
                    iterator.next().onNetworkUnavailable();
                }
                return;
            }
        }
    }
}
