/*
 * Finds the nine views with IDs in the inbound/outbound layout and passes them to the parent in
 * its field order. The constructor then tags the root with this binding and schedules a first
 * pass. The binding observes nothing and stores no variable, so a rebind only sets and clears bit
 * 0x1.
 */
package com.callarix.ui_homescreen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;

public class EssentialsInboundOutboundLayoutBindingImpl extends EssentialsInboundOutboundLayoutBinding  {

    /**
     * The root LinearLayout takes slot 0, and the IDs fill slots 1 to 9. That is why mapBindings
     * is asked for 10 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnrTitle, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.txtAddAmend, 3);
        sViewsWithIds.put(R.id.lnrExcursionError, 4);
        sViewsWithIds.put(R.id.txtExcursion, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.recEssentialsDetails, 7);
        sViewsWithIds.put(R.id.txtError, 8);
        sViewsWithIds.put(R.id.btnView, 9);
    }

    public EssentialsInboundOutboundLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private EssentialsInboundOutboundLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder the slots into the constructor's order. The button comes first from
        // slot 9, and the title comes last from slot 2.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[9]
            , (View) bindings[6]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[7]
            , (Jet2TextView) bindings[3]
            , (Jet2TextView) bindings[8]
            , (Jet2TextView) bindings[5]
            , (Jet2TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // With the root's marker tag already cleared, setRootTag stores this binding on the root
        // view so later lookups return it.
        setRootTag(root);
        // Leaves the binding dirty, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while the bit set by invalidateAll is still uncleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Every id is accepted and nothing is kept.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags. No view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
