/*
 * Binds a flight essentials card whose layout holds two copies of an included inbound/outbound
 * layout, each with its own child binding. It declares no variables of its own; its job is to keep
 * the two child bindings in step with it. The constructor maps the view tree, registers both
 * children as contained bindings and invalidates everything. After that, invalidation, pending
 * checks, lifecycle owner and the execute pass are all forwarded to both children. A whole-child
 * change is reported back through onFieldChange, which sets that child's bit in mDirtyFlags.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

public class EssentialsItemFlightBindingImpl extends EssentialsItemFlightBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 14 slots, one per mapped view. Slot 1 is the LinearLayout that hosts both
        // includes, and the two copies of the same included layout fill slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"essentials_inbound_outbound_layout", "essentials_inbound_outbound_layout"},
            new int[] {2, 3},
            new int[] {R.layout.essentials_inbound_outbound_layout,
                R.layout.essentials_inbound_outbound_layout});
        // Views listed here are found by resource id and stored in slots 4 to 13. Slots 0 to 3
        // (the root, the include host and the two includes) are filled by mapBindings from tags
        // and the include table.
        sViewsWithIds = new android.util.SparseIntArray();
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

    public EssentialsItemFlightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a 14-entry array that the private
        // constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private EssentialsItemFlightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 reserves two observable local fields, ids 0 and 1, which the contained
        // bindings later use. The casts must follow the superclass constructor's parameter order,
        // which is why slots 3 and 2 are passed in that order and not in index order.
        super(bindingComponent, root, 2
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.callarix.ui_homescreen.databinding.EssentialsInboundOutboundLayoutBinding) bindings[3]
            , (com.callarix.ui_homescreen.databinding.EssentialsInboundOutboundLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (com.callarix.block_widget.Jet2TextView) bindings[8]
            , (com.callarix.block_widget.Jet2TextView) bindings[9]
            , (com.callarix.block_widget.Jet2TextView) bindings[11]
            , (android.view.View) bindings[13]
            );
        // Clears the tags mapBindings used to locate the include host and the root, so the
        // layout's marker tags do not stay on the live views.
        this.lnrInOutBound.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Registering each include as a contained binding makes it rebind with this one and makes
        // its whole-object changes arrive in onFieldChange.
        setContainedBinding(this.layoutInbound);
        setContainedBinding(this.layoutOutbound);
        setRootTag(root);
        // Starts the first binding pass for this binding and both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, the bit that stands for a full refresh. Then the children are
                // invalidated as well, because this binding has no expressions that would refresh
                // them.
                mDirtyFlags = 0x4L;
        }
        layoutOutbound.invalidateAll();
        layoutInbound.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means this binding has a dirty bit set or either child still has work. For
            // example, flags of 0 with an outbound child that is still dirty returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children receive the same owner so that any lifecycle-aware data they observe
        // follows this card's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutOutbound.setLifecycleOwner(lifecycleOwner);
        layoutInbound.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the flag mapping below: 0 is inbound and 1 is outbound. Any other
        // id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInbound((com.callarix.ui_homescreen.databinding.EssentialsInboundOutboundLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutOutbound((com.callarix.ui_homescreen.databinding.EssentialsInboundOutboundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInbound(com.callarix.ui_homescreen.databinding.EssentialsInboundOutboundLayoutBinding LayoutInbound, int fieldId) {
        // Only a fieldId equal to BR._all sets the inbound bit (0x1) and returns true. Any other
        // field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutOutbound(com.callarix.ui_homescreen.databinding.EssentialsInboundOutboundLayoutBinding LayoutOutbound, int fieldId) {
        // Same rule as the inbound handler, except that it sets the outbound bit 0x2.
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
            // No view here reads a bound expression, so the pass only clears the flags and then
            // runs each child's pending bindings, outbound first and then inbound.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutOutbound);
        executeBindingsOn(layoutInbound);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutInbound
        flag 1 (0x2L): layoutOutbound
        flag 2 (0x4L): null
    flag mapping end*/
}
