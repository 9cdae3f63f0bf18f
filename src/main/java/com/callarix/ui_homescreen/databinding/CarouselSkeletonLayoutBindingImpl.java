/*
 * Binds a carousel row: five setters each store a value, set one bit of mDirtyFlags under a lock
 * and request a rebind, and executeBindings later takes and clears those bits and, if any is set,
 * passes all five current values with the list view and row title to
 * HomePanelBinding.setCarouselAdapter. The constructor maps the inflated views into a four-slot
 * array, hands them to the parent and marks everything dirty so the first pass always runs.
 */
package com.callarix.ui_homescreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.block_common_models.single_app.CarouselContent;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.ui.adapter.CarouselContentAdapter;
import com.callarix.ui_homescreen.ui.binding.HomePanelBinding;
import com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel;

public class CarouselSkeletonLayoutBindingImpl extends CarouselSkeletonLayoutBinding {

    /**
     * Maps the two title views to slots 2 and 3 of the array from mapBindings; slots 0 and 1, the
     * root layout and the list, are found through binding tags instead, which the constructor then
     * clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rowTitle, 2);
        sViewsWithIds.put(R.id.rowTitleEnd, 3);
    }

    public CarouselSkeletonLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CarouselSkeletonLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[1]
            , (Jet2TextView) bindings[2]
            , (Jet2TextView) bindings[3]
            );
        this.consParent.setTag(null);
        this.horizontalItemRecyclerView.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs after super() and before this body, so invalidateAll
        // replaces its all-ones value with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 (0x20) belongs to no variable and stands for a full refresh; it lies
                // inside the 0x3f mask used in executeBindings.
                mDirtyFlags = 0x20L;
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
        // Returns false for an ID this layout does not use; a value of the wrong type fails with
        // ClassCastException in the cast.
        boolean variableSet = true;
            if (BR.shareClickListener == variableId) {
                setShareClickListener((CarouselContentAdapter.ShareClickListener) variable);
            }
            else if (BR.carouselClick == variableId) {
                setCarouselClick((CarouselContentAdapter.CarouselItemClickListener) variable);
            }
            else if (BR.carouselSection == variableId) {
                setCarouselSection((String) variable);
            }
            else if (BR.singleHomeViewModel == variableId) {
                setSingleHomeViewModel((SingleAppHomeViewModel) variable);
            }
            else if (BR.carouselContent == variableId) {
                setCarouselContent((CarouselContent) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setShareClickListener(@Nullable CarouselContentAdapter.ShareClickListener ShareClickListener) {
        // Each setter stores its value before setting its bit under the lock executeBindings uses,
        // so a pass that sees the bit also sees the value, and a change made during a pass keeps
        // its bit for the next one.
        this.mShareClickListener = ShareClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shareClickListener);
        super.requestRebind();
    }
    @Override
    public void setCarouselClick(@Nullable CarouselContentAdapter.CarouselItemClickListener CarouselClick) {
        this.mCarouselClick = CarouselClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.carouselClick);
        super.requestRebind();
    }
    @Override
    public void setCarouselSection(@Nullable String CarouselSection) {
        this.mCarouselSection = CarouselSection;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.carouselSection);
        super.requestRebind();
    }
    @Override
    public void setSingleHomeViewModel(@Nullable SingleAppHomeViewModel SingleHomeViewModel) {
        this.mSingleHomeViewModel = SingleHomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.singleHomeViewModel);
        super.requestRebind();
    }
    @Override
    public void setCarouselContent(@Nullable CarouselContent CarouselContent) {
        this.mCarouselContent = CarouselContent;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.carouselContent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, as the parent was given a local field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting in one locked step means a bit set after this point starts a
        // further pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarouselContentAdapter.ShareClickListener shareClickListener = mShareClickListener;
        CarouselContentAdapter.CarouselItemClickListener carouselClick = mCarouselClick;
        String carouselSection = mCarouselSection;
        SingleAppHomeViewModel singleHomeViewModel = mSingleHomeViewModel;
        CarouselContent carouselContent = mCarouselContent;
        // 0x3f covers bits 0 to 5, so any change rebuilds the adapter with every current value;
        // setting only carouselSection leaves 0x4, and 0x4 & 0x3f = 0x4 is non-zero.
        if ((dirtyFlags & 0x3fL) != 0) {
            HomePanelBinding.setCarouselAdapter(this.horizontalItemRecyclerView, carouselContent, carouselSection, singleHomeViewModel, carouselClick, this.rowTitle, shareClickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareClickListener
        flag 1 (0x2L): carouselClick
        flag 2 (0x4L): carouselSection
        flag 3 (0x8L): singleHomeViewModel
        flag 4 (0x10L): carouselContent
        flag 5 (0x20L): null
    flag mapping end*/
}
