/*
 * Concrete binding for activity_guide_to_perfect_holiday with the same eleven-slot layout as
 * ActivityGuideToPerfectHolidayBindingImpl. It resolves every view once through mapBindings and a
 * static id table, then casts the slots into the parent's fields. It keeps one dirty flag guarded
 * by the instance lock. Because it has no variables and no observed fields, a binding pass only
 * clears that flag.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.R;

public class ActivityGuideToPerfectHolidayBindingSw600dpImpl extends ActivityGuideToPerfectHolidayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot indexes into the bindings array. The root takes slot 0, and the checklist layout
        // takes slot 1 without an id entry.
        sViewsWithIds.put(R.id.busy_dialog, 2);
        sViewsWithIds.put(R.id.toolbarGuideToPerfectJourney, 3);
        sViewsWithIds.put(R.id.layout_toolbar_container, 4);
        sViewsWithIds.put(R.id.tvHeader, 5);
        sViewsWithIds.put(R.id.ivClose, 6);
        sViewsWithIds.put(R.id.ns, 7);
        sViewsWithIds.put(R.id.tvChecklistDescription, 8);
        sViewsWithIds.put(R.id.recyclerGuideToPerfect, 9);
        sViewsWithIds.put(R.id.btnAddChecklist, 10);
    }

    public ActivityGuideToPerfectHolidayBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers slots 0 through 10: the root, the checklist layout and the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityGuideToPerfectHolidayBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the parameter in the parent's field order. For example, slot 4
        // becomes layoutToolbarContainer and slot 9 becomes recyclerGuideToPerfect.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (bindings[2] != null) ? com.callarix.block_widget.databinding.BusyDialogBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Resets the tags on the two layouts that were found without ids. setRootTag then records
        // this binding on the root.
        this.clChecklist.setTag(null);
        this.clGuideToSmoothJourney.setTag(null);
        setRootTag(root);
        // Starts with a pending pass, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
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
        // Stores nothing and reports success for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always returns false and never schedules a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the pass does, and no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
