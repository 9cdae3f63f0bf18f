/*
 * Binds the flight smart search fragment layout to its view objects and passes a
 * FlightSmartSearchViewModel down to one included footer layout binding. The public constructor
 * has mapBindings walk the view tree into a 24-slot array. The private constructor casts those
 * slots into the parent class's view fields and then marks everything dirty. Setting the view
 * model, or a change reported by the footer, sets bits in mDirtyFlags and schedules a rebind.
 * executeBindings then reads and clears those bits under the lock and hands the view model to the
 * footer before running the footer's own bindings.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callarix.ui_flight_smart_search.BR;
import com.callarix.ui_flight_smart_search.R;

public class FragmentFlightSmartSearchBindingSw600dpImpl extends FragmentFlightSmartSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the ConstraintLayout, holds one include of the footer layout, and the footer's
        // binding is placed in slot 3 of the 24-slot array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"flights_smart_search_carousel_footer_layout"},
            new int[] {3},
            new int[] {R.layout.flights_smart_search_carousel_footer_layout});
        // Maps each view id to its fixed slot in the bindings array, covering slots 4 to 23; slots
        // 0 to 3 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImageView, 4);
        sViewsWithIds.put(R.id.llScrollMain, 5);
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

    public FragmentFlightSmartSearchBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 24 matches sIncludes, so every index the private constructor reads is
        // in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentFlightSmartSearchBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and onFieldChange treats local field 0 as
        // the footer binding; the two null arguments fill parent fields that this layout has no
        // view for.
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
            , null
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , null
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

        // Clears the tag that mapBindings read to find this view, leaving the tag free again.
        this.clFlightSmartSearch.setTag(null);
        // Registers the footer as a child binding so that its changes are reported back to this
        // binding.
        setContainedBinding(this.includeFlightsSmartSearchCarousalFooter);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Slot 2 may be null; when a view is there it is bound as a busy dialog layout, and the
        // returned binding is not kept.
        Object tmpBinding1 = bindings[2];
        if (tmpBinding1 != null) {
            com.callarix.block_widget.databinding.BusyDialogBinding.bind((android.view.View) tmpBinding1);
        }
        // Stores this binding on the root view so that later lookups on the same root return it.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that
        // value with the full-invalidation bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, so any pending viewModel or footer bits
                // are dropped; bit 2 alone still makes executeBindings pass the view model down.
                mDirtyFlags = 0x4L;
        }
        // The footer keeps its own flags, so it is invalidated separately before the rebind is
        // scheduled.
        includeFlightsSmartSearchCarousalFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or the footer still has work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeFlightsSmartSearchCarousalFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, while a
        // value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 (flag 1) marks the view model as changed; observers are notified and
            // executeBindings is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the footer the same lifecycle owner so that its bindings follow the same lifecycle
        // as this one.
        includeFlightsSmartSearchCarousalFooter.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the footer, is handled. Only a whole-object change (BR._all) sets
        // bit 0x1 and returns true; a change to a single property returns false.
        if (localFieldId != 0) {
            return false;
        }
        FlightsSmartSearchCarouselFooterLayoutBinding footerBinding = (FlightsSmartSearchCarouselFooterLayoutBinding) object;
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared inside the lock, so a change that arrives during this pass
        // sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callarix.ui_flight_smart_search.viewmodel.FlightSmartSearchViewModel viewModel = mViewModel;
        // Mask 0x6 combines bit 1 (view model set) and bit 2 (full invalidation). Example: right
        // after construction the flags are 0x4, and 0x4 & 0x6 = 0x4, so the footer gets the view
        // model; if only the footer reported a change, 0x1 & 0x6 = 0 and this step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            includeFlightsSmartSearchCarousalFooter.setViewModel(viewModel);
        }
        // Runs the footer's pending bindings in this same pass, whether or not the view model was
        // passed down.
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
