/*
 * Implements the footer binding. The constructor resolves the layout's views into an eight-slot
 * array, clears their tags and calls invalidateAll. From then on the mDirtyFlags bit mask records
 * which inputs changed: setCarouselContent sets a bit and requests a rebind. executeBindings takes
 * and clears the mask under the object lock, and when the content bit or the invalidate bit is set
 * it copies five titles from CarouselContent into five text views. No observable fields are
 * registered, so a change inside a CarouselContent object shows only after setCarouselContent is
 * called again or invalidateAll runs.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

public class CarouselFooterLayoutBindingImpl extends CarouselFooterLayoutBinding  {

    /**
     * Maps the ids of the RecyclerView and tvFooter to slots 6 and 7. Those two views get no text
     * in executeBindings and are matched by id; the other views are located through their layout
     * tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.horizontalItemRecyclerView, 6);
        sViewsWithIds.put(R.id.tvFooter, 7);
    }

    public CarouselFooterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 8 slots, numbered 0 to 7, one for each view handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private CarouselFooterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields matches onFieldChange always returning false. Slot order: 0 is
        // the root, 1 rowTitle, 2 tvPackageHolidays, 3 tvFlight, 4 tvReasonsToBook, 5 tvFooterKSP,
        // 6 the RecyclerView and 7 tvFooter.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.callarix.block_widget.Jet2TextView) bindings[1]
            , (com.callarix.block_widget.Jet2TextView) bindings[3]
            , (com.callarix.block_widget.Jet2TextView) bindings[7]
            , (com.callarix.block_widget.Jet2TextView) bindings[5]
            , (com.callarix.block_widget.Jet2TextView) bindings[2]
            , (com.callarix.block_widget.Jet2TextView) bindings[4]
            );
        // Clears the tags that mapBindings read to find the bound views. tvFooter and the
        // RecyclerView were matched by id and are not touched.
        this.consParent.setTag(null);
        this.rowTitle.setTag(null);
        this.tvFlight.setTag(null);
        this.tvFooterKSP.setTag(null);
        this.tvPackageHolidays.setTag(null);
        this.tvReasonsToBook.setTag(null);
        // Stores this binding on the root view's tag, so the binding can be looked up again from
        // the view.
        setRootTag(root);
        // Schedules the first full pass. Without it the text views keep their layout values until
        // a setter requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the invalidate bit 0x4 rather than ORing it in. That bit
                // passes the 0x5 test in executeBindings, so every title is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value the field holds before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its BR id and returns false for ids this layout does not declare. A value
     * of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.carouselContent == variableId) {
            setCarouselContent((com.callarix.block_common_models.single_app.CarouselContent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCarouselContent(@Nullable com.callarix.block_common_models.single_app.CarouselContent CarouselContent) {
        this.mCarouselContent = CarouselContent;
        synchronized(this) {
            // Sets bit 0x1 under the lock. A concurrent executeBindings swaps the mask to zero
            // under the same lock, so the bit cannot be lost between the read and the reset.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding first, then requests the rebind that reads
        // the new content.
        notifyPropertyChanged(BR.carouselContent);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the mask in one locked step. A setter that runs during the pass
        // adds a fresh bit and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String flightOnlyTitle = null;
        java.lang.String packageHolidayTitle = null;
        java.lang.String footerHolidayTitle = null;
        java.lang.String carouselTitle = null;
        java.lang.String hyperlinkTitle = null;
        // Reads the field once into a local, so the whole pass works on a single CarouselContent
        // even if the setter runs meanwhile.
        com.callarix.block_common_models.single_app.CarouselContent carouselContent = mCarouselContent;

        // 0x5 combines the content bit 0x1 with the invalidate bit 0x4. For example, a mask of 0x1
        // gives 0x1 & 0x5 = 1 and the titles are read, while a mask of only 0x2 gives 0 and the
        // pass does nothing.
        if ((dirtyFlags & 0x5L) != 0) {



                // With null content all five titles stay null, and the views below still receive
                // those nulls.
                if (carouselContent != null) {
                    // read carouselContent.flightOnlyTitle
                    flightOnlyTitle = carouselContent.getFlightOnlyTitle();
                    // read carouselContent.packageHolidayTitle
                    packageHolidayTitle = carouselContent.getPackageHolidayTitle();
                    // read carouselContent.footerHolidayTitle
                    footerHolidayTitle = carouselContent.getFooterHolidayTitle();
                    // read carouselContent.carouselTitle
                    carouselTitle = carouselContent.getCarouselTitle();
                    // read carouselContent.hyperlinkTitle
                    hyperlinkTitle = carouselContent.getHyperlinkTitle();
                }
        }
        // Uses the same mask test as the read block, so the views are written only on a pass that
        // also read the titles.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTitle, carouselTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlight, flightOnlyTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFooterKSP, footerHolidayTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackageHolidays, packageHolidayTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReasonsToBook, hyperlinkTitle);
            // The row title's content description mirrors its text, set only when getBuildSdkInt
            // reports level 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.rowTitle.setContentDescription(carouselTitle);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carouselContent
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
