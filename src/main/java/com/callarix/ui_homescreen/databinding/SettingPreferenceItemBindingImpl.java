/*
 * Holds typed references to the settings preference item's views. Construction gathers the root
 * and seven id-tagged views into an eight-slot array, hands them to the parent binding, then marks
 * itself dirty and schedules a rebind. Its only state is a dirty flag: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without writing anything to the
 * views.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.R;

public class SettingPreferenceItemBindingImpl extends SettingPreferenceItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array, with slot 0 kept for the root, so
        // slots run 1 to 7 and the array passed to mapBindings has 8 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mvPushNotificationCard, 1);
        sViewsWithIds.put(R.id.tvNotificationTitle, 2);
        sViewsWithIds.put(R.id.tvNotificationSubTitle, 3);
        sViewsWithIds.put(R.id.llToggle, 4);
        sViewsWithIds.put(R.id.tvSwitchButtonTitle, 5);
        sViewsWithIds.put(R.id.scButton, 6);
        sViewsWithIds.put(R.id.btnManageCookies, 7);
    }

    public SettingPreferenceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SettingPreferenceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the slot table: btnManageCookies was put at 7 and is read from
        // bindings[7], and the root content view comes from bindings[0]. The 0 passed first means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (com.callarix.block_widget.Jet2TextView) bindings[3]
            , (com.callarix.block_widget.Jet2TextView) bindings[2]
            , (com.callarix.block_widget.Jet2TextView) bindings[5]
            );
        this.content.setTag(null);
        // Stores this binding on the root view so later lookups for that view return this same
        // instance.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to zero ends the pending state that the initial all-ones value and
            // invalidateAll set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
