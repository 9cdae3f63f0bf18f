/*
 * Builds the passenger-modal binding from an inflated view tree and keeps it in step with its two
 * included bindings. The public constructor runs mapBindings, which walks the tree into a 15-slot
 * array using the static include table and the id map. The private constructor then casts those
 * slots into the parent's fields, registers the header and guest-selector bindings as contained,
 * and marks everything dirty. Rebind bookkeeping lives in mDirtyFlags under the instance lock:
 * invalidateAll and onFieldChange set bits, and executeBindings clears them and runs both
 * children.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_flight_smart_search.BR;

public class ActivitySelectPassengersModalBindingImpl extends ActivitySelectPassengersModalBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root ConstraintLayout, holds the passenger_modal_header include, stored at
        // slot 2. Slot 1, a LinearLayout, holds the guest_selector_done_button_layout include at
        // slot 3. The size 15 must match the array size given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"passenger_modal_header"},
            new int[] {2},
            new int[] {com.callarix.ui_flight_smart_search.R.layout.passenger_modal_header});
        sIncludes.setIncludes(1, 
            new String[] {"guest_selector_done_button_layout"},
            new int[] {3},
            new int[] {com.callarix.ui_flight_smart_search.R.layout.guest_selector_done_button_layout});
        // Views found by id fill slots 4 through 14, so together with slots 0 to 3 all 15 slots
        // are used. The private constructor reads each slot back by these same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.callarix.ui_flight_smart_search.R.id.nested_scroll_view, 4);
        sViewsWithIds.put(com.callarix.ui_flight_smart_search.R.id.guest_error_message_holder, 5);
        sViewsWithIds.put(com.callarix.ui_flight_smart_search.R.id.guest_error_panel_icon, 6);
        sViewsWithIds.put(com.callarix.ui_flight_smart_search.R.id.guest_error_message_text, 7);
        sViewsWithIds.put(com.callarix.ui_flight_smart_search.R.id.guest_error_message_description, 8);
        sViewsWithIds.put(com.callarix.ui_flight_smart_search.R.id.linearLayoutAdults, 9);
        sViewsWithIds.put(com.callarix.ui_flight_smart_search.R.id.adultPicker, 10);
        sViewsWithIds.put(com.callarix.ui_flight_smart_search.R.id.linearLayoutchild, 11);
        sViewsWithIds.put(com.callarix.ui_flight_smart_search.R.id.childPicker, 12);
        sViewsWithIds.put(com.callarix.ui_flight_smart_search.R.id.divider, 13);
        sViewsWithIds.put(com.callarix.ui_flight_smart_search.R.id.btnDone, 14);
    }

    public ActivitySelectPassengersModalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array has to exist before the private constructor runs, because its super call
        // takes the views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySelectPassengersModalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: field 0 observes layoutHeader and field 1 observes
        // layoutGuestSelector, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.callarix.block_widget.DropdownSelectionBox) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (com.callarix.block_widget.DropdownSelectionBox) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.callarix.ui_flight_smart_search.databinding.GuestSelectorDoneButtonLayoutBinding) bindings[3]
            , (com.callarix.ui_flight_smart_search.databinding.PassengerModalHeaderBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            );
        // Marks both included bindings as contained, so their rebinds are driven from this
        // binding's executeBindings instead of scheduling themselves.
        setContainedBinding(this.layoutGuestSelector);
        setContainedBinding(this.layoutHeader);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // The mapping tags on slots 0 and 1 are cleared just above, and then the root is tagged
        // with this binding so it can be found again from the view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with a single pending bit and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set here; the header and guest-selector bits stay clear because
                // those children are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        layoutHeader.invalidateAll();
        layoutGuestSelector.invalidateAll();
        // requestRebind schedules executeBindings for a later frame instead of running it now, and
        // it holds off while a set lifecycle owner is not started.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first, then each included binding, so the result is true if any
        // level still has unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutGuestSelector.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included bindings follow the same lifecycle when
        // deciding whether to run scheduled rebinds.
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
        layoutGuestSelector.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which observed child changed; any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.callarix.ui_flight_smart_search.databinding.PassengerModalHeaderBinding) object, fieldId);
            case 1 :
                return onChangeLayoutGuestSelector((com.callarix.ui_flight_smart_search.databinding.GuestSelectorDoneButtonLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.callarix.ui_flight_smart_search.databinding.PassengerModalHeaderBinding LayoutHeader, int fieldId) {
        // Only the whole-object id BR._all marks the header dirty: it sets 0x1 and returns true so
        // that the base class requests a rebind, while any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutGuestSelector(com.callarix.ui_flight_smart_search.databinding.GuestSelectorDoneButtonLayoutBinding LayoutGuestSelector, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during execution
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending bindings; a child with nothing pending does no
        // work.
        executeBindingsOn(layoutHeader);
        executeBindingsOn(layoutGuestSelector);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): layoutGuestSelector
        flag 2 (0x4L): null
    flag mapping end*/
}
