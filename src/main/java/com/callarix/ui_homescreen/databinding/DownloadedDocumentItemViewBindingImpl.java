/*
 * Concrete binding for the downloaded-document card: the constructor maps the card and its five
 * children into a six-slot array, passes them to the parent and marks the binding dirty. The view
 * model setter only stores the value, and executeBindings only clears the flag word, so no view is
 * updated from the model here.
 */
package com.callarix.ui_homescreen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.UsefulDocumentViewModel;

public class DownloadedDocumentItemViewBindingImpl extends DownloadedDocumentItemViewBinding {

    /**
     * Child IDs map to slots 1 through 5; slot 0 is the root card, found through its binding tag
     * rather than this map.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPdfPreview, 1);
        sViewsWithIds.put(R.id.tvFileNameDownloadedDocument, 2);
        sViewsWithIds.put(R.id.tvLastDownloadedDate, 3);
        sViewsWithIds.put(R.id.tvFileSize, 4);
        sViewsWithIds.put(R.id.ivMoreOptions, 5);
    }

    public DownloadedDocumentItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DownloadedDocumentItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: slot 5 is
        // ivMoreOptions, slot 4 tvFileSize and slot 3 tvLastDownloadedDate.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.cvDownloadedItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the full-refresh flag; bit 0 is the view model's.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the view model ID is accepted; any other ID leaves the binding unchanged and
            // returns false.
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
        this.mUsefulDocumentViewModel = UsefulDocumentViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets flags under the same lock as invalidateAll, so hasPendingBindings reports false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): usefulDocumentViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
