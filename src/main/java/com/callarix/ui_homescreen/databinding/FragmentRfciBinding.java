/*
 * Declares the abstract data-binding type for the RFCI screen. It exposes the header, description,
 * check-in, video and failure views, plus a nested binding for the busy overlay. Every static
 * inflate and bind factory targets the fragment_rfci layout and fills in the default component
 * when none is given. The subclass decides how the bound view model drives the views.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.block_widget.databinding.BusyDialogBinding;
import com.callarix.block_youtube_player.views.YouTubePlayerView;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.RFCIViewModel;

public abstract class FragmentRfciBinding extends ViewDataBinding {
  /**
   * Marked nullable, like ivSecure and clApiFailure, so callers must null-check it before use.
   */
  @Nullable
  public final TextView tvApiFailureDesc;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final Jet2TextView tvTitle;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Video player view from the project's player module, held like any other child view.
   */
  @NonNull
  public final YouTubePlayerView youtubeRFCIVideoView;

  @Nullable
  public final ImageView ivSecure;

  @NonNull
  public final TextView txtHowItWorks;

  /**
   * A nested binding for an included busy layout, not a plain view. The subclass builds it from
   * the included root, or passes null when that root was not found.
   */
  @NonNull
  public final BusyDialogBinding progressLayout;

  @NonNull
  public final ConstraintLayout clWatchOurVideo;

  @NonNull
  public final TextView txtCheckInDescription;

  @NonNull
  public final TextView txtCheckIn;

  @Nullable
  public final ConstraintLayout clApiFailure;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtServicesList;

  @NonNull
  public final TextView txtRFCITitle;

  /**
   * Set through the subclass setter, which also notifies property observers and schedules a
   * rebind.
   */
  @Bindable
  protected RFCIViewModel mRfciViewModel;

  /**
   * Parameters are ordered by name, which differs from the order the fields are declared above.
   * The subclass must pass views in this parameter order, or the casts will mismatch.
   */
  public FragmentRfciBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clApiFailure, ConstraintLayout clHeader, ConstraintLayout clWatchOurVideo,
      LinearLayout content, AppCompatImageView ivBack, ImageView ivSecure,
      BusyDialogBinding progressLayout, TextView tvApiFailureDesc, Jet2TextView tvTitle,
      TextView txtCheckIn, TextView txtCheckInDescription, TextView txtDescription,
      TextView txtHowItWorks, TextView txtRFCITitle, TextView txtServicesList,
      YouTubePlayerView youtubeRFCIVideoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clApiFailure = clApiFailure;
    this.clHeader = clHeader;
    this.clWatchOurVideo = clWatchOurVideo;
    this.content = content;
    this.ivBack = ivBack;
    this.ivSecure = ivSecure;
    this.progressLayout = progressLayout;
    this.tvApiFailureDesc = tvApiFailureDesc;
    this.tvTitle = tvTitle;
    this.txtCheckIn = txtCheckIn;
    this.txtCheckInDescription = txtCheckInDescription;
    this.txtDescription = txtDescription;
    this.txtHowItWorks = txtHowItWorks;
    this.txtRFCITitle = txtRFCITitle;
    this.txtServicesList = txtServicesList;
    this.youtubeRFCIVideoView = youtubeRFCIVideoView;
  }

  /**
   * Implementations store the model and schedule a rebind so the header picks up its theme.
   */
  public abstract void setRfciViewModel(@Nullable RFCIViewModel rfciViewModel);

  @Nullable
  public RFCIViewModel getRfciViewModel() {
    return mRfciViewModel;
  }

  @NonNull
  public static FragmentRfciBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRfciBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRfciBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so no container layout params apply.
    return ViewDataBinding.<FragmentRfciBinding>inflateInternal(inflater, R.layout.fragment_rfci, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRfciBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRfciBinding>inflateInternal(inflater, R.layout.fragment_rfci, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated fragment_rfci view tree, using the default component.
   */
  public static FragmentRfciBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRfciBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRfciBinding)bind(component, view, R.layout.fragment_rfci);
  }
}
