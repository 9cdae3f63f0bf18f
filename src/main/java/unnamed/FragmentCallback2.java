/*
 * Observer callback for two home-screen fragments, chosen by kind. Kind 0 updates the legacy
 * flights tab's change-flight buttons and accessibility descriptions when a non-null
 * FlightsChangeTime arrives. Any other kind feeds a non-empty list into the single-app home
 * panel's recycler view: the first list builds the panel's HomeSkeletonAdapter and wires its
 * layout manager, listeners and view model, and later lists only swap the list and refresh. After
 * either path, the current recycler view is given the sendKSPABTestEvent scroll listener if it
 * lacks it.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.base.fragments.BaseFragment;
import com.callarix.block_common_models.FlightsChangeTime;
import com.callarix.flow_storage.mapper.SingleAppBooking;
import com.callarix.ui_homescreen.databinding.SingleHomepanelLayoutBinding;
import com.callarix.ui_homescreen.ui.adapter.HomeSkeletonAdapter;
import com.callarix.ui_homescreen.ui.fragment.FlightsTabFragmentLegacy;
import com.callarix.ui_homescreen.ui.fragment.SingleAppHomePanelFragment;
import com.callarix.ui_homescreen.ui.fragment.SingleAppHomePanelFragment$sendKSPABTestEvent$1;
import com.callarix.ui_homescreen.ui.fragment.SingleAppHomePanelFragment$setObserver$5$1$linearLayoutManager$1;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class FragmentCallback2 implements Function1 {
    public final int kind;
    /**
     * Cast in invoke to the fragment type that kind selects; a mismatched pair throws
     * ClassCastException.
     */
    public final BaseFragment fragment;
    /**
     * Held weakly, so it doesn't keep a recycler view alive; it marks the view that already has
     * the scroll listener.
     */
    private WeakReference<RecyclerView> scrollListenerView;

    public FragmentCallback2(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        RecyclerView.Adapter existingAdapter;
        RecyclerView scrollRecyclerView;
        RecyclerView existingRecyclerView;
        RecyclerView refreshRecyclerView;
        RecyclerView poolRecyclerView;
        RecyclerView adapterRecyclerView;
        RecyclerView.Adapter refreshAdapter;
        RecyclerView managerRecyclerView;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                FlightsTabFragmentLegacy flightsTabFragmentLegacy = (FlightsTabFragmentLegacy) this.fragment;
                // A null value is ignored; no field of the object is read, since its presence
                // alone triggers the updates.
                if (((FlightsChangeTime) obj) != null) {
                    flightsTabFragmentLegacy.updateChangeFlightButtons();
                    flightsTabFragmentLegacy.updateAccessibilityDescriptions();
                    break;
                }
                break;
            // Any kind other than 0 lands here and expects an ArrayList; a null or empty list
            // changes nothing, not even the scroll listener.
            default:
                SingleAppHomePanelFragment singleAppHomePanelFragment = (SingleAppHomePanelFragment) this.fragment;
                ArrayList arrayList = (ArrayList) obj;
                if (arrayList != null && !arrayList.isEmpty()) {
                    HomeSkeletonAdapter homeSkeletonAdapter = singleAppHomePanelFragment.homeSkeletonAdapter;
                    // A null adapter field marks the first non-empty list, so the full setup below
                    // runs only while that field is null.
                    if (homeSkeletonAdapter == null) {
                        // Orientation 1 is LinearLayoutManager.VERTICAL.
                        LinearLayoutManager linearLayoutManager = new SingleAppHomePanelFragment$setObserver$5$1$linearLayoutManager$1(singleAppHomePanelFragment.requireContext());
                        linearLayoutManager.setOrientation(1);
                        // getViewBinding may return null, so each step below reads it again and
                        // null-checks it, skipping that step rather than failing.
                        SingleHomepanelLayoutBinding managerBinding = singleAppHomePanelFragment.getViewBinding();
                        if (managerBinding != null && (managerRecyclerView = managerBinding.parentRecyclerView) != null) {
                            managerRecyclerView.setLayoutManager(linearLayoutManager);
                        }
                        ArrayList<SingleAppBooking> allBooking = singleAppHomePanelFragment.getBookingViewModel().getAllBooking();
                        // The fragment is passed for both listener roles, along with the first
                        // booking, or null when the booking list is null or empty.
                        singleAppHomePanelFragment.homeSkeletonAdapter = new HomeSkeletonAdapter(singleAppHomePanelFragment, singleAppHomePanelFragment, allBooking != null ? CollectionsKt.firstOrNull(allBooking) : null);
                        // The field was just assigned, so this call needs no null check, unlike
                        // the later steps that read the field again.
                        singleAppHomePanelFragment.homeSkeletonAdapter.setHomeKspScrollListener(singleAppHomePanelFragment);
                        HomeSkeletonAdapter shareAdapter = singleAppHomePanelFragment.homeSkeletonAdapter;
                        if (shareAdapter != null) {
                            shareAdapter.setShareClickListener(singleAppHomePanelFragment);
                        }
                        HomeSkeletonAdapter viewModelAdapter = singleAppHomePanelFragment.homeSkeletonAdapter;
                        if (viewModelAdapter != null) {
                            viewModelAdapter.setViewModel(singleAppHomePanelFragment.getHomeViewModel());
                        }
                        HomeSkeletonAdapter skeletonAdapter = singleAppHomePanelFragment.homeSkeletonAdapter;
                        if (skeletonAdapter != null) {
                            skeletonAdapter.setSkeletonList(arrayList);
                        }
                        HomeSkeletonAdapter carouselAdapter = singleAppHomePanelFragment.homeSkeletonAdapter;
                        if (carouselAdapter != null) {
                            carouselAdapter.setCarouselClickListener(singleAppHomePanelFragment);
                        }
                        SingleHomepanelLayoutBinding adapterBinding = singleAppHomePanelFragment.getViewBinding();
                        if (adapterBinding != null && (adapterRecyclerView = adapterBinding.parentRecyclerView) != null) {
                            adapterRecyclerView.setAdapter(singleAppHomePanelFragment.homeSkeletonAdapter);
                        }
                        SingleHomepanelLayoutBinding poolBinding = singleAppHomePanelFragment.getViewBinding();
                        if (poolBinding != null && (poolRecyclerView = poolBinding.parentRecyclerView) != null) {
                            // Clearing the pool drops cached view holders, so none are reused when
                            // the data refresh below runs.
                            RecyclerView.RecycledViewPool recycledViewPool = poolRecyclerView.getRecycledViewPool();
                            if (recycledViewPool != null) {
                                recycledViewPool.clear();
                            }
                        }
                        SingleHomepanelLayoutBinding refreshBinding = singleAppHomePanelFragment.getViewBinding();
                        // The refresh goes through the recycler view's current adapter, which the
                        // step above just set.
                        if (refreshBinding != null && (refreshRecyclerView = refreshBinding.parentRecyclerView) != null && (refreshAdapter = refreshRecyclerView.getAdapter()) != null) {
                            refreshAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // Later lists reuse the adapter: only the list is swapped and the whole
                        // data set is marked changed.
                        homeSkeletonAdapter.setSkeletonList(arrayList);
                        SingleHomepanelLayoutBinding existingBinding = singleAppHomePanelFragment.getViewBinding();
                        if (existingBinding != null && (existingRecyclerView = existingBinding.parentRecyclerView) != null && (existingAdapter = existingRecyclerView.getAdapter()) != null) {
                            existingAdapter.notifyDataSetChanged();
                        }
                    }
                    // The scroll listener is added once per recycler view instance.
                    SingleHomepanelLayoutBinding scrollBinding = singleAppHomePanelFragment.getViewBinding();
                    // Example: after the view is recreated, the binding holds a new recycler view
                    // that the weak reference no longer matches, so the listener is added there
                    // and the reference moves to it; later lists for the same view skip this.
                    if (scrollBinding != null && (scrollRecyclerView = scrollBinding.parentRecyclerView) != null
                            && (scrollListenerView == null || scrollListenerView.get() != scrollRecyclerView)) {
                        scrollListenerView = new WeakReference<>(scrollRecyclerView);
                        scrollRecyclerView.addOnScrollListener(new SingleAppHomePanelFragment$sendKSPABTestEvent$1(singleAppHomePanelFragment));
                        break;
                    }
                }
                break;
        }
        return unit;
    }
}
