/*
 * Maps a 52-slot view tree into the typed fields of TransfersFragmentBinding and binds a single
 * text view, tvWatchOurDescriptionDes, to the configuration's yourReturnTransferDesc. Construction
 * locates views via sViewsWithIds and mapBindings, hands them to the superclass, and finishes with
 * invalidateAll to schedule the first pass. Of the four variables accepted through setVariable,
 * only transfersConfiguration sets a dirty bit and requests a rebind. executeBindings swaps
 * mDirtyFlags to zero under the lock and updates the text when bit 0x2 or 0x10 was set.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

/**
 * Only the return-transfer description is bound to data here; all other mapped views are passed to
 * the superclass purely as fields.
 */
public class TransfersFragmentBindingSw720dpImpl extends TransfersFragmentBinding  {

    /**
     * Maps each layout view id to the array index mapBindings stores it at. The 49 entries span
     * indices 3 to 51; indices 0, 1 and 2 have no entry here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.mcTitle, 4);
        sViewsWithIds.put(R.id.tvTransferTo, 5);
        sViewsWithIds.put(R.id.lineBackToAirport, 6);
        sViewsWithIds.put(R.id.busInfoView, 7);
        sViewsWithIds.put(R.id.clBusInfo, 8);
        sViewsWithIds.put(R.id.ivbusInfo, 9);
        sViewsWithIds.put(R.id.tvbusInfo, 10);
        sViewsWithIds.put(R.id.tvbusErrorInfo, 11);
        sViewsWithIds.put(R.id.tvTransfersDescToHotel, 12);
        sViewsWithIds.put(R.id.mcSubTitle, 13);
        sViewsWithIds.put(R.id.tvToTheAirport, 14);
        sViewsWithIds.put(R.id.lineBackToAirport2, 15);
        sViewsWithIds.put(R.id.tvTransfersBackToAirportDesOne, 16);
        sViewsWithIds.put(R.id.liveTransferStatusInfoContainer, 17);
        sViewsWithIds.put(R.id.clLiveTransferStatus, 18);
        sViewsWithIds.put(R.id.ivLiveTransferStatusIcon, 19);
        sViewsWithIds.put(R.id.tvLiveTransferStatusText, 20);
        sViewsWithIds.put(R.id.ivLiveTransferStatusArrow, 21);
        sViewsWithIds.put(R.id.clDateAndPickUpLocation, 22);
        sViewsWithIds.put(R.id.tvTitleDateAirport, 23);
        sViewsWithIds.put(R.id.tvTransfersDateToAirport, 24);
        sViewsWithIds.put(R.id.clLocalTime, 25);
        sViewsWithIds.put(R.id.tvTtitleAirportTime, 26);
        sViewsWithIds.put(R.id.tvTransfersTimeToAirport, 27);
        sViewsWithIds.put(R.id.clLocation, 28);
        sViewsWithIds.put(R.id.tvTitleAirportLocation, 29);
        sViewsWithIds.put(R.id.tvTransfersLocationToAirport, 30);
        sViewsWithIds.put(R.id.clViewMap, 31);
        sViewsWithIds.put(R.id.viewLocationMap, 32);
        sViewsWithIds.put(R.id.ivLocationPin, 33);
        sViewsWithIds.put(R.id.tvViewMap, 34);
        sViewsWithIds.put(R.id.transfersInfoContainer, 35);
        sViewsWithIds.put(R.id.transfersSuccessInfoContainer, 36);
        sViewsWithIds.put(R.id.clSuccessMsg, 37);
        sViewsWithIds.put(R.id.ivInfoIcon, 38);
        sViewsWithIds.put(R.id.transfersInfoDesc, 39);
        sViewsWithIds.put(R.id.transfersErrorInfoContainer, 40);
        sViewsWithIds.put(R.id.clErrorMsg, 41);
        sViewsWithIds.put(R.id.ivInfoErrorIcon, 42);
        sViewsWithIds.put(R.id.transfersInfoErrorDesc, 43);
        sViewsWithIds.put(R.id.btnCancelTransfer, 44);
        sViewsWithIds.put(R.id.tvCancelReturnTransfer, 45);
        sViewsWithIds.put(R.id.tvViewTransferVoucher, 46);
        sViewsWithIds.put(R.id.mcYouTubeVideo, 47);
        sViewsWithIds.put(R.id.clWatchOurVideo, 48);
        sViewsWithIds.put(R.id.youtubeTransferVideoView, 49);
        sViewsWithIds.put(R.id.lineBackToAirportVideo, 50);
        sViewsWithIds.put(R.id.rvTipsList, 51);
    }

    /**
     * Asks mapBindings for 52 slots, matching the highest index 51 used below, then forwards the
     * filled array to the private constructor.
     */
    public TransfersFragmentBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, null, sViewsWithIds));
    }
    private TransfersFragmentBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the view type the superclass constructor expects, in its parameter
        // order. The 0 means no local fields are observed, matching onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[44]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[50]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (com.google.android.material.card.MaterialCardView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (com.callarix.block_widget.Jet2TextView) bindings[39]
            , (com.callarix.block_widget.Jet2TextView) bindings[43]
            , (com.google.android.material.card.MaterialCardView) bindings[36]
            , (com.callarix.block_widget.Jet2TextView) bindings[45]
            , (com.callarix.block_widget.Jet2TextView) bindings[20]
            , (com.callarix.block_widget.Jet2TextView) bindings[29]
            , (com.callarix.block_widget.Jet2TextView) bindings[23]
            , (com.callarix.block_widget.Jet2TextView) bindings[14]
            , (com.callarix.block_widget.Jet2TextView) bindings[5]
            , (com.callarix.block_widget.Jet2TextView) bindings[16]
            , (com.callarix.block_widget.Jet2TextView) bindings[24]
            , (com.callarix.block_widget.Jet2TextView) bindings[12]
            , (com.callarix.block_widget.Jet2TextView) bindings[30]
            , (com.callarix.block_widget.Jet2TextView) bindings[27]
            , (com.callarix.block_widget.Jet2TextView) bindings[26]
            , (com.callarix.block_widget.Jet2TextView) bindings[34]
            , (com.callarix.block_widget.Jet2TextView) bindings[46]
            , (com.callarix.block_widget.Jet2TextView) bindings[1]
            , (com.callarix.block_widget.Jet2TextView) bindings[11]
            , (com.callarix.block_widget.Jet2TextView) bindings[10]
            , (android.view.View) bindings[32]
            , (com.callarix.block_youtube_player.views.YouTubePlayerView) bindings[49]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Slot 2 is the included busy dialog's root when present and is bound through
        // BusyDialogBinding. Its returned binding is discarded, so its pending state never affects
        // hasPendingBindings.
        Object childBinding0 = bindings[2];
        if(childBinding0 != null) {
            com.callarix.block_widget.databinding.BusyDialogBinding.bind((android.view.View) childBinding0);
        }
        // Clears the tag mapBindings relied on to locate this view, and setRootTag stores this
        // binding on the root. invalidateAll runs after all fields are set, so the first pass sees
        // every field.
        this.tvWatchOurDescriptionDes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Assigns 0x10, overwriting any bits already pending. Because 0x10 is within the 0x12 mask,
     * the following pass refreshes the description text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }


    /**
     * Reports pending work whenever any bit of mDirtyFlags is set; nothing else is checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id to one of four setters and returns false for unknown ids. Passing an
     * object of the wrong type for a known id raises ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.transfersViewModel == variableId) {
            setTransfersViewModel((com.callarix.ui_homescreen.viewmodel.TransfersViewModel) variable);
        }
        else if (BR.transfersConfiguration == variableId) {
            setTransfersConfiguration((com.callarix.block_common_models.TransfersConfiguration) variable);
        }
        else if (BR.tipsNo == variableId) {
            setTipsNo((java.lang.String) variable);
        }
        else if (BR.tipsString == variableId) {
            setTipsString((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model without setting a dirty bit or requesting a rebind; nothing in
     * executeBindings reads it.
     */
    @Override
    public void setTransfersViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.TransfersViewModel TransfersViewModel) {
        this.mTransfersViewModel = TransfersViewModel;
    }
    @Override
    public void setTransfersConfiguration(@Nullable com.callarix.block_common_models.TransfersConfiguration TransfersConfiguration) {
        // The field is set before bit 0x2 so the scheduled pass reads the new configuration.
        // notifyPropertyChanged informs listeners on this binding that the transfersConfiguration
        // property changed.
        this.mTransfersConfiguration = TransfersConfiguration;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.transfersConfiguration);
        super.requestRebind();
    }
    /**
     * Plain store: no dirty bit, no rebind, and no bound view reads this value.
     */
    @Override
    public void setTipsNo(@Nullable java.lang.String TipsNo) {
        this.mTipsNo = TipsNo;
    }
    /**
     * Plain store; like setTipsNo it schedules no binding pass.
     */
    @Override
    public void setTipsString(@Nullable java.lang.String TipsString) {
        this.mTipsString = TipsString;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing the flags under the lock means a setter called mid-pass sets new
        // bits and queues another pass rather than having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of the field keeps both steps below consistent if a setter swaps the
        // configuration during the pass.
        com.callarix.block_common_models.TransfersConfiguration transfersConfiguration = mTransfersConfiguration;
        java.lang.String transfersConfigurationYourReturnTransferDesc = null;

        // 0x12 is bit 0x2 (configuration set) together with bit 0x10 (invalidateAll). After
        // invalidateAll, flags 0x10 give 0x10 & 0x12 = 0x10, so the description is fetched.
        if ((dirtyFlags & 0x12L) != 0) {



                // With a null configuration the description stays null, and the view is set to
                // null text.
                if (transfersConfiguration != null) {
                    // read transfersConfiguration.yourReturnTransferDesc
                    transfersConfigurationYourReturnTransferDesc = transfersConfiguration.getYourReturnTransferDesc();
                }
        }
        // Uses the same mask, so the text is written only when the description was fetched. If no
        // bit of 0x12 is set, the view is left as it was.
        if ((dirtyFlags & 0x12L) != 0) {

            // The adapter's setText skips the update when the new text matches what the view
            // already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWatchOurDescriptionDes, transfersConfigurationYourReturnTransferDesc);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
