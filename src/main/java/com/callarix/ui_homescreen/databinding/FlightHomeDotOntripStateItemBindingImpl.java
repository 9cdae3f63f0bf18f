/*
 * Binds an image string and a title string onto an item card. setImage and setTitle store the
 * value, set a dirty bit and request a rebind. A later executeBindings takes and clears the bits,
 * then pushes only the changed values: the image to the view in binding slot 1 through
 * HomePanelBinding.setGlideImage, and the title to tvNonPreDepartureState. Bits are read and reset
 * under the instance lock, so a setter running during a rebind still leaves its bit for the next
 * pass.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

public class FlightHomeDotOntripStateItemBindingImpl extends FlightHomeDotOntripStateItemBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have ids but no bound expression are mapped to fixed slots in the bindings
        // array, here slots 3 and 4.
        sViewsWithIds.put(R.id.mlImage, 3);
        sViewsWithIds.put(R.id.imgOpenGuideToFlight, 4);
    }
    @NonNull
    public final android.widget.ImageView mboundView1;

    public FlightHomeDotOntripStateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size, one more than the highest slot (4); null means the layout
        // has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FlightHomeDotOntripStateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.callarix.block_widget.Jet2TextView) bindings[2]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mcvOpenFlightsGuide.setTag(null);
        this.tvNonPreDepartureState.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets both views even when neither setter is
        // ever called, for example with a null image and title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to no variable, but both masks in executeBindings (0x5 and 0x6)
                // contain it, so one invalidation refreshes both views.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the binding unchanged; a value that is
        // not a String fails on the cast.
        if (BR.image == variableId) {
            setImage((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable String Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // merge into one pass.
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field notifications never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String image = mImage;
        java.lang.String title = mTitle;
        // Example: after only setImage, dirtyFlags is 0x1. 0x1 & 0x5 is nonzero, so the image is
        // reloaded, and 0x1 & 0x6 is zero, so the title view is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setGlideImage(this.mboundView1, image);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNonPreDepartureState, title);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
