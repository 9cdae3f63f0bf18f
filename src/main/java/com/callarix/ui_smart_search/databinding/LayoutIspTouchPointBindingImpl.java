/*
 * Concrete binding for the ISP touch point layout that copies the title and button text of an
 * ISPContentDetails into the header and button. Setting the value, or invalidating everything,
 * raises bits in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears
 * those bits and writes the texts when either bit was set. Every access to mDirtyFlags holds the
 * object's lock, so a set that arrives during a pass raises the flags again for the next pass.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_smart_search.BR;
import com.callarix.ui_smart_search.R;

public class LayoutIspTouchPointBindingImpl extends LayoutIspTouchPointBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the image has an id entry, in slot 3. The root, header and button are views with
        // binding expressions, so mapBindings places them into slots 0 to 2 by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivISPImage, 3);
    }

    public LayoutIspTouchPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 covers the root, header, button and image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutIspTouchPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot order that mapBindings produced: 2 is the button, 3 the image,
        // 0 the root LinearLayout and 1 the header.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.callarix.block_widget.Jet2TextView) bindings[1]
            );
        // Clears the tags on the views that were located by tag, now that they are held in fields.
        this.buttonISP.setTag(null);
        this.llISPTouchPoint.setTag(null);
        this.txtHeader.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass fills in the texts even if no value is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It replaces the all-ones starting value and any
                // earlier bits.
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
        // Returns false for ids other than BR.ispContentDetails so that callers can tell the
        // variable was not handled. A value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.ispContentDetails == variableId) {
            setIspContentDetails((com.callarix.block_common_models.ISPContentDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIspContentDetails(@Nullable com.callarix.block_common_models.ISPContentDetails IspContentDetails) {
        this.mIspContentDetails = IspContentDetails;
        synchronized(this) {
            // Adds bit 0x1 rather than assigning it, so a pending invalidate bit 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this @Bindable property before the rebind is scheduled.
        notifyPropertyChanged(BR.ispContentDetails);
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
            // Takes and clears the flags in one locked step. A set that happens after this point
            // raises the bits again, and the next pass picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callarix.block_common_models.ISPContentDetails ispContentDetails = mIspContentDetails;
        java.lang.String ispContentDetailsButtonText = null;
        java.lang.String ispContentDetailsTitle = null;

        // The 0x3 mask matches either bit. For example, a fresh binding whose value was just set
        // has flags 0x2 | 0x1 = 0x3 and enters this branch.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null value both strings stay null, so the header and button end up with
                // no text.
                if (ispContentDetails != null) {
                    // read ispContentDetails.buttonText
                    ispContentDetailsButtonText = ispContentDetails.getButtonText();
                    // read ispContentDetails.title
                    ispContentDetailsTitle = ispContentDetails.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The texts are written only when a flag was set, so a pass with flags 0 leaves the
            // views as they were.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonISP, ispContentDetailsButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHeader, ispContentDetailsTitle);
        }
    }
    // dirty flags: 0x1L ispContentDetails changed, 0x2L everything invalidated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
