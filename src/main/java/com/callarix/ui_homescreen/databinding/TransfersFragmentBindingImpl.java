/*
 * Concrete binding for transfers_fragment: it resolves the inflated views into a 51-slot array,
 * hands them to the base constructor, and tracks pending changes in a bitmask that drives
 * executeBindings. Only the transfers configuration reaches the layout. Setting it marks bit 0x2
 * and requests a rebind, after which executeBindings copies the configuration's return-transfer
 * description into tvWatchOurDescriptionDes. The view model and the two tips strings are only
 * stored. Every read and write of the mask in these methods happens inside synchronized(this), so
 * a setter and a binding pass do not lose each other's bits.
 */
package com.callarix.ui_homescreen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.block_widget.databinding.BusyDialogBinding;
import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

public class TransfersFragmentBindingImpl extends TransfersFragmentBinding {

  /**
   * Maps each view id to its slot in the bindings array; slots 3 through 50 are filled by id. The
   * constructor reads slots 0, 1 and 2 without an entry here, as the root frame, the description
   * text view and the included busy-dialog view.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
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
    sViewsWithIds.put(R.id.clWatchOurVideo, 47);
    sViewsWithIds.put(R.id.youtubeTransferVideoView, 48);
    sViewsWithIds.put(R.id.lineBackToAirportVideo, 49);
    sViewsWithIds.put(R.id.rvTipsList, 50);
  }

  /**
   * mapBindings walks the root hierarchy once and fills an array of 51 slots, one more than the
   * highest slot index 50. A view mapped to a higher slot would need this count raised.
   */
  public TransfersFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 51, null, sViewsWithIds));
  }
  /**
   * Passes 0 as the local field count because no observable fields are tracked, which is also why
   * onFieldChange always returns false.
   */
  private TransfersFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument is cast from its slot, so a slot holding a different widget type fails with
    // ClassCastException during construction; the literal null fills mcYouTubeVideo.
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
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[42]
        , (android.widget.ImageView) bindings[38]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.ImageView) bindings[9]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[49]
        , (com.google.android.material.card.MaterialCardView) bindings[17]
        , (com.google.android.material.card.MaterialCardView) bindings[13]
        , (com.google.android.material.card.MaterialCardView) bindings[4]
        , null
        , (androidx.recyclerview.widget.RecyclerView) bindings[50]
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
        , (com.callarix.block_youtube_player.views.YouTubePlayerView) bindings[48]
        );
    ((FrameLayout) bindings[0]).setTag(null);
    // The included busy dialog layout may be absent from this layout variant
    Object busyDialogView = bindings[2];
    if (busyDialogView != null) {
      // Binds the included layout's own views; the returned binding is not kept, so this class has
      // no later handle to those views.
      BusyDialogBinding.bind((View) busyDialogView);
    }
    // Clears the tag on the one view the binding writes to; setRootTag then records this binding
    // on the root so it can be retrieved from that view later.
    this.tvWatchOurDescriptionDes.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so the description text is written even if no configuration is
    // ever set, in which case it is set to null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Replaces the initial all-ones mask with just the full-refresh bit 0x10, which falls
            // inside the 0x12 mask that executeBindings tests.
            mDirtyFlags = 0x10L;
        }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including 0x10 right after construction, until
      // executeBindings clears the mask.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Dispatches on BR ids. An unknown id returns false, so a caller that sets variables
    // generically can tell the variable does not belong to this layout. A value of the wrong type
    // for a known id fails with ClassCastException.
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

  @Override
  public void setTransfersViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.TransfersViewModel TransfersViewModel) {
    // Only stores the reference; it sets no dirty bit and requests no rebind, and executeBindings
    // never reads it.
    this.mTransfersViewModel = TransfersViewModel;
  }
  @Override
  public void setTransfersConfiguration(@Nullable com.callarix.block_common_models.TransfersConfiguration TransfersConfiguration) {
    this.mTransfersConfiguration = TransfersConfiguration;
    // Sets bit 0x2 under the lock before notifying and rebinding, so the scheduled pass is sure to
    // see the change. notifyPropertyChanged tells listeners on this binding that the
    // transfersConfiguration property changed.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.transfersConfiguration);
    super.requestRebind();
  }
  @Override
  public void setTipsNo(@Nullable String TipsNo) {
    // Stored only for getTipsNo; no bit is set and executeBindings never reads it.
    this.mTipsNo = TipsNo;
  }
  @Override
  public void setTipsString(@Nullable String TipsString) {
    // Like setTipsNo: it stores the value for the getter and schedules nothing.
    this.mTipsString = TipsString;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, with a local field count of 0, so there is never a
    // field change to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot of the mask and clears it in one locked step. A setter that runs during
    // this pass sets its bit again and is handled by the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        java.lang.String transfersConfigurationYourReturnTransferDesc = null;
        com.callarix.block_common_models.TransfersConfiguration transfersConfiguration = mTransfersConfiguration;

        // 0x12 combines the configuration bit 0x2 and the full-refresh bit 0x10. For example,
        // after setTransfersConfiguration the mask is 0x2, and 0x2 & 0x12 = 0x2, so the
        // description is read. With a null configuration the text stays null.
        if ((dirtyFlags & 0x12L) != 0) {
                if (transfersConfiguration != null) {
                    // read transfersConfiguration.yourReturnTransferDesc
                    transfersConfigurationYourReturnTransferDesc = transfersConfiguration.getYourReturnTransferDesc();
                }
        }
        // Tests the same mask again, so the view is written only when the configuration changed or
        // everything was invalidated; a pass with neither bit set leaves it untouched.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWatchOurDescriptionDes, transfersConfigurationYourReturnTransferDesc);
        }
  }
  // Dirty flag bits: 0x2 = transfersConfiguration changed, 0x10 = everything invalidated
  public long mDirtyFlags = 0xffffffffffffffffL;
}
