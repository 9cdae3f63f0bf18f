/*
 * Populates a document upload item from an UploadDocDetails object in the same way as the other
 * two implementations of FlightDocumentUploadItemBinding shown here. The setter and setVariable
 * record the object, set dirty bit 0x1, notify observers and request a rebind. invalidateAll,
 * which the constructor also calls, sets bit 0x2. The execute pass snapshots and clears the flags,
 * then writes the button text and title from the object's resource ids when either bit is present.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

public class FlightDocumentUploadItemBindingSw720dpImpl extends FlightDocumentUploadItemBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id lookup covers only slots 3 (description) and 4 (download count). The other three
        // views are found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvdescription, 3);
        sViewsWithIds.put(R.id.tvDownloadCount, 4);
    }

    public FlightDocumentUploadItemBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots with no include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FlightDocumentUploadItemBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of observable local fields is zero, so nothing is watched beyond the stored
        // variable.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.callarix.block_widget.Jet2TextView) bindings[4]
            , (com.callarix.block_widget.Jet2TextView) bindings[1]
            , (com.callarix.block_widget.Jet2TextView) bindings[3]
            );
        // Once the views are captured, the tags that located them are cleared.
        this.btnDocAction.setTag(null);
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly the full-refresh bit and discards any earlier flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result reflects only this binding's own flags, because it has no contained
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the uploadDocDetails id is handled. Every other id leaves state unchanged and
        // returns false.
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
        // Stores the new object first, then sets bit 0x1, notifies observers and schedules the
        // rebind that applies it.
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
            // The snapshot and reset happen together under the lock, so updates that arrive
            // mid-pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callarix.ui_homescreen.model.UploadDocDetails uploadDocDetails = mUploadDocDetails;
        java.lang.Integer uploadDocDetailsTitle = null;
        java.lang.Integer uploadDocDetailsButtonText = null;
        int androidxDatabindingViewDataBindingSafeUnboxUploadDocDetailsButtonText = 0;
        int androidxDatabindingViewDataBindingSafeUnboxUploadDocDetailsTitle = 0;

        // The mask 0x3 accepts either the variable bit or the refresh bit. For example, flags of
        // 0x3 after construction plus a setter call still give a single read.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null details object leaves both Integers null, and safeUnbox maps each to 0.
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
            // The unboxed integers are applied as string resource ids through setText(int).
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
