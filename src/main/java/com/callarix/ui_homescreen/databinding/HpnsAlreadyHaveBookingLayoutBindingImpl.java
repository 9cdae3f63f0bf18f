/*
 * Keeps the booking panel's views in step with three variables: two click listeners and a
 * HomePanelViewModel whose two LiveData values drive visibility and text. Each setter stores its
 * value, ORs a bit into mDirtyFlags and requests a rebind; LiveData changes arrive through
 * onFieldChange and set their own bits. executeBindings then takes and clears the flags, re-reads
 * only what the set bits require, re-registers the LiveData observers, and applies listeners,
 * visibility and text. Setters, observers and the binding pass all use mDirtyFlags, so each read
 * or write of it inside these methods is synchronized on the instance.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

public class HpnsAlreadyHaveBookingLayoutBindingImpl extends HpnsAlreadyHaveBookingLayoutBinding {

    /**
     * Maps the views found by id to binding slots 5 through 10, so mapBindings can place them in
     * the array passed to the private constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAlreadyHaveBooking, 5);
        sViewsWithIds.put(R.id.cvManageMyBooking, 6);
        sViewsWithIds.put(R.id.ivManageMyBooking, 7);
        sViewsWithIds.put(R.id.tvManageMyBooking, 8);
        sViewsWithIds.put(R.id.ivBoardingPass, 9);
        sViewsWithIds.put(R.id.tvBoardingPass, 10);
    }

    /**
     * mapBindings walks root and returns an array of 11 slots, one for each view the private
     * constructor casts.
     */
    public HpnsAlreadyHaveBookingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private HpnsAlreadyHaveBookingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the observed LiveData slots 0 and 1 used by onFieldChange and
        // executeBindings. Each cast assumes the layout puts a view of that type in that slot.
        super(bindingComponent, root, 2
            , (com.callarix.block_widget.Jet2TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.callarix.block_widget.Jet2TextView) bindings[5]
            , (com.callarix.block_widget.Jet2TextView) bindings[10]
            , (com.callarix.block_widget.Jet2TextView) bindings[8]
            );
        // Resets the tags of the slot 0 to 4 views, the ones not located through sViewsWithIds.
        this.boardingPassCount.setTag(null);
        this.clBoardingPass.setTag(null);
        this.clManageBooking.setTag(null);
        this.cvBoardingPass.setTag(null);
        this.llAlreadyHaveBooking.setTag(null);
        // Links this binding to root, so a later lookup on the same view can find it.
        setRootTag(root);
        // Forces the first pass to evaluate and apply every expression (see the 0x20 case in
        // executeBindings).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than ORing into them. Bit 0x20 is in
                // every mask executeBindings tests (0x33, 0x31, 0x32, 0x24, 0x28), so it alone
                // triggers a full re-read and re-apply.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after any setter, LiveData change or invalidateAll until executeBindings
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not applied. A value of the wrong type fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.boardingPassClickListener == variableId) {
            setBoardingPassClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.mmbClickListener == variableId) {
            setMmbClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.homePanelViewModel == variableId) {
            setHomePanelViewModel((com.callarix.ui_homescreen.viewmodel.HomePanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoardingPassClickListener(@Nullable View.OnClickListener BoardingPassClickListener) {
        this.mBoardingPassClickListener = BoardingPassClickListener;
        synchronized(this) {
            // Bit 0x4 reaches only the clBoardingPass listener step. For example, 0x4 & 0x33 is 0,
            // so the view model is not re-read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.boardingPassClickListener);
        super.requestRebind();
    }
    @Override
    public void setMmbClickListener(@Nullable View.OnClickListener MmbClickListener) {
        this.mMmbClickListener = MmbClickListener;
        synchronized(this) {
            // Bit 0x8 reaches only the clManageBooking step: 0x8 & 0x28 is nonzero, while 0x8 &
            // 0x24 and 0x8 & 0x33 are 0.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mmbClickListener);
        super.requestRebind();
    }
    @Override
    public void setHomePanelViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.HomePanelViewModel HomePanelViewModel) {
        this.mHomePanelViewModel = HomePanelViewModel;
        synchronized(this) {
            // Bit 0x10 is in both 0x31 and 0x32, so a new view model re-reads and re-registers
            // both LiveData values, while neither listener step (0x24 or 0x28) runs.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.homePanelViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for
        // isBoardingPassAvailable and 1 for getBoardingPassCount. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHomePanelViewModelIsBoardingPassAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHomePanelViewModelBoardingPassCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomePanelViewModelIsBoardingPassAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HomePanelViewModelIsBoardingPassAvailable, int fieldId) {
        // Only a change reported under BR._all sets bit 0x1 and returns true, marking the binding
        // dirty. Any other fieldId returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomePanelViewModelBoardingPassCount(androidx.lifecycle.MutableLiveData<java.lang.String> HomePanelViewModelBoardingPassCount, int fieldId) {
        // Same rule as for availability, but it sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A setter or LiveData change that lands
        // while the views are being updated then sets fresh bits for the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean homePanelViewModelIsBoardingPassAvailableGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> homePanelViewModelIsBoardingPassAvailable = null;
        androidx.lifecycle.LiveData<java.lang.String> homePanelViewModelBoardingPassCount = null;
        java.lang.String homePanelViewModelBoardingPassCountGetValue = null;
        // Reads the fields once into locals, so the whole pass works from one set of values even
        // if a setter runs meanwhile.
        android.view.View.OnClickListener boardingPassClickListener = mBoardingPassClickListener;
        android.view.View.OnClickListener mmbClickListener = mMmbClickListener;
        com.callarix.ui_homescreen.viewmodel.HomePanelViewModel homePanelViewModel = mHomePanelViewModel;
        int homePanelViewModelBoardingPassCountCvdandroidTextIsEmptyHomePanelViewModelBoardingPassCountGetValueViewGONEVISIBLE = 0;
        int homePanelViewModelIsBoardingPassAvailableCvdandroidIsVisibleHomePanelViewModelIsBoardingPassAvailableGetValueViewGONEVISIBLE = 0;

        // 0x33 covers both LiveData bits, the view model bit 0x10 and the invalidateAll bit 0x20.
        // A listener-only change skips all LiveData reads.
        if ((dirtyFlags & 0x33L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (homePanelViewModel != null) {
                    // read homePanelViewModel.isBoardingPassAvailable()
                    homePanelViewModelIsBoardingPassAvailable = homePanelViewModel.isBoardingPassAvailable();
                }
                // Runs even when the LiveData is null, so replacing or clearing the view model
                // moves the slot 0 observer off the old LiveData.
                updateLiveDataRegistration(0, homePanelViewModelIsBoardingPassAvailable);


                if (homePanelViewModelIsBoardingPassAvailable != null) {
                    // read homePanelViewModel.isBoardingPassAvailable().getValue()
                    homePanelViewModelIsBoardingPassAvailableGetValue = homePanelViewModelIsBoardingPassAvailable.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(homePanelViewModel.isBoardingPassAvailable().getValue())
                boolean homePanelViewModelIsBoardingPassAvailableCvdandroidIsVisibleHomePanelViewModelIsBoardingPassAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(homePanelViewModelIsBoardingPassAvailableGetValue);
                // safeUnbox turns a null Boolean into false, so a missing view model, LiveData or
                // value leaves cvBoardingPass GONE. The 0x200 and 0x100 bits only record the
                // branch in the local copy.
                if(homePanelViewModelIsBoardingPassAvailableCvdandroidIsVisibleHomePanelViewModelIsBoardingPassAvailableGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(homePanelViewModel.isBoardingPassAvailable().getValue()) ? View.VISIBLE : View.GONE
                homePanelViewModelIsBoardingPassAvailableCvdandroidIsVisibleHomePanelViewModelIsBoardingPassAvailableGetValueViewGONEVISIBLE = ((homePanelViewModelIsBoardingPassAvailableCvdandroidIsVisibleHomePanelViewModelIsBoardingPassAvailableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x32L) != 0) {

                if (homePanelViewModel != null) {
                    // read homePanelViewModel.getBoardingPassCount()
                    homePanelViewModelBoardingPassCount = homePanelViewModel.getBoardingPassCount();
                }
                // Slot 1 is re-registered for the same reason as slot 0.
                updateLiveDataRegistration(1, homePanelViewModelBoardingPassCount);


                if (homePanelViewModelBoardingPassCount != null) {
                    // read homePanelViewModel.getBoardingPassCount().getValue()
                    homePanelViewModelBoardingPassCountGetValue = homePanelViewModelBoardingPassCount.getValue();
                }


                // read TextUtils.isEmpty(homePanelViewModel.getBoardingPassCount().getValue())
                boolean homePanelViewModelBoardingPassCountCvdandroidTextIsEmptyHomePanelViewModelBoardingPassCountGetValue = android.text.TextUtils.isEmpty(homePanelViewModelBoardingPassCountGetValue);
                // TextUtils.isEmpty is true for null or "", so in those cases the count view
                // becomes GONE. A value of "3" instead gives VISIBLE with the text "3". The 0x80
                // and 0x40 bits only mark the branch locally.
                if(homePanelViewModelBoardingPassCountCvdandroidTextIsEmptyHomePanelViewModelBoardingPassCountGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }


                // read TextUtils.isEmpty(homePanelViewModel.getBoardingPassCount().getValue()) ? View.GONE : View.VISIBLE
                homePanelViewModelBoardingPassCountCvdandroidTextIsEmptyHomePanelViewModelBoardingPassCountGetValueViewGONEVISIBLE = ((homePanelViewModelBoardingPassCountCvdandroidTextIsEmptyHomePanelViewModelBoardingPassCountGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Runs for a count change, a new view model or invalidateAll. Visibility and text both
        // come from the same getValue read.
        if ((dirtyFlags & 0x32L) != 0) {

            this.boardingPassCount.setVisibility(homePanelViewModelBoardingPassCountCvdandroidTextIsEmptyHomePanelViewModelBoardingPassCountGetValueViewGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boardingPassCount, homePanelViewModelBoardingPassCountGetValue);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // A null listener replaces any listener set earlier.
            this.clBoardingPass.setOnClickListener(boardingPassClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.clManageBooking.setOnClickListener(mmbClickListener);
        }
        // Bits 0x1, 0x10 or 0x20 lead here, the same ones that computed this visibility value
        // above.
        if ((dirtyFlags & 0x31L) != 0) {

            this.cvBoardingPass.setVisibility(homePanelViewModelIsBoardingPassAvailableCvdandroidIsVisibleHomePanelViewModelIsBoardingPassAvailableGetValueViewGONEVISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homePanelViewModel.isBoardingPassAvailable()
        flag 1 (0x2L): homePanelViewModel.getBoardingPassCount()
        flag 2 (0x4L): boardingPassClickListener
        flag 3 (0x8L): mmbClickListener
        flag 4 (0x10L): homePanelViewModel
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): boarding pass count is not empty
        flag 7 (0x80L): boarding pass count is empty
        flag 8 (0x100L): boarding pass is not available
        flag 9 (0x200L): boarding pass is available
    flag mapping end*/
}
