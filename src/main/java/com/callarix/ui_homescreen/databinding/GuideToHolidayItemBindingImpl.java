/*
 * Connects the guide-to-holiday list item layout to its binding base class. A static table gives
 * each view id a slot, the framework fills an 11-slot array from the inflated root, and the
 * constructor passes those slots to the base class as typed view references. The view model can be
 * set through setViewModel or the generic setVariable, but no view reads from it here, so
 * executeBindings only clears the dirty flags. mDirtyFlags is read and written while holding the
 * instance lock, and a nonzero value means bindings are pending.
 */
package com.callarix.ui_homescreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

public class GuideToHolidayItemBindingImpl extends GuideToHolidayItemBinding {

    /**
     * Slots 1 to 10 are found by view id; slot 0 is not listed because it holds the root, which
     * the constructor passes as the item's root ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    static {
        viewIdIndexMap.put(R.id.viewLine, 1);
        viewIdIndexMap.put(R.id.consItemView, 2);
        viewIdIndexMap.put(R.id.titleView, 3);
        viewIdIndexMap.put(R.id.ivGuideIcon, 4);
        viewIdIndexMap.put(R.id.cbForChecklist, 5);
        viewIdIndexMap.put(R.id.tvGuideTitle, 6);
        viewIdIndexMap.put(R.id.textViewOptions, 7);
        viewIdIndexMap.put(R.id.tvGuideSubtitle, 8);
        viewIdIndexMap.put(R.id.btnGeneric, 9);
        viewIdIndexMap.put(R.id.ivDottedLine, 10);
    }

    public GuideToHolidayItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an 11-slot array; a listed id with no matching
        // view leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdIndexMap));
    }
    private GuideToHolidayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable fields are tracked, and the casts must
        // follow the base constructor's parameter order, e.g. slot 9 (btnGeneric) is passed first.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.CheckBox) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.callarix.block_widget.Jet2TextView) bindings[8]
            , (com.callarix.block_widget.Jet2TextView) bindings[6]
            , (android.view.View) bindings[1]
            );
        // Clears the tag on the root before setRootTag stores this binding on it.
        this.itemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding uses; any nonzero value makes
                // hasPendingBindings return true until executeBindings runs.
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
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout, and a value of the wrong type throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.callarix.ui_homescreen.viewmodel.YourHolidayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.YourHolidayViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view reads a value, so resetting the flags is the whole pass and makes
            // hasPendingBindings report false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
