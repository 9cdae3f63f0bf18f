/*
 * Binds the holiday documents fragment layout. The constructor walks the inflated view tree once
 * and stores each view that has an id into a slot array, which it hands to the base class. A
 * dirty-flag word, guarded by the instance lock, tracks pending work. No view is written from the
 * view model, so executeBindings only clears the flags that invalidateAll set.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.UsefulDocumentViewModel;

public class FragmentJet2HoildayDocumentsBindingImpl extends FragmentJet2HoildayDocumentsBinding  {

    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 holds the root
     * scroll view, so the ids take slots 1 to 6 of a 7-entry array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvToolbarDocumentTitle, 2);
        sViewsWithIds.put(R.id.tvdescription, 3);
        sViewsWithIds.put(R.id.btCheckOrReDownload, 4);
        sViewsWithIds.put(R.id.tvDownloadedDocument, 5);
        sViewsWithIds.put(R.id.rvDocument, 6);
    }

    public FragmentJet2HoildayDocumentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentJet2HoildayDocumentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root's tag is cleared once it is captured, and setRootTag then links the root view
        // back to this binding.
        this.nestedScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets. Any non-zero value makes hasPendingBindings
                // report true until executeBindings resets it.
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
        // Only the view model's variable id is accepted. Any other id returns false, so the caller
        // can tell the variable does not belong to this layout.
        if (BR.usefulDocumentViewModel == variableId) {
            setUsefulDocumentViewModel((UsefulDocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUsefulDocumentViewModel(@Nullable UsefulDocumentViewModel UsefulDocumentViewModel) {
        // Stores the model without touching the dirty flags or asking for a rebind, since nothing
        // in executeBindings reads it.
        this.mUsefulDocumentViewModel = UsefulDocumentViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and a change callback
        // never leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags under the lock is the whole rebind for this layout.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = -0x1L;
}
