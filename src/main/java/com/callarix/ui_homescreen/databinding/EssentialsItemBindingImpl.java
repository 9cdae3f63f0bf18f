/*
 * Builds the essentials item binding. mapBindings walks the layout, creates the two nested
 * inbound/outbound bindings from the include table and fills the other slots from the ID table.
 * The constructor then makes both nested bindings children of this one. Dirty state is a bit mask:
 * 0x1 and 0x2 mark the outbound and inbound children as changed, and 0x4 marks a full rebind.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each reach both
 * children, so the item and its includes rebind together.
 */
package com.callarix.ui_homescreen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

public class EssentialsItemBindingImpl extends EssentialsItemBinding  {

    /**
     * Records that the container in slot 1 holds two copies of the inbound/outbound layout, bound
     * into slots 2 and 3. The 14 is the size of the whole array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"essentials_inbound_outbound_layout", "essentials_inbound_outbound_layout"},
            new int[] {2, 3},
            new int[] {R.layout.essentials_inbound_outbound_layout,
                R.layout.essentials_inbound_outbound_layout});
        // Plain views take slots 4 to 13, after the root at 0, the container at 1 and the two
        // includes at 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardMain, 4);
        sViewsWithIds.put(R.id.constraintMain, 5);
        sViewsWithIds.put(R.id.lnrIcon, 6);
        sViewsWithIds.put(R.id.ivEssentialIcon, 7);
        sViewsWithIds.put(R.id.tvEssentialTitle, 8);
        sViewsWithIds.put(R.id.txtAddOrView, 9);
        sViewsWithIds.put(R.id.lnrValue, 10);
        sViewsWithIds.put(R.id.txtEssentialValue, 11);
        sViewsWithIds.put(R.id.imgArrow, 12);
        sViewsWithIds.put(R.id.viewDivider, 13);
    }

    public EssentialsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private EssentialsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 observed fields, one for each nested binding. Slot 2 becomes layoutOutbound and
        // slot 3 becomes layoutInbound, so the outbound copy is the first include in the
        // container.
        super(bindingComponent, root, 2
            , (MaterialCardView) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[7]
            , (EssentialsInboundOutboundLayoutBinding) bindings[3]
            , (EssentialsInboundOutboundLayoutBinding) bindings[2]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[10]
            , (Jet2TextView) bindings[8]
            , (Jet2TextView) bindings[9]
            , (Jet2TextView) bindings[11]
            , (View) bindings[13]
            );
        // Clears the marker tags of the container and the root, which mapBindings has already
        // used.
        this.lnrInOutBound.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Marks each nested binding as contained in this one, so its rebind requests go through
        // this binding instead of being scheduled alone.
        setContainedBinding(this.layoutInbound);
        setContainedBinding(this.layoutOutbound);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. The child bits stay clear because each child is
                // invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        layoutOutbound.invalidateAll();
        layoutInbound.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child can still be pending after this binding's own flags are clear, so both children
        // are checked, outbound first.
        if (layoutOutbound.hasPendingBindings()) {
            return true;
        }
        if (layoutInbound.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any id and stores nothing.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to both nested bindings, so they follow the same lifecycle as the item.
        super.setLifecycleOwner(lifecycleOwner);
        layoutOutbound.setLifecycleOwner(lifecycleOwner);
        layoutInbound.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the outbound child and 1 is the inbound child. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutOutbound((EssentialsInboundOutboundLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutInbound((EssentialsInboundOutboundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutOutbound(EssentialsInboundOutboundLayoutBinding LayoutOutbound, int fieldId) {
        // Only a change to the whole object (BR._all) marks bit 0x1. Any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutInbound(EssentialsInboundOutboundLayoutBinding LayoutInbound, int fieldId) {
        // Mirrors the outbound case, using bit 0x2 for the inbound child.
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
            // The flags are cleared before the children run, so a change that arrives while they
            // bind leaves a new bit for the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending bindings now, outbound before inbound.
        executeBindingsOn(layoutOutbound);
        executeBindingsOn(layoutInbound);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutOutbound
        flag 1 (0x2L): layoutInbound
        flag 2 (0x4L): null
    flag mapping end*/
}
