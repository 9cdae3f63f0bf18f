/*
 * Concrete binding for contact_us_button_item that also owns the included child binding and passes
 * its work through to it. Construction maps six slots, which are the root, the included binding
 * and four views. It then links the child as a contained binding, attaches itself to the root and
 * invalidates. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each reach
 * the child as well, so the parent never reports idle while the child has work. A change reported
 * by the child as local field 0 sets dirty bit 0x1.
 */
package com.callarix.holidays.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callarix.holidays.R;

public class ContactUsButtonItemBindingImpl extends ContactUsButtonItemBinding  {

    /**
     * Sized at six to match the bindings array. setIncludes under slot 0, the root, declares one
     * included layout whose binding lands in slot 1.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_whatsapp_btn"},
            new int[] {1},
            new int[] {com.callarix.holidays.R.layout.layout_whatsapp_btn});
        // Plain views take slots 2 to 5 because slot 1 is taken by the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnContactNav, 2);
        sViewsWithIds.put(R.id.btnLiveChat, 3);
        sViewsWithIds.put(R.id.ivLiveChat, 4);
        sViewsWithIds.put(R.id.tvLiveChat, 5);
    }

    public ContactUsButtonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root, the included binding and four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContactUsButtonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means the child binding is observed as local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.callarix.block_widget.Jet2TextView) bindings[5]
            , (com.callarix.holidays.databinding.LayoutWhatsappBtnBinding) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Makes this binding the child's container before the first invalidate.
        setContainedBinding(this.viewWhatsapp);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both rebind on the next pass.
        viewWhatsapp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This is checked after this binding's own mask, so a pending child still makes the whole
        // binding pending.
        if (viewWhatsapp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner as this binding.
        viewWhatsapp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included child binding, is watched.
        if (localFieldId != 0) {
            return false;
        }
        LayoutWhatsappBtnBinding changedBinding = (com.callarix.holidays.databinding.LayoutWhatsappBtnBinding) object;
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks the child as changed. Any other field id falls through and
                    // returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's bindings as part of this one, after this binding's own mask is cleared.
        executeBindingsOn(viewWhatsapp);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
