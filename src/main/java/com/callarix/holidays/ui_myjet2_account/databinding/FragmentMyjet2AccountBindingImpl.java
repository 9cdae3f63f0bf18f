/*
 * Concrete account-fragment binding. It maps the layout's views into an array once, casts each
 * slot into the typed fields, and then tracks a dirty-flag word. No expressions are bound, so
 * executeBindings only clears the flags and setViewModel only stores the model.
 */
package com.callarix.holidays.ui_myjet2_account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.holidays.ui_myjet2_account.BR;
import com.callarix.holidays.ui_myjet2_account.R;

public class FragmentMyjet2AccountBindingImpl extends FragmentMyjet2AccountBinding {

    /**
     * Maps each view id to its slot in the bindings array; for example R.id.ivBack maps to 8, so
     * bindings[8] is passed on as ivBack.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbarLayout, 2);
        sViewsWithIds.put(R.id.clHeader, 3);
        sViewsWithIds.put(R.id.tvFirstLetterOfEmail, 4);
        sViewsWithIds.put(R.id.ivMyjet2Logo, 5);
        sViewsWithIds.put(R.id.tvEmailAddress, 6);
        sViewsWithIds.put(R.id.myJet2Toolbar, 7);
        sViewsWithIds.put(R.id.ivBack, 8);
        sViewsWithIds.put(R.id.rvMyJet2Account, 9);
    }

    public FragmentMyjet2AccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 10-slot array: slot 0 is the root
        // CoordinatorLayout, and slots 1 to 9 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentMyjet2AccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.Toolbar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (com.callarix.block_widget.Jet2TextView) bindings[6]
            , (com.callarix.block_widget.Jet2TextView) bindings[4]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view, so it can later be found from the view.
        setRootTag(root);
        // Field initializers have run by now, so this replaces the all-ones starting value with
        // 0x2 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, until executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false and leaves state
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel ViewModel) {
        // The model is only stored: no dirty bit is set and no rebind is requested, since
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views, so a binding pass just marks the binding
            // clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flags; all bits set until the first binding pass
    public long mDirtyFlags = 0xffffffffffffffffL;
}
