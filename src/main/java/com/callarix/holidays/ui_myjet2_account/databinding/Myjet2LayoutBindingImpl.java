/*
 * Builds the concrete binding for the same layout. The constructor maps the tagged and id-bearing
 * views into an array once, passes them to the parent in a fixed index order, and then marks
 * everything dirty so a rebind is scheduled. One long of dirty flags tracks pending work, and
 * every read and write of it is synchronized on the binding. executeBindings clears those flags
 * without writing anything to the views, and setViewModel only stores the reference.
 */
package com.callarix.holidays.ui_myjet2_account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.holidays.ui_myjet2_account.BR;
import com.callarix.holidays.ui_myjet2_account.R;

public class Myjet2LayoutBindingImpl extends Myjet2LayoutBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids use 1 to
     * 11 and the size passed to mapBindings is 12.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvMyJet2Menu, 1);
        sViewsWithIds.put(R.id.tvMainTitle, 2);
        sViewsWithIds.put(R.id.consTitleSubtitle, 3);
        sViewsWithIds.put(R.id.ivIconItem, 4);
        sViewsWithIds.put(R.id.tvTitleItem1, 5);
        sViewsWithIds.put(R.id.tvSubTitleItem1, 6);
        sViewsWithIds.put(R.id.ivMenuArrowItem, 7);
        sViewsWithIds.put(R.id.linearMenuItem, 8);
        sViewsWithIds.put(R.id.tvTitleItem, 9);
        sViewsWithIds.put(R.id.tvSubTitleItem, 10);
        sViewsWithIds.put(R.id.tvGeneralTitle, 11);
    }

    public Myjet2LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills the 12-slot array by id, so the private
        // constructor can read each view by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private Myjet2LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices must match sViewsWithIds. For example, consTitleSubtitle is bindings[3]
        // because its id was put with the value 3, and bindings[1] is the list view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.callarix.block_widget.Jet2TextView) bindings[11]
            , (com.callarix.block_widget.Jet2TextView) bindings[2]
            , (com.callarix.block_widget.Jet2TextView) bindings[10]
            , (com.callarix.block_widget.Jet2TextView) bindings[6]
            , (com.callarix.block_widget.Jet2TextView) bindings[9]
            , (com.callarix.block_widget.Jet2TextView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags is all ones at this point;
        // invalidateAll then sets it to 0x2 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag value ever set, and it marks the whole binding for a
                // rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, so this returns true from construction until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled. Any other id returns false and the value is ignored,
        // while a value of the wrong type fails the cast with a ClassCastException.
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
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so nothing is observed and this never
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the pending state; no view property is written from the view model.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, and the constructor narrows it to 0x2 before returning.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
