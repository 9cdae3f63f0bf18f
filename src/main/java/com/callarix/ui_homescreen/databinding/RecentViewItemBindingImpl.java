/*
 * Implements the recent-item card binding. Only the carousel content item changes views: its
 * holiday type colours the card and its subtitle fills txtSubTitle. The constructor maps eight
 * slots, clears tags and calls invalidateAll, so the first pass runs with a null item.
 * setCarouselContentItem sets a dirty bit and requests a rebind, while the other six setters only
 * store their value and executeBindings reads none of them. Nothing is observed, so only explicit
 * setter calls lead to view updates.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

public class RecentViewItemBindingImpl extends RecentViewItemBinding {

    /**
     * Slots 0, 1 and 2 are absent from this table; the constructor reads them as the root
     * LinearLayout, the card and txtSubTitle.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 3);
        sViewsWithIds.put(R.id.ivLogo, 4);
        sViewsWithIds.put(R.id.txtTitle, 5);
        sViewsWithIds.put(R.id.imgCross, 6);
        sViewsWithIds.put(R.id.imgMoreOption, 7);
    }

    public RecentViewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers slots 0 to 7, and 7 is the highest value in sViewsWithIds. The null means no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private RecentViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: no LiveData or observable is ever registered, which is why
        // onFieldChange can return false for every input.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared on the three views reached without an id mapping once their slots are
        // filled. setRootTag then stores this binding on the root.
        this.cardViewRecentViewedItem.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.txtSubTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate bit. It lies inside the 0xa0 mask, so the next pass
                // rewrites both card colour and subtitle.
                mDirtyFlags = 0x80L;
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
        // Each known id dispatches to its setter and returns true. An unknown id returns false and
        // changes nothing, while a value of the wrong type fails at the cast with
        // ClassCastException.
        if (BR.progressDays == variableId) {
            setProgressDays((java.lang.Integer) variable);
        }
        else if (BR.recentViewedItemClickListener == variableId) {
            setRecentViewedItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.isCountDownVisible == variableId) {
            setIsCountDownVisible((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel) variable);
        }
        else if (BR.carouselContentItem == variableId) {
            setCarouselContentItem((com.callarix.block_common_models.single_app.CarouselContentItem) variable);
        }
        else if (BR.progressHours == variableId) {
            setProgressHours((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgressDays(@Nullable java.lang.Integer ProgressDays) {
        // Stores the value only: with no dirty bit and no rebind request, this call by itself
        // changes no view.
        this.mProgressDays = ProgressDays;
    }
    @Override
    public void setRecentViewedItemClickListener(@Nullable android.view.View.OnClickListener RecentViewedItemClickListener) {
        this.mRecentViewedItemClickListener = RecentViewedItemClickListener;
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    @Override
    public void setIsCountDownVisible(@Nullable java.lang.Boolean IsCountDownVisible) {
        this.mIsCountDownVisible = IsCountDownVisible;
    }
    @Override
    public void setViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setCarouselContentItem(@Nullable com.callarix.block_common_models.single_app.CarouselContentItem CarouselContentItem) {
        this.mCarouselContentItem = CarouselContentItem;
        synchronized(this) {
            // Bit 0x20 marks a new item; notifyPropertyChanged then informs listeners on this
            // binding and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.carouselContentItem);
        super.requestRebind();
    }
    @Override
    public void setProgressHours(@Nullable java.lang.Integer ProgressHours) {
        this.mProgressHours = ProgressHours;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step keeps bits set during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callarix.block_common_models.single_app.CarouselContentItem carouselContentItem = mCarouselContentItem;
        com.callarix.theme.HolidayType carouselContentItemHolidayType = null;
        java.lang.String carouselContentItemSubtitle = null;

        // 0xa0 is 0x80 | 0x20. After invalidateAll, 0x80 & 0xa0 = 0x80; after
        // setCarouselContentItem, 0x20 & 0xa0 = 0x20. Either way the item is read again.
        if ((dirtyFlags & 0xa0L) != 0) {



                // With a null item, both holiday type and subtitle stay null and are passed on as
                // null.
                if (carouselContentItem != null) {
                    // read carouselContentItem.holidayType
                    carouselContentItemHolidayType = carouselContentItem.getHolidayType();
                    // read carouselContentItem.subtitle
                    carouselContentItemSubtitle = carouselContentItem.getSubtitle();
                }
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Card colour and subtitle are always written together, even when only one of them
            // differs from before.
            com.callarix.theme.ThemeBinding.setThemeBackgroundColor(this.cardViewRecentViewedItem, carouselContentItemHolidayType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSubTitle, carouselContentItemSubtitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x20L: carouselContentItem
        0x80L: invalidateAll
    flag mapping end*/
}
