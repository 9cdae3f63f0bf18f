/*
 * Concrete binding for the guest modal layout. It resolves the views into an eleven-slot array and
 * keeps its one nested binding, fcpError, in step with itself. The static tables tell mapBindings
 * where each view goes: the include sits at slot 5 inside the LinearLayout at slot 2, and
 * id-tagged views sit at slots 3 and 6 to 10. Pending work is tracked in mDirtyFlags under the
 * instance lock. invalidateAll and changes to fcpError set bits, hasPendingBindings reads them
 * together with fcpError's own state, and executeBindings clears them and rebinds fcpError.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_smart_search.BR;
import com.callarix.ui_smart_search.R;

public class ActivityGuestModalBindingImpl extends ActivityGuestModalBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots match the array size given to mapBindings. Slot 2 owns the only include,
        // whose root view is stored at slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"guest_fcp_error_dialog"},
            new int[] {5},
            new int[] {R.layout.guest_fcp_error_dialog});
        // Each entry places the view carrying that id at the given slot of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.svGuest, 6);
        sViewsWithIds.put(R.id.rvRoomList, 7);
        sViewsWithIds.put(R.id.btnAddGuestRoom, 8);
        sViewsWithIds.put(R.id.tvGroupBooking, 9);
        sViewsWithIds.put(R.id.btnDone, 10);
    }

    public ActivityGuestModalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityGuestModalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Links fcpError to this binding so its rebind requests are routed through this one and do
        // not run on their own.
        setContainedBinding(this.fcpError);
        this.mainLayout.setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // The slot 4 view is bound only when present, and the resulting binding is not kept in any
        // field.
        if (bindings[4] != null) {
            com.callarix.block_widget.databinding.BusyDialogBinding.bind((android.view.View) bindings[4]);
        }
        ((android.widget.LinearLayout) bindings[2]).setTag(null);

        // Tags root with this binding so a later bind call on the same view can find it.
        setRootTag(root);
        // Called last, after every field is assigned, to schedule the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1 bit, because a full pass
                // rebinds fcpError anyway.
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
        // A pending change inside fcpError alone is enough to report pending work here.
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
        // fcpError receives the same owner, so both bindings observe under one lifecycle.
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
        // Any other field id returns false and leaves the flags unchanged.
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
            // Flags are cleared before fcpError is rebound, so a change raised during that call
            // sets a fresh bit and is not wiped out.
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
