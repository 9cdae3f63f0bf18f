/*
 * Binds the root NestedScrollView, the title and the preference list into
 * FragmentSettingPreferenceBinding's fields, with nothing bound to expressions. setViewModel only
 * records the model, no observable is registered, and executeBindings just clears mDirtyFlags
 * while holding the lock.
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

public class FragmentSettingPreferenceBindingSw720dpImpl extends FragmentSettingPreferenceBinding {

    /**
     * Slot 1 is the title and slot 2 the preference list. The root NestedScrollView takes slot 0
     * through its tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.rvPreferenceItem, 2);
    }

    /**
     * The initial -1 becomes 0x2 in the constructor, then 0 after each executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FragmentSettingPreferenceBindingSw720dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 equals the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentSettingPreferenceBindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields. onFieldChange below agrees by always returning false.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.callarix.block_widget.Jet2TextView) bindings[1]
        );
        ((NestedScrollView) bindings[0]).setTag(null);
        // Links the root view to this binding, which DataBindingUtil.getBinding later reads.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Sets only 0x2, and hasPendingBindings stays true until executeBindings
                    // resets it.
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
        // A mismatched id returns false. The right id with a non-matching object type throws
        // ClassCastException.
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
        // The model is stored and nothing else happens, so the views stay as they are.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever triggers a rebind.
        return false;
    }



    @Override
    public void executeBindings() {
        // The pass consists only of this locked reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
