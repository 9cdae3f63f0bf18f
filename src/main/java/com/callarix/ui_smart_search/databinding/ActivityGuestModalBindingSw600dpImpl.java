/*
 * Concrete binding for the guest modal layout. Its slot tables, dirty-flag handling and
 * nested-binding logic match ActivityGuestModalBindingImpl line for line, and only the class name
 * differs. mapBindings fills an eleven-slot array from the two static tables, the constructor
 * hands the typed views to the base class, and fcpError is kept in step by forwarding
 * invalidation, lifecycle owner and rebind calls. mDirtyFlags is read and written only under the
 * instance lock.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_smart_search.BR;
import com.callarix.ui_smart_search.R;

public class ActivityGuestModalBindingSw600dpImpl extends ActivityGuestModalBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, one include: the error dialog layout sits inside the slot 2 LinearLayout,
        // and its root lands at slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"guest_fcp_error_dialog"},
            new int[] {5},
            new int[] {R.layout.guest_fcp_error_dialog});
        // Maps each id to its slot in the bindings array, here slot 3 and slots 6 through 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.svGuest, 6);
        sViewsWithIds.put(R.id.rvRoomList, 7);
        sViewsWithIds.put(R.id.btnAddGuestRoom, 8);
        sViewsWithIds.put(R.id.tvGroupBooking, 9);
        sViewsWithIds.put(R.id.btnDone, 10);
    }

    public ActivityGuestModalBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityGuestModalBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Makes fcpError send its rebind requests through this binding so both update in a single
        // pass.
        setContainedBinding(this.fcpError);
        this.mainLayout.setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Binds the optional slot 4 view when it exists, without keeping the result.
        if (bindings[4] != null) {
            com.callarix.block_widget.databinding.BusyDialogBinding.bind((android.view.View) bindings[4]);
        }
        ((android.widget.LinearLayout) bindings[2]).setTag(null);

        // Associates this binding with root so it can be looked up from the view later.
        setRootTag(root);
        // Runs after all fields are set so the first scheduled pass has every view available.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, since a full pass also covers the fcpError
                // bit 0x1.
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
        // Pending bindings in fcpError alone make this method report true.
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
        // Keeps fcpError on the same lifecycle owner as this binding.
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
        // Only this field id marks bit 0x1. Any other id returns false and leaves the flags
        // unchanged.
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
            // Clearing happens before rebinding fcpError, so a change raised while that runs still
            // leaves a bit set.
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
