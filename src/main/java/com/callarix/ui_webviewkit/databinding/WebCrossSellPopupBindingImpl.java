/*
 * Keeps the popup's views in step with its three bindable values through a bit set of dirty flags.
 * Each setter stores its value, sets one flag under the object lock, notifies observers and
 * requests a rebind. executeBindings later takes the flags and clears them in one step, then
 * writes text only to the views whose inputs changed. invalidateAll sets the flag that every view
 * check includes, which forces a full refresh; the constructor calls it once.
 */
package com.callarix.ui_webviewkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_webviewkit.BR;
import com.callarix.ui_webviewkit.R;

public class WebCrossSellPopupBindingImpl extends WebCrossSellPopupBinding {
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Lists views that are found by id rather than by binding tag; btnClose has no bound
        // expression, so it lands in slot 5 of the binding array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 5);
    }

    public WebCrossSellPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the tagged root and the four bound views fill 0 to 4, and the id-only close
        // button takes 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private WebCrossSellPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.callarix.block_widget.Jet2TextView) bindings[2]
            , (com.callarix.block_widget.Jet2TextView) bindings[1]
            );
        // Clears the tags the layout used to mark these views for lookup, so the view tags are
        // free for other use.
        this.btnContinueSelect.setTag(null);
        this.btnGoBack.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all four text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; flag 0x8 is in each of the masks 0xc, 0xa and 0x9, so
                // every branch of executeBindings runs.
                mDirtyFlags = 0x8L;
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
        if (BR.tagGoBack == variableId) {
            setTagGoBack((java.lang.String) variable);
        }
        else if (BR.tagContinue == variableId) {
            setTagContinue((java.lang.String) variable);
        }
        else if (BR.webCrossSellDialogData == variableId) {
            setWebCrossSellDialogData((com.callarix.block_common_models.WebCrossSell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTagGoBack(@Nullable java.lang.String TagGoBack) {
        this.mTagGoBack = TagGoBack;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear, so a change
            // made during a pass stays flagged for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tagGoBack);
        super.requestRebind();
    }
    public void setTagContinue(@Nullable java.lang.String TagContinue) {
        this.mTagContinue = TagContinue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tagContinue);
        super.requestRebind();
    }
    public void setWebCrossSellDialogData(@Nullable com.callarix.block_common_models.WebCrossSell WebCrossSellDialogData) {
        this.mWebCrossSellDialogData = WebCrossSellDialogData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.webCrossSellDialogData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered, since the local field count is
        // 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen in one locked step. A setter running during this pass
        // therefore leaves its flag for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tagGoBack = mTagGoBack;
        java.lang.String tagContinue = mTagContinue;
        com.callarix.block_common_models.WebCrossSell webCrossSellDialogData = mWebCrossSellDialogData;
        java.lang.String titleLabel = null;
        java.lang.String subTitleLabel = null;

        // The labels are read only when the data flag or the full-invalidation flag is set. When
        // the data is null, both stay null and the text views are cleared.
        if ((dirtyFlags & 0xcL) != 0) {



                if (webCrossSellDialogData != null) {
                    // read webCrossSellDialogData.subTitleLabel
                    subTitleLabel = webCrossSellDialogData.getSubTitleLabel();
                    // read webCrossSellDialogData.titleLabel
                    titleLabel = webCrossSellDialogData.getTitleLabel();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnContinueSelect, tagContinue);
        }
        // For example, after only setTagGoBack the flags are 0x1. Since 0x1 & 0xa and 0x1 & 0xc
        // are both 0, only btnGoBack gets new text.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGoBack, tagGoBack);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, subTitleLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleLabel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tagGoBack
        flag 1 (0x2L): tagContinue
        flag 2 (0x4L): webCrossSellDialogData
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
