/*
 * Wires the carousel footer layout to a FlightSmartSearchViewModel so that its horizontal
 * RecyclerView gets an adapter built from the view model's KSP data. Setting the view model, or
 * calling invalidateAll, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes a snapshot of those bits, clears them, and passes the current data to
 * FlightsBinding.setKSPAdapter if either bit was set. The constructor runs invalidateAll, so the
 * first binding pass happens even before any view model is set.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.block_common_models.single_app.CarouselContent;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_flight_smart_search.BR;
import com.callarix.ui_flight_smart_search.R;
import com.callarix.ui_flight_smart_search.ui.binding.FlightsBinding;
import com.callarix.ui_flight_smart_search.viewmodel.FlightSmartSearchViewModel;

public class FlightsSmartSearchCarouselFooterLayoutBindingImpl extends FlightsSmartSearchCarouselFooterLayoutBinding  {

    /**
     * Maps layout view ids to their slots in the bindings array. Only the footer text view is
     * found by id; the root and the RecyclerView are found through their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvFooter, 2);
    }

    public FlightsSmartSearchCarouselFooterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root ConstraintLayout, 1 the RecyclerView and 2 the
        // footer text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FlightsSmartSearchCarouselFooterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[1]
            , (Jet2TextView) bindings[2]
            );
        // Clears the tags that were used to locate these two views during mapping, so they no
        // longer carry binding markers.
        this.consParent.setTag(null);
        this.horizontalItemRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means rebind everything. The value is assigned rather than ORed in, but
                // any nonzero value still leads to the adapter update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any variable id other than viewModel returns false, which tells the caller the
            // variable was not accepted.
            if (BR.viewModel == variableId) {
                setViewModel((FlightSmartSearchViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FlightSmartSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0 so that the next executeBindings refreshes the adapter from the newly
            // stored view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking the snapshot and clearing it under the lock means a setViewModel that arrives
        // during binding sets fresh bits for a later pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlightSmartSearchViewModel viewModel = mViewModel;
        CarouselContent viewModelKSPData = null;
        // The mask 0x3 covers both bits. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2,
        // so the adapter is set. With no view model the data stays null, and null is what gets
        // passed on.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelKSPData = viewModel.getKSPData();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            FlightsBinding.setKSPAdapter(this.horizontalItemRecyclerView, viewModelKSPData);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
