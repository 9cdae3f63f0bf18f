/*
 * Declares the typed handle for the transfers_fragment layout: one final field per identified
 * view, plus four bindable inputs (two strings, a transfers configuration and a view model).
 * Callers get an instance from inflate, which inflates R.layout.transfers_fragment through
 * ViewDataBinding.inflateInternal, or from bind on a root view that is already inflated. The
 * concrete subclass resolves the inflated views and passes them, in order, into this constructor.
 * The input setters are abstract, so the subclass decides whether assigning a value schedules a
 * rebind, while the getters here read the protected fields directly.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.callarix.block_common_models.TransfersConfiguration;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.block_youtube_player.views.YouTubePlayerView;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.TransfersViewModel;

/**
 * Abstract so that the layout-specific logic lives in a subclass, including which inputs cause a
 * rebind and how the views are located; this type only fixes the public field set and the factory
 * methods that callers use.
 */
public abstract class TransfersFragmentBinding extends ViewDataBinding {
  /**
   * View references are assigned once in the constructor and never reassigned, because they are
   * final. Every view field is annotated non-null except mcYouTubeVideo, so callers can use the
   * others without checks for the life of the binding.
   */
  @NonNull
  public final MaterialCardView btnCancelTransfer;

  @NonNull
  public final MaterialCardView busInfoView;

  @NonNull
  public final ConstraintLayout clBusInfo;

  @NonNull
  public final ConstraintLayout clDateAndPickUpLocation;

  @NonNull
  public final ConstraintLayout clErrorMsg;

  @NonNull
  public final ConstraintLayout clLiveTransferStatus;

  @NonNull
  public final ConstraintLayout clLocalTime;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ConstraintLayout clSuccessMsg;

  @NonNull
  public final ConstraintLayout clViewMap;

  @NonNull
  public final ConstraintLayout clWatchOurVideo;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivInfoErrorIcon;

  @NonNull
  public final ImageView ivInfoIcon;

  @NonNull
  public final ImageView ivLiveTransferStatusArrow;

  @NonNull
  public final ImageView ivLiveTransferStatusIcon;

  @NonNull
  public final ImageView ivLocationPin;

  @NonNull
  public final ImageView ivbusInfo;

  @NonNull
  public final View lineBackToAirport;

  @NonNull
  public final View lineBackToAirport2;

  @NonNull
  public final View lineBackToAirportVideo;

  @NonNull
  public final MaterialCardView liveTransferStatusInfoContainer;

  @NonNull
  public final MaterialCardView mcSubTitle;

  @NonNull
  public final MaterialCardView mcTitle;

  /**
   * This is the only nullable view field, and the subclass shown always passes null for it, so any
   * code that reads it must check for null first.
   */
  @Nullable
  public final MaterialCardView mcYouTubeVideo;

  @NonNull
  public final RecyclerView rvTipsList;

  @NonNull
  public final MaterialCardView transfersErrorInfoContainer;

  @NonNull
  public final ConstraintLayout transfersInfoContainer;

  @NonNull
  public final Jet2TextView transfersInfoDesc;

  @NonNull
  public final Jet2TextView transfersInfoErrorDesc;

  @NonNull
  public final MaterialCardView transfersSuccessInfoContainer;

  @NonNull
  public final Jet2TextView tvCancelReturnTransfer;

  @NonNull
  public final Jet2TextView tvLiveTransferStatusText;

  @NonNull
  public final Jet2TextView tvTitleAirportLocation;

  @NonNull
  public final Jet2TextView tvTitleDateAirport;

  @NonNull
  public final Jet2TextView tvToTheAirport;

  @NonNull
  public final Jet2TextView tvTransferTo;

  @NonNull
  public final Jet2TextView tvTransfersBackToAirportDesOne;

  @NonNull
  public final Jet2TextView tvTransfersDateToAirport;

  @NonNull
  public final Jet2TextView tvTransfersDescToHotel;

  @NonNull
  public final Jet2TextView tvTransfersLocationToAirport;

  @NonNull
  public final Jet2TextView tvTransfersTimeToAirport;

  @NonNull
  public final Jet2TextView tvTtitleAirportTime;

  @NonNull
  public final Jet2TextView tvViewMap;

  @NonNull
  public final Jet2TextView tvViewTransferVoucher;

  @NonNull
  public final Jet2TextView tvWatchOurDescriptionDes;

