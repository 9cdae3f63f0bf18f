/*
 * Connects the title, the preference list and the root NestedScrollView to
 * FragmentSettingPreferenceBinding's fields with no expressions attached. No field is observed,
 * setViewModel keeps only the reference, and each executeBindings pass just resets mDirtyFlags to
 * 0.
 */
package com.callarix.ui_homescreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

public class FragmentSettingPreferenceBindingSw600dpImpl extends FragmentSettingPreferenceBinding {

    /**
     * The title goes in slot 1 and the list in slot 2. Slot 0 is left for the root scroll view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.rvPreferenceItem, 2);
    }

    /**
     * The value is -1 until the constructor's invalidateAll runs. After that only 0x2 or 0 occur.
     */
    public long mDirtyFlags = -1L;

    public FragmentSettingPreferenceBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentSettingPreferenceBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are tracked, which matches onFieldChange returning false for every id.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.callarix.block_widget.Jet2TextView) bindings[1]
        );
        ((NestedScrollView) bindings[0]).setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // The only bit ever set. hasPendingBindings reports true until executeBindings
                    // clears it.
                    mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false and leaves the binding untouched.
        if (BR.viewModel == variableId) {
            setViewModel((com.callarix.ui_homescreen.viewmodel.SettingPreferenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.SettingPreferenceViewModel ViewModel) {
        // Keeps the reference without marking anything dirty or requesting a rebind, so no view
        // changes.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields there is never a change to report.
        return false;
    }



    @Override
    public void executeBindings() {
        // Resetting to 0 under the lock is the entire pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
