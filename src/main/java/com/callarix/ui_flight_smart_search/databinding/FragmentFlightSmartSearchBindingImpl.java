/*
 * Concrete binding for the smart search screen: it finds every view and the nested footer binding
 * in one pass, passes the single view-model variable down to that footer, and keeps both bindings
 * in step. setViewModel sets dirty bit 0x2, invalidateAll sets 0x4, and a change reported by the
 * footer sets 0x1. executeBindings reads and clears these bits under the lock and forwards the
 * model to the footer when bit 0x2 or 0x4 is set. It then runs the footer's own pending bindings.
 * Lifecycle owners and invalidation are also forwarded to the footer, so it is refreshed and
 * observed together with its parent.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callarix.ui_flight_smart_search.BR;
import com.callarix.ui_flight_smart_search.R;

public class FragmentFlightSmartSearchBindingImpl extends FragmentFlightSmartSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-four slots; the container at slot 1 hosts one included layout, whose binding goes
        // into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"flights_smart_search_carousel_footer_layout"},
            new int[] {3},
            new int[] {R.layout.flights_smart_search_carousel_footer_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots for views found by id; slot 0 is the root, slot 1 the tagged container and slot 3
        // the include.
        sViewsWithIds.put(R.id.loader, 2);
        sViewsWithIds.put(R.id.backgroundImageView, 4);
        sViewsWithIds.put(R.id.linearLayoutTop, 5);
        sViewsWithIds.put(R.id.radio_group_journey_type, 6);
        sViewsWithIds.put(R.id.radio_return, 7);
        sViewsWithIds.put(R.id.radio_one_way, 8);
        sViewsWithIds.put(R.id.bt_recent_search, 9);
        sViewsWithIds.put(R.id.recent_searches_label, 10);
        sViewsWithIds.put(R.id.from_panel, 11);
        sViewsWithIds.put(R.id.from_error, 12);
        sViewsWithIds.put(R.id.to_panel, 13);
        sViewsWithIds.put(R.id.to_error, 14);
        sViewsWithIds.put(R.id.ll_leaving_night, 15);
        sViewsWithIds.put(R.id.depart_date_panel, 16);
        sViewsWithIds.put(R.id.return_date_panel, 17);
        sViewsWithIds.put(R.id.depart_error, 18);
        sViewsWithIds.put(R.id.return_error, 19);
        sViewsWithIds.put(R.id.guests_panel, 20);
        sViewsWithIds.put(R.id.search_panel_button_holder, 21);
        sViewsWithIds.put(R.id.search_panel_button, 22);
        sViewsWithIds.put(R.id.find_button_progress_bar, 23);
    }

    public FragmentFlightSmartSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once and fills the array by slot from tags, includes and
        // the id table; any id it does not find leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentFlightSmartSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves field 0 for watching the footer binding, which matches
        // case 0 in onFieldChange. The casts follow the parent's alphabetical parameter order, not
        // slot order. llScrollMain is always given null, and slot 2 is wrapped in a
        // BusyDialogBinding only when it holds a view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.callarix.ui_flight_smart_search.ui.widget.FlightSmartSearchDateView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (com.callarix.block_widget.PulseProgressIndicator) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (com.callarix.ui_flight_smart_search.ui.widget.FlightSmartSearchFromToView) bindings[11]
            , (com.callarix.ui_flight_smart_search.ui.widget.FlightSmartSearchFromToView) bindings[20]
            , (com.callarix.ui_flight_smart_search.databinding.FlightsSmartSearchCarouselFooterLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , null
            , (bindings[2] != null) ? com.callarix.block_widget.databinding.BusyDialogBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.RadioGroup) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (com.callarix.block_widget.Jet2TextView) bindings[10]
            , (com.callarix.ui_flight_smart_search.ui.widget.FlightSmartSearchReturnView) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[22]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (com.callarix.ui_flight_smart_search.ui.widget.FlightSmartSearchFromToView) bindings[13]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.clFlightSmartSearch.setTag(null);
        // Registers the footer so its changes reach onFieldChange as field 0.
        setContainedBinding(this.includeFlightsSmartSearchCarousalFooter);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Stores this binding in the root's tag so it can be retrieved from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x4, including the all-ones starting value when
                // called from the constructor. executeBindings treats 0x4 like a view-model
                // change, so the footer receives the current model on the next pass.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the footer as well, so its own bindings rerun even when the model instance
        // is unchanged.
        includeFlightsSmartSearchCarousalFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the footer counts as pending here, even when this binding's own bits are
        // all clear.
        if (includeFlightsSmartSearchCarousalFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.callarix.ui_flight_smart_search.viewmodel.FlightSmartSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.callarix.ui_flight_smart_search.viewmodel.FlightSmartSearchViewModel ViewModel) {
        // The model is assigned before the bit is set, so a pass that sees 0x2 reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the viewModel property; requestRebind schedules executeBindings
        // rather than running it immediately.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // any change in the included footer binding marks it dirty
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the footer the same owner, so anything lifecycle-aware it observes follows the
        // same owner.
        includeFlightsSmartSearchCarousalFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the bits in one locked step means a setViewModel that arrives
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callarix.ui_flight_smart_search.viewmodel.FlightSmartSearchViewModel viewModel = mViewModel;

        // Example: after setViewModel the bits are 0x2, and 0x2 & 0x6 is 2, so the footer receives
        // the model. If only the footer changed, the bits are 0x1, 0x1 & 0x6 is 0, and the model
        // is not pushed again.
        if ((dirtyFlags & 0x6L) != 0) {
            includeFlightsSmartSearchCarousalFooter.setViewModel(viewModel);
        }
        // Runs whatever the flags are, so the footer's own pending changes are applied in this
        // same pass.
        executeBindingsOn(includeFlightsSmartSearchCarousalFooter);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeFlightsSmartSearchCarousalFooter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
