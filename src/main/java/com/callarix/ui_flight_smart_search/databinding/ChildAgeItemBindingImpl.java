/*
 * Creates the child-age item binding by mapping the inflated tree into six slots: slot 0 is the
 * root RelativeLayout, and slots 1 to 5 are the views found through the id map. There are no
 * variables or observed fields. After the constructor marks one pending bind, executeBindings only
 * clears mDirtyFlags.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChildAgeItemBindingImpl extends ChildAgeItemBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slot numbers are the indices the private constructor reads back; for example,
        // image_arrow at 4 becomes imageArrow, and error_age_selection at 5 becomes
        // errorAgeSelection.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.callarix.ui_flight_smart_search.R.id.title, 1);
        sViewsWithIds.put(com.callarix.ui_flight_smart_search.R.id.lblAgePicker, 2);
        sViewsWithIds.put(com.callarix.ui_flight_smart_search.R.id.errorField, 3);
        sViewsWithIds.put(com.callarix.ui_flight_smart_search.R.id.image_arrow, 4);
        sViewsWithIds.put(com.callarix.ui_flight_smart_search.R.id.error_age_selection, 5);
    }

    public ChildAgeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root plus the five mapped ids; no include table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ChildAgeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.callarix.block_widget.Jet2TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.callarix.block_widget.Jet2TextView) bindings[1]
            );
        // rlMain is the root in slot 0, so this clears the root's mapping tag before setRootTag
        // replaces it with this binding.
        this.rlMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and nothing is observed, so field changes never request a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
