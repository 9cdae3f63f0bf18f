/*
 * Fills a document upload item from one UploadDocDetails object. The button text and the title
 * come from its buttonText and title, which are integer resource ids. setUploadDocDetails or
 * setVariable stores the object, sets bit 0x1 in mDirtyFlags and requests a rebind. invalidateAll
 * sets bit 0x2. executeBindings takes a snapshot of the flags under the lock, clears them, and
 * writes both texts if either bit was set. No observable fields are tracked, so onFieldChange
 * never marks anything.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

public class FlightDocumentUploadItemBindingImpl extends FlightDocumentUploadItemBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The description and download count views are located by id in slots 3 and 4. Slots 0 to
        // 2 (card, title, button) are located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvdescription, 3);
        sViewsWithIds.put(R.id.tvDownloadCount, 4);
    }

    public FlightDocumentUploadItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, and no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FlightDocumentUploadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields. That is consistent with onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.callarix.block_widget.Jet2TextView) bindings[4]
            , (com.callarix.block_widget.Jet2TextView) bindings[1]
            , (com.callarix.block_widget.Jet2TextView) bindings[3]
            );
        // Removes the marker tags from the tag-located views after mapping.
        this.btnDocAction.setTag(null);
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything. It replaces any earlier value, including the
                // all-ones initial value.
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
        // Only the uploadDocDetails id is accepted. Any other id returns false and changes
        // nothing.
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
        // The order matters: store the object first, set bit 0x1, then notify observers of this
        // binding and schedule the rebind that will read the stored value.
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
            // Reading and clearing together under the lock means a setter call that arrives during
            // this pass sets new bits and a new rebind, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callarix.ui_homescreen.model.UploadDocDetails uploadDocDetails = mUploadDocDetails;
        java.lang.Integer uploadDocDetailsTitle = null;
        java.lang.Integer uploadDocDetailsButtonText = null;
        int androidxDatabindingViewDataBindingSafeUnboxUploadDocDetailsButtonText = 0;
        int androidxDatabindingViewDataBindingSafeUnboxUploadDocDetailsTitle = 0;

        // The mask 0x3 covers both bits. For example, right after construction the flags are 0x2,
        // and 0x2 & 0x3 = 2, so the texts are written even before any details are set.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null details both Integers stay null, and safeUnbox then yields 0 for each.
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
            // setText(int) treats each value as a string resource id.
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
