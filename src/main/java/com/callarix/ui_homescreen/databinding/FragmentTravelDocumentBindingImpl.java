/*
 * Binds the travel document layout by finding its thirteen id'd views in one pass over the root
 * and passing them to the FragmentTravelDocumentBinding constructor. sViewsWithIds gives each
 * layout id a slot in the bindings array, and slot 0 is the root FrameLayout. The dirty flags
 * start at -1, the constructor's invalidateAll sets them to 0x2, and executeBindings clears them
 * to 0 without touching any view.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.TravelDocumentViewModel;

/**
 * Binds fragment_travel_document (written in the generated style). The views are
 * bound by id; the viewModel variable is stored, no view reads it.
 */
public class FragmentTravelDocumentBindingImpl extends FragmentTravelDocumentBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number must match the index cast in the private constructor. For example,
        // btnChoose is slot 13, which becomes the AppCompatButton argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScroll, 1);
        sViewsWithIds.put(R.id.uploadDocContainer, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tvdescription, 4);
        sViewsWithIds.put(R.id.ivInfoIcon, 5);
        sViewsWithIds.put(R.id.tvHowItWorks, 6);
        sViewsWithIds.put(R.id.tvSavedDocument, 7);
        sViewsWithIds.put(R.id.rvBorder, 8);
        sViewsWithIds.put(R.id.rvViewDoc, 9);
        sViewsWithIds.put(R.id.groupRecyclerView, 10);
        sViewsWithIds.put(R.id.ivSecure, 11);
        sViewsWithIds.put(R.id.tvSecure, 12);
        sViewsWithIds.put(R.id.btnChoose, 13);
    }

    public FragmentTravelDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots hold the 13 id'd views plus the root in slot 0. The null means there are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentTravelDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer has already set the flags to -1; this replaces them with 0x2 and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class sets. It makes hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((TravelDocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TravelDocumentViewModel ViewModel) {
        // Sets no dirty flag and requests no rebind, so a new view model causes no binding pass.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no change needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this does, since no view expression depends on the
            // variable.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = -0x1L;
}
