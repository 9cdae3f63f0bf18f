/*
 * Loads the booked hotel image from HomePanelViewModel. setViewModel sets bit 0x2 and requests a
 * rebind. executeBindings then reads viewModel.hotelImg, registers it as observable local field 0
 * and loads its current string into ivBookingImage through HomePanelBinding.setGlideImage. A later
 * change to that field comes back through onFieldChange as bit 0x1, so the image refreshes without
 * the view model being set again.
 */
package com.callarix.ui_homescreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

public class HolidayBookedStateItemBindingImpl extends HolidayBookedStateItemBinding {

    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    static {
        // Slots 2 to 4 are found by id; mapBindings fills slot 0 (root card) and slot 1 (booking
        // image) without this table.
        viewIdIndexMap.put(R.id.mlImage, 2);
        viewIdIndexMap.put(R.id.tvNonPreDepartureState, 3);
        viewIdIndexMap.put(R.id.ivArrow, 4);
    }

    public HolidayBookedStateItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdIndexMap));
    }
    private HolidayBookedStateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single registration slot used for hotelImg.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.callarix.block_widget.Jet2TextView) bindings[3]
            );
        this.ivBookingImage.setTag(null);
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, listed as flag 2 in the mapping below.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.callarix.ui_homescreen.viewmodel.HomePanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.HomePanelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 records a new view model, so the next pass rereads hotelImg and re-registers it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the hotelImg registered in executeBindings; only a BR._all notification marks
        // it dirty and returns true.
        switch (localFieldId) {
            case 0 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelHotelImg = null;
        com.callarix.ui_homescreen.viewmodel.HomePanelViewModel viewModel = mViewModel;
        java.lang.String viewModelHotelImgGet = null;

        // 0x7 covers all three bits, so a hotelImg change (0x1), a new view model (0x2) or a full
        // invalidation (0x4) each lead to a reread.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hotelImg
                    viewModelHotelImg = viewModel.getHotelImg();
                }
                // Re-registering on every pass moves the listener to the current view model's
                // field; a null field only drops the previous registration.
                updateRegistration(0, viewModelHotelImg);


                // With a null view model or field, null is passed on to the image adapter.
                if (viewModelHotelImg != null) {
                    // read viewModel.hotelImg.get()
                    viewModelHotelImgGet = viewModelHotelImg.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs under the same mask, so the image is updated in exactly the passes that read a
            // new value.
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setGlideImage(this.ivBookingImage, viewModelHotelImgGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hotelImg
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
