/*
 * Binds a layout with a manage-booking panel and a boarding-pass panel to two click listeners and
 * a HomePanelViewModel. Each setter, and each change of the view model's two watched LiveData
 * values, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. The boarding-pass card is shown only
 * when isBoardingPassAvailable holds true, and is hidden with GONE otherwise. The count text is
 * hidden with GONE when its string is null or empty. Setters, change handlers and executeBindings
 * touch mDirtyFlags only inside synchronized(this).
 */
package com.callarix.ui_homescreen.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

public class HolidayAlreadyHaveBookingLayoutBindingImpl extends HolidayAlreadyHaveBookingLayoutBinding {

    /**
     * Maps the ids of the six views that executeBindings never updates to slots 5–10 of the array
     * filled by mapBindings. Slots 0–4 receive the views that have no entry here.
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

    public HolidayAlreadyHaveBookingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds an 11-entry array, one slot per view index 0 through 10, and hands it to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private HolidayAlreadyHaveBookingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two LiveData slots, 0 and 1, used by updateLiveDataRegistration and
        // onFieldChange. If a slot holds a view of another type than its cast, the cast throws
        // ClassCastException during construction.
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
        // Clears the tags of the five views that executeBindings updates, once they are held in
        // fields.
        this.boardingPassCount.setTag(null);
        this.clBoardingPass.setTag(null);
        this.clManageBooking.setTag(null);
        this.cvBoardingPass.setTag(null);
        this.llAlreadyHaveBooking.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings writes every listener, text and
        // visibility even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs flag 5 (0x20), which is part of every mask tested in
                // executeBindings (0x33, 0x31, 0x32, 0x24, 0x28). That single bit therefore forces
                // every branch to run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example right after construction or after any setter,
            // until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change nothing. For a matching id, the value must be of the
        // cast type or a ClassCastException is thrown. A null value passes the cast and is stored
        // as null.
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
    public void setBoardingPassClickListener(@Nullable android.view.View.OnClickListener BoardingPassClickListener) {
        this.mBoardingPassClickListener = BoardingPassClickListener;
        synchronized(this) {
            // Flag 2 (0x4) falls only inside mask 0x24, so the next pass sets only
            // clBoardingPass's listener and does not read the view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.boardingPassClickListener);
        super.requestRebind();
    }
    @Override
    public void setMmbClickListener(@Nullable android.view.View.OnClickListener MmbClickListener) {
        this.mMmbClickListener = MmbClickListener;
        synchronized(this) {
            // Example: with only 0x8 dirty, 0x8 & 0x33 is 0, so no LiveData is read, and 0x8 &
            // 0x28 is nonzero, so only clManageBooking's listener is reassigned.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mmbClickListener);
        super.requestRebind();
    }
    @Override
    public void setHomePanelViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.HomePanelViewModel HomePanelViewModel) {
        this.mHomePanelViewModel = HomePanelViewModel;
        synchronized(this) {
            // Flag 4 (0x10) lies inside 0x33, 0x31 and 0x32, so a new view model makes the next
            // pass fetch both LiveData objects again and re-register slots 0 and 1; the listeners
            // are left alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.homePanelViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for
        // isBoardingPassAvailable, 1 for boardingPassCount. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHomePanelViewModelIsBoardingPassAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHomePanelViewModelBoardingPassCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomePanelViewModelIsBoardingPassAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HomePanelViewModelIsBoardingPassAvailable, int fieldId) {
        // Only a change reported with fieldId BR._all sets flag 0 and returns true; any other
        // fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomePanelViewModelBoardingPassCount(androidx.lifecycle.MutableLiveData<java.lang.String> HomePanelViewModelBoardingPassCount, int fieldId) {
        // Same rule as slot 0, but it sets flag 1 (0x2), which drives only the count text and its
        // visibility.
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
        // Copies and clears the flags under the lock. A setter or LiveData change that arrives
        // while views are being written then sets fresh bits for another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int homePanelViewModelIsBoardingPassAvailableViewGONEViewVISIBLE = 0;
        java.lang.String homePanelViewModelBoardingPassCountGetValue = null;
        int homePanelViewModelBoardingPassCountViewGONEViewVISIBLE = 0;
        // Reads each field once, so the whole pass works from one set of inputs even if a setter
        // runs meanwhile.
        android.view.View.OnClickListener boardingPassClickListener = mBoardingPassClickListener;
        android.view.View.OnClickListener mmbClickListener = mMmbClickListener;
        com.callarix.ui_homescreen.viewmodel.HomePanelViewModel homePanelViewModel = mHomePanelViewModel;

        // 0x33 covers both LiveData values, the view model and a full invalidation; a pass for
        // listener changes alone skips every view model read.
        if ((dirtyFlags & 0x33L) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {
                    LiveData<java.lang.Boolean> homePanelViewModelIsBoardingPassAvailable = null;
                    // A null view model leaves the LiveData null. That null still goes to
                    // updateLiveDataRegistration and unboxes to false below.
                    if (homePanelViewModel != null) {
                        // read homePanelViewModel.isBoardingPassAvailable
                        homePanelViewModelIsBoardingPassAvailable = homePanelViewModel.isBoardingPassAvailable();
                    }
                    // Ties slot 0 to whichever LiveData the current view model returns, so its
                    // later changes come back through onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, homePanelViewModelIsBoardingPassAvailable);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(homePanelViewModel.isBoardingPassAvailable.getValue())
                    boolean homePanelViewModelIsBoardingPassAvailableSafeUnbox = ViewDataBinding.safeUnbox(homePanelViewModelIsBoardingPassAvailable != null
                            ? homePanelViewModelIsBoardingPassAvailable.getValue() : null);
                if((dirtyFlags & 0x31L) != 0) {
                    if(homePanelViewModelIsBoardingPassAvailableSafeUnbox) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(homePanelViewModel.isBoardingPassAvailable.getValue()) ? View.VISIBLE : View.GONE
                    homePanelViewModelIsBoardingPassAvailableViewGONEViewVISIBLE = ((homePanelViewModelIsBoardingPassAvailableSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x32 covers the count LiveData, a new view model and a full invalidation.
                if ((dirtyFlags & 0x32L) != 0) {
                        LiveData<java.lang.String> homePanelViewModelBoardingPassCount = null;
                        if (homePanelViewModel != null) {
                            // read homePanelViewModel.boardingPassCount
                            homePanelViewModelBoardingPassCount = homePanelViewModel.getBoardingPassCount();
                        }
                        // Ties slot 1 to the current count LiveData, so its changes arrive through
                        // onFieldChange with localFieldId 1.
                        updateLiveDataRegistration(1, homePanelViewModelBoardingPassCount);

                        if (homePanelViewModelBoardingPassCount != null) {
                            // read homePanelViewModel.boardingPassCount.getValue()
                            homePanelViewModelBoardingPassCountGetValue = homePanelViewModelBoardingPassCount.getValue();
                        }

                        // read TextUtils.isEmpty(homePanelViewModel.boardingPassCount.getValue())
                        boolean homePanelViewModelBoardingPassCountEmpty = TextUtils.isEmpty(homePanelViewModelBoardingPassCountGetValue);
                    if((dirtyFlags & 0x32L) != 0) {
                        if(homePanelViewModelBoardingPassCountEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                        // read TextUtils.isEmpty(homePanelViewModel.boardingPassCount.getValue()) ? View.GONE : View.VISIBLE
                        homePanelViewModelBoardingPassCountViewGONEViewVISIBLE = ((homePanelViewModelBoardingPassCountEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // Uses the same mask as the branch that computed these values. The visibility local
        // defaults to 0, which equals View.VISIBLE, so applying it without computing it first
        // would show the view.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.boardingPassCount, homePanelViewModelBoardingPassCountGetValue);
                this.boardingPassCount.setVisibility(homePanelViewModelBoardingPassCountViewGONEViewVISIBLE);
        }
        // 0x24 means flag 2 or a full invalidation; a null listener is passed straight to
        // setOnClickListener.
        if ((dirtyFlags & 0x24L) != 0) {
            this.clBoardingPass.setOnClickListener(boardingPassClickListener);
        }
        // 0x28 means flag 3 or a full invalidation.
        if ((dirtyFlags & 0x28L) != 0) {
            this.clManageBooking.setOnClickListener(mmbClickListener);
        }
        // Same mask as the availability branch, so the value is always freshly computed here,
        // never the default 0 (View.VISIBLE).
        if ((dirtyFlags & 0x31L) != 0) {
            this.cvBoardingPass.setVisibility(homePanelViewModelIsBoardingPassAvailableViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homePanelViewModel.isBoardingPassAvailable
        flag 1 (0x2L): homePanelViewModel.boardingPassCount
        flag 2 (0x4L): boardingPassClickListener
        flag 3 (0x8L): mmbClickListener
        flag 4 (0x10L): homePanelViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): boardingPassCount value is not empty
        flag 7 (0x80L): boardingPassCount value is empty
        flag 8 (0x100L): isBoardingPassAvailable is false
        flag 9 (0x200L): isBoardingPassAvailable is true
    flag mapping end*/
}
