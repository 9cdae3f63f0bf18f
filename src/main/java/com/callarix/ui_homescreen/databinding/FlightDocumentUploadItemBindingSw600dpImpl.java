/*
 * Binds one UploadDocDetails object to a document upload item's button and title, with the same
 * slot layout and flag scheme as FlightDocumentUploadItemBindingImpl. Setting the variable stores
 * it, raises bit 0x1, notifies property observers and schedules a rebind. invalidateAll raises bit
 * 0x2 instead. executeBindings reads and resets the flags atomically and writes the two
 * resource-id texts whenever either bit is set. No observable local fields exist, so field changes
 * are ignored.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

public class FlightDocumentUploadItemBindingSw600dpImpl extends FlightDocumentUploadItemBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the description (slot 3) and the download count (slot 4) are found by id. The card,
        // title and button in slots 0 to 2 come from tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvdescription, 3);
        sViewsWithIds.put(R.id.tvDownloadCount, 4);
    }

    public FlightDocumentUploadItemBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapping array has five entries, and null means the layout has no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FlightDocumentUploadItemBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.callarix.block_widget.Jet2TextView) bindings[4]
            , (com.callarix.block_widget.Jet2TextView) bindings[1]
            , (com.callarix.block_widget.Jet2TextView) bindings[3]
            );
        // Drops the tags used during mapping from the button, the card root and the title.
        this.btnDocAction.setTag(null);
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-refresh bit alone, then asks for a rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from the setter or from invalidation, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches only the uploadDocDetails variable id and reports false for every other id.
        if (BR.uploadDocDetails == variableId) {
            setUploadDocDetails((com.callarix.ui_homescreen.model.UploadDocDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUploadDocDetails(@Nullable com.callarix.ui_homescreen.model.UploadDocDetails UploadDocDetails) {
        // The value is stored before the dirty bit and the notification, so the scheduled pass
        // reads the new object.
        this.mUploadDocDetails = UploadDocDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.uploadDocDetails);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step lets a concurrent setter re-dirty
            // the binding for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callarix.ui_homescreen.model.UploadDocDetails uploadDocDetails = mUploadDocDetails;
        java.lang.Integer uploadDocDetailsTitle = null;
        java.lang.Integer uploadDocDetailsButtonText = null;
        int androidxDatabindingViewDataBindingSafeUnboxUploadDocDetailsButtonText = 0;
        int androidxDatabindingViewDataBindingSafeUnboxUploadDocDetailsTitle = 0;

        // Either bit triggers the read. For example, a setter call after an earlier pass leaves
        // 0x1, and 0x1 & 0x3 = 1, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

                // If no details object is set, both ids stay null and safeUnbox turns each into 0.
                if (uploadDocDetails != null) {
                    // read uploadDocDetails.buttonText
                    uploadDocDetailsButtonText = uploadDocDetails.getButtonText();
                    // read uploadDocDetails.title
                    uploadDocDetailsTitle = uploadDocDetails.getTitle();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(uploadDocDetails.buttonText)
                androidxDatabindingViewDataBindingSafeUnboxUploadDocDetailsButtonText = androidx.databinding.ViewDataBinding.safeUnbox(uploadDocDetailsButtonText);
                // read androidx.databinding.ViewDataBinding.safeUnbox(uploadDocDetails.title)
                androidxDatabindingViewDataBindingSafeUnboxUploadDocDetailsTitle = androidx.databinding.ViewDataBinding.safeUnbox(uploadDocDetailsTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both values reach TextView.setText(int) as string resource ids.
            this.btnDocAction.setText(androidxDatabindingViewDataBindingSafeUnboxUploadDocDetailsButtonText);
            this.tvTitle.setText(androidxDatabindingViewDataBindingSafeUnboxUploadDocDetailsTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uploadDocDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
