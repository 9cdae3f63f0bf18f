/*
 * Binds one vertical recently-viewed row. The constructor maps the inflated views into an
 * eight-slot array using the ids in sViewsWithIds, hands the typed views to the superclass and
 * marks everything dirty. Setters store the bound values, but only setting the carousel item
 * raises a dirty bit and requests a rebind. executeBindings then takes a copy of mDirtyFlags under
 * the instance lock and clears it. When the item bit or the full-invalidation bit is set, it
 * applies the item's holiday type to the card's theme background.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

public class RecentViewItemVerticalBindingImpl extends RecentViewItemVerticalBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each id-only view to its slot in the bindings array. Slots 0 and 1, the root and
        // the card, are not listed here; the constructor clears their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 2);
        sViewsWithIds.put(R.id.ivLogo, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.imgMoreOption, 5);
        sViewsWithIds.put(R.id.txtSubTitle, 6);
        sViewsWithIds.put(R.id.imgCross, 7);
    }

    public RecentViewItemVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are one more than the highest index used, 7 for imgCross.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private RecentViewItemVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not slot order, so bindings[7]
        // (imgCross) comes second. A local field count of 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the tags the binder read on these two views, then tags the root with this
        // binding.
        this.cardViewRecentViewedItem.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply the theme even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the full-invalidation bit. executeBindings tests the mask 0x50, so this bit
            // alone triggers the theme update.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether the 0x10 item bit or 0x40, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by the BR id. A value of the wrong type fails its cast with ClassCastException,
     * and an unknown id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.progressDays == variableId) {
            setProgressDays((Integer) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.isCountDownVisible == variableId) {
            setIsCountDownVisible((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel) variable);
        }
        else if (BR.carouselContentItem == variableId) {
            setCarouselContentItem((com.callarix.block_common_models.single_app.CarouselContentItem) variable);
        }
        else if (BR.progressHours == variableId) {
            setProgressHours((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value and raises no dirty bit, so nothing is redrawn. The same holds for
     * setPosition, setIsCountDownVisible, setViewModel and setProgressHours.
     */
    @Override
    public void setProgressDays(@Nullable Integer ProgressDays) {
        mProgressDays = ProgressDays;
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        mPosition = Position;
    }
    @Override
    public void setIsCountDownVisible(@Nullable Boolean IsCountDownVisible) {
        mIsCountDownVisible = IsCountDownVisible;
    }
    @Override
    public void setViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel ViewModel) {
        mViewModel = ViewModel;
    }
    @Override
    public void setCarouselContentItem(@Nullable com.callarix.block_common_models.single_app.CarouselContentItem CarouselContentItem) {
        this.mCarouselContentItem = CarouselContentItem;
        synchronized(this) {
            // 0x10 is the item bit; with 0x40 it forms the 0x50 mask checked in executeBindings.
            mDirtyFlags |= 0x10L;
        }
        // Notifies property listeners before scheduling the rebind that recolours the card.
        notifyPropertyChanged(BR.carouselContentItem);
        super.requestRebind();
    }
    @Override
    public void setProgressHours(@Nullable Integer ProgressHours) {
        mProgressHours = ProgressHours;
    }

    /**
     * No observed fields are registered, so no field change is ever handled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-then-zero under the lock means bits set by a setter during binding survive for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callarix.block_common_models.single_app.CarouselContentItem carouselContentItem = mCarouselContentItem;
        // Stays null when the item is null, so null is what reaches the theme helper.
        com.callarix.theme.HolidayType carouselContentItemHolidayType = null;

        if ((dirtyFlags & 0x50L) != 0) {



                if (carouselContentItem != null) {
                    // read carouselContentItem.holidayType
                    carouselContentItemHolidayType = carouselContentItem.getHolidayType();
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // For example, after setCarouselContentItem the flags are 0x10, and 0x10 & 0x50 is
            // non-zero, so the card gets the item's holiday type. A later pass with flags 0 skips
            // this call.
            com.callarix.theme.ThemeBinding.setThemeBackgroundColor(this.cardViewRecentViewedItem, carouselContentItemHolidayType);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
