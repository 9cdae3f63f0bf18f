/*
 * Binds the settings preference item layout by collecting its root and seven id-tagged views into
 * an eight-slot array and passing them to the parent binding in a fixed order. A single dirty flag
 * is set at construction and by invalidateAll, reported by hasPendingBindings, and cleared by
 * executeBindings. No variables or observable fields feed into it, so no view content is changed
 * by this class.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.R;

public class SettingPreferenceItemBindingSw720dpImpl extends SettingPreferenceItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root, so these seven ids fill slots 1 to 7 of an 8-entry array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mvPushNotificationCard, 1);
        sViewsWithIds.put(R.id.tvNotificationTitle, 2);
        sViewsWithIds.put(R.id.tvNotificationSubTitle, 3);
        sViewsWithIds.put(R.id.llToggle, 4);
        sViewsWithIds.put(R.id.tvSwitchButtonTitle, 5);
        sViewsWithIds.put(R.id.scButton, 6);
        sViewsWithIds.put(R.id.btnManageCookies, 7);
    }

    public SettingPreferenceItemBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SettingPreferenceItemBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casting order follows the parent constructor's parameters, while each index follows the
        // slot table; for example, scButton is slot 6 and arrives as the SwitchCompat.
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
        // Later lookups of the binding for this root return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and 0x1 is the one bit this class sets.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of calling it directly.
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
        // Every id is answered with true, and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
