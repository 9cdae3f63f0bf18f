/*
 * Concrete binding for the section header. Construction walks the view tree into three slots: the
 * root, the included touch-point binding created from sIncludes, and the header label found by id.
 * The include is registered as a contained binding, so invalidation, pending checks, the lifecycle
 * owner and binding passes are all forwarded to it, and a change it reports sets its own dirty bit
 * here.
 */
package com.callarix.ui_smart_search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_smart_search.BR;
import com.callarix.ui_smart_search.R;

public class RecyclerCbSectionHeaderBindingImpl extends RecyclerCbSectionHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 means the include sits inside the root view; its binding is placed in slot 1 and
        // built from the given layout.
        sIncludes.setIncludes(0, 
            new String[] {"layout_isp_touch_point"},
            new int[] {1},
            new int[] {R.layout.layout_isp_touch_point});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lblHeaderText, 2);
    }

    public RecyclerCbSectionHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerCbSectionHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: the include is observed as local field 0, which is the id
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (LayoutIspTouchPointBinding) bindings[1]
            , (Jet2TextView) bindings[2]
            );
        setContainedBinding(this.layoutISPTouchPoint);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit and drops a pending 0x1 from the include; the include is
                // invalidated separately so both rebind.
                mDirtyFlags = 0x2L;
        }
        layoutISPTouchPoint.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also true when the include alone has work, so callers waiting on this binding cover
        // both.
        if (layoutISPTouchPoint.hasPendingBindings()) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutISPTouchPoint((LayoutIspTouchPointBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutISPTouchPoint(LayoutIspTouchPointBinding layoutISPTouchPoint, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // ORs so an earlier invalidateAll bit is kept; executeBindings later
                        // clears both.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)  {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutISPTouchPoint.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings after this one's flags are reset.
        executeBindingsOn(layoutISPTouchPoint);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutISPTouchPoint
        flag 1 (0x2L): null
    flag mapping end*/
}
