/*
 * Concrete binding for the guest modal layout with the same slot tables, dirty flags and
 * nested-binding forwarding as ActivityGuestModalBindingImpl, differing only in class name. The
 * constructor turns the eleven-slot array from mapBindings into typed fields, clears the tags on
 * the layouts it touches, tags root and schedules a first pass. Afterwards, invalidation, change
 * notices from fcpError and executeBindings all meet in mDirtyFlags under the instance lock.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_smart_search.BR;
import com.callarix.ui_smart_search.R;

public class ActivityGuestModalBindingSw720dpImpl extends ActivityGuestModalBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array holds eleven entries. Slot 2 contains the error dialog include, whose root is
        // recorded at slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"guest_fcp_error_dialog"},
            new int[] {5},
            new int[] {R.layout.guest_fcp_error_dialog});
        // Tells mapBindings which slot receives the view with each id: slot 3 and slots 6 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.svGuest, 6);
        sViewsWithIds.put(R.id.rvRoomList, 7);
        sViewsWithIds.put(R.id.btnAddGuestRoom, 8);
        sViewsWithIds.put(R.id.tvGroupBooking, 9);
        sViewsWithIds.put(R.id.btnDone, 10);
    }

    public ActivityGuestModalBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityGuestModalBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (com.callarix.ui_smart_search.databinding.GuestFcpErrorDialogBinding) bindings[5]
            , bindings[3] != null ? com.callarix.ui_smart_search.databinding.LayoutHolidayHeaderBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.callarix.block_widget.Jet2TextView) bindings[9]
            );
        // Ties fcpError to this binding so a change in it triggers a rebind here instead of on its
        // own.
        setContainedBinding(this.fcpError);
        this.mainLayout.setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // The slot 4 view is bound only if it exists, and the binding is discarded.
        if (bindings[4] != null) {
            com.callarix.block_widget.databinding.BusyDialogBinding.bind((android.view.View) bindings[4]);
        }
        ((android.widget.LinearLayout) bindings[2]).setTag(null);

        // Stores this binding on root so a bind call on that view returns it.
        setRootTag(root);
        // Schedules the first pass once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full pass needs only 0x2, because it rebinds fcpError regardless of bit 0x1.
                mDirtyFlags = 0x2L;
        }
        fcpError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true when only fcpError has work pending.
        if (fcpError.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // fcpError follows the same lifecycle owner as this binding.
        fcpError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFcpError((com.callarix.ui_smart_search.databinding.GuestFcpErrorDialogBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFcpError(com.callarix.ui_smart_search.databinding.GuestFcpErrorDialogBinding FcpError, int fieldId) {
        // Other field ids are ignored and return false with no flag change.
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
        synchronized(this) {
            // Flags reset before fcpError is rebound, so a notice raised during that call is not
            // erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(fcpError);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fcpError
        flag 1 (0x2L): null
    flag mapping end*/
}