  @NonNull
  public final Jet2TextView tvbusErrorInfo;

  @NonNull
  public final Jet2TextView tvbusInfo;

  @NonNull
  public final View viewLocationMap;

  @NonNull
  public final YouTubePlayerView youtubeTransferVideoView;

  /**
   * The four bindable inputs start as null and change only through the abstract setters below. The
   * getters return these fields directly, so a stored value is visible through a getter at once,
   * even before any binding pass has run.
   */
  @Bindable
  protected String mTipsNo;

  @Bindable
  protected String mTipsString;

  @Bindable
  protected TransfersConfiguration mTransfersConfiguration;

  @Bindable
  protected TransfersViewModel mTransfersViewModel;

  /**
   * Forwards the binding component, the root view and the count of observable local fields to
   * ViewDataBinding, then stores each view. The arguments are positional and many share a type,
   * such as the text views and the card views. A swapped pair of same-typed arguments would still
   * compile but would bind the wrong widgets, so the argument order must match the subclass's
   * call.
   */
  public TransfersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView btnCancelTransfer, MaterialCardView busInfoView, ConstraintLayout clBusInfo,
      ConstraintLayout clDateAndPickUpLocation, ConstraintLayout clErrorMsg,
      ConstraintLayout clLiveTransferStatus, ConstraintLayout clLocalTime,
      ConstraintLayout clLocation, ConstraintLayout clSuccessMsg, ConstraintLayout clViewMap,
      ConstraintLayout clWatchOurVideo, ConstraintLayout content, ImageView ivInfoErrorIcon,
      ImageView ivInfoIcon, ImageView ivLiveTransferStatusArrow, ImageView ivLiveTransferStatusIcon,
      ImageView ivLocationPin, ImageView ivbusInfo, View lineBackToAirport, View lineBackToAirport2,
      View lineBackToAirportVideo, MaterialCardView liveTransferStatusInfoContainer,
      MaterialCardView mcSubTitle, MaterialCardView mcTitle, MaterialCardView mcYouTubeVideo,
      RecyclerView rvTipsList, MaterialCardView transfersErrorInfoContainer,
      ConstraintLayout transfersInfoContainer, Jet2TextView transfersInfoDesc,
      Jet2TextView transfersInfoErrorDesc, MaterialCardView transfersSuccessInfoContainer,
      Jet2TextView tvCancelReturnTransfer, Jet2TextView tvLiveTransferStatusText,
      Jet2TextView tvTitleAirportLocation, Jet2TextView tvTitleDateAirport,
      Jet2TextView tvToTheAirport, Jet2TextView tvTransferTo,
      Jet2TextView tvTransfersBackToAirportDesOne, Jet2TextView tvTransfersDateToAirport,
      Jet2TextView tvTransfersDescToHotel, Jet2TextView tvTransfersLocationToAirport,
      Jet2TextView tvTransfersTimeToAirport, Jet2TextView tvTtitleAirportTime,
      Jet2TextView tvViewMap, Jet2TextView tvViewTransferVoucher,
      Jet2TextView tvWatchOurDescriptionDes, Jet2TextView tvbusErrorInfo, Jet2TextView tvbusInfo,
      View viewLocationMap, YouTubePlayerView youtubeTransferVideoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelTransfer = btnCancelTransfer;
    this.busInfoView = busInfoView;
    this.clBusInfo = clBusInfo;
    this.clDateAndPickUpLocation = clDateAndPickUpLocation;
    this.clErrorMsg = clErrorMsg;
    this.clLiveTransferStatus = clLiveTransferStatus;
    this.clLocalTime = clLocalTime;
    this.clLocation = clLocation;
    this.clSuccessMsg = clSuccessMsg;
    this.clViewMap = clViewMap;
    this.clWatchOurVideo = clWatchOurVideo;
    this.content = content;
    this.ivInfoErrorIcon = ivInfoErrorIcon;
    this.ivInfoIcon = ivInfoIcon;
    this.ivLiveTransferStatusArrow = ivLiveTransferStatusArrow;
    this.ivLiveTransferStatusIcon = ivLiveTransferStatusIcon;
    this.ivLocationPin = ivLocationPin;
    this.ivbusInfo = ivbusInfo;
    this.lineBackToAirport = lineBackToAirport;
    this.lineBackToAirport2 = lineBackToAirport2;
    this.lineBackToAirportVideo = lineBackToAirportVideo;
    this.liveTransferStatusInfoContainer = liveTransferStatusInfoContainer;
    this.mcSubTitle = mcSubTitle;
    this.mcTitle = mcTitle;
    this.mcYouTubeVideo = mcYouTubeVideo;
    this.rvTipsList = rvTipsList;
    this.transfersErrorInfoContainer = transfersErrorInfoContainer;
    this.transfersInfoContainer = transfersInfoContainer;
    this.transfersInfoDesc = transfersInfoDesc;
    this.transfersInfoErrorDesc = transfersInfoErrorDesc;
    this.transfersSuccessInfoContainer = transfersSuccessInfoContainer;
    this.tvCancelReturnTransfer = tvCancelReturnTransfer;
    this.tvLiveTransferStatusText = tvLiveTransferStatusText;
    this.tvTitleAirportLocation = tvTitleAirportLocation;
    this.tvTitleDateAirport = tvTitleDateAirport;
    this.tvToTheAirport = tvToTheAirport;
    this.tvTransferTo = tvTransferTo;
    this.tvTransfersBackToAirportDesOne = tvTransfersBackToAirportDesOne;
    this.tvTransfersDateToAirport = tvTransfersDateToAirport;
    this.tvTransfersDescToHotel = tvTransfersDescToHotel;
    this.tvTransfersLocationToAirport = tvTransfersLocationToAirport;
    this.tvTransfersTimeToAirport = tvTransfersTimeToAirport;
    this.tvTtitleAirportTime = tvTtitleAirportTime;
    this.tvViewMap = tvViewMap;
    this.tvViewTransferVoucher = tvViewTransferVoucher;
    this.tvWatchOurDescriptionDes = tvWatchOurDescriptionDes;
    this.tvbusErrorInfo = tvbusErrorInfo;
    this.tvbusInfo = tvbusInfo;
    this.viewLocationMap = viewLocationMap;
    this.youtubeTransferVideoView = youtubeTransferVideoView;
  }

  /**
   * The implementation stores the value in mTipsNo; whether that also triggers executeBindings is
   * left to the subclass.
   */
  public abstract void setTipsNo(@Nullable String tipsNo);

  /**
   * Returns whatever the setter last stored, or null if the setter has never been called; the same
   * holds for the other three getters.
   */
  @Nullable
  public String getTipsNo() {
    return mTipsNo;
  }

  public abstract void setTipsString(@Nullable String tipsString);

  @Nullable
  public String getTipsString() {
    return mTipsString;
  }

  /**
   * Of the four inputs, this is the one the implementation both marks as changed and rebinds on,
   * so a new configuration reaches the views.
   */
  public abstract void setTransfersConfiguration(
      @Nullable TransfersConfiguration transfersConfiguration);

  @Nullable
  public TransfersConfiguration getTransfersConfiguration() {
    return mTransfersConfiguration;
  }

  public abstract void setTransfersViewModel(@Nullable TransfersViewModel transfersViewModel);

  @Nullable
  public TransfersViewModel getTransfersViewModel() {
    return mTransfersViewModel;
  }

  /**
   * Supplies DataBindingUtil's default binding component. When attachToRoot is true, the inflated
   * hierarchy is added to root; otherwise root, if given, only supplies layout parameters for the
   * inflated root.
   */
  @NonNull
  public static TransfersFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the result is detached and its root layout parameters are not
   * resolved against any container; the caller must add the view to a hierarchy itself.
   */
  @NonNull
  public static TransfersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation of R.layout.transfers_fragment for the overloads above, with the
   * component passed through to the library. It is marked deprecated, and the non-deprecated
   * overloads reach it with the default component.
   */
  @Deprecated
  @NonNull
  public static TransfersFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.transfers_fragment, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form, but it always inflates without a parent and without attaching.
   */
  @Deprecated
  @NonNull
  public static TransfersFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.transfers_fragment, null, false, component);
  }

  /**
   * Asks the library for the binding of an existing root view of this layout and casts it. The
   * layout id tells the library which binding class to build for that view.
   */
  @Deprecated
  public static TransfersFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TransfersFragmentBinding)bind(component, view, R.layout.transfers_fragment);
  }

  /**
   * Uses the default component; view is expected to be the root of an inflated transfers_fragment
   * hierarchy.
   */
  public static TransfersFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
