/*
 * Concrete binding for fragment_offline. It locates the layout's views once, hands them to
 * FragmentOfflineBinding's fields, and tracks whether a rebind is pending with a single dirty-flag
 * word. Construction ends with invalidateAll, which marks the binding dirty and requests a rebind.
 * hasPendingBindings stays true until executeBindings resets mDirtyFlags to 0; executeBindings
 * updates no views, and setViewModel only stores the model.
 */
package com.callarix.holidays.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.holidays.R;
import com.callarix.holidays.viewmodel.SplashViewModel;

public class FragmentOfflineBindingImpl extends FragmentOfflineBinding {

    /**
     * Maps each view id to its slot in the array returned by mapBindings; slot 0 is the root, so
     * the ids take slots 1 to 10 and the array has 11 entries.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 1);
        sViewsWithIds.put(R.id.ivWarning, 2);
        sViewsWithIds.put(R.id.tvErrorTitle, 3);
        sViewsWithIds.put(R.id.tvErrorMessage, 4);
        sViewsWithIds.put(R.id.tvBoardingPassCount, 5);
        sViewsWithIds.put(R.id.btnBoardingPass, 6);
        sViewsWithIds.put(R.id.btnViewDocument, 7);
        sViewsWithIds.put(R.id.tvUsefulDocumentCount, 8);
        sViewsWithIds.put(R.id.tvHolidaysDocumentCount, 9);
        sViewsWithIds.put(R.id.btnHolidayDocument, 10);
    }

    public FragmentOfflineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an 11-slot array filled according
        // to sViewsWithIds; the private constructor then reads the views out of it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentOfflineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots must match sViewsWithIds. For example, btnBoardingPass is put at 6 there and read
        // from bindings[6] here, and a mismatch would cast the wrong view. The 0 means no
        // observable fields are tracked, in line with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[6]
            , (AppCompatButton) bindings[10]
            , (AppCompatButton) bindings[7]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (Jet2TextView) bindings[5]
            , (Jet2TextView) bindings[4]
            , (Jet2TextView) bindings[3]
            , (Jet2TextView) bindings[9]
            , (Jet2TextView) bindings[8]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so later lookups of that view's binding find it;
        // invalidateAll then schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true; requestRebind schedules
                // executeBindings, which sets the flags back to 0.
                mDirtyFlags = 0x2L;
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
        // Only variable id 90 is handled, and the value is cast to SplashViewModel, so another
        // type throws ClassCastException; every other id returns false.
        if (90 == variableId) {
            setViewModel((SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Taken under the same lock that invalidateAll and hasPendingBindings use; clearing
            // the flags is the whole pass, as no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
