/*
 * Holds typed references to the five views of the fragment_no_boarding_passes layout and one
 * bindable view-model slot, and offers static factories that inflate that layout or attach to an
 * already-inflated view. Every overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That overload
 * ends in ViewDataBinding.inflateInternal or bind with this layout id. The concrete subclass finds
 * the views, passes them to the constructor and implements setViewModel, while this type only
 * keeps the fields.
 */
package com.callarix.ui_boardingpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_boardingpass.R;
import com.callarix.ui_boardingpass.viewmodel.BoardingPassViewModel;

/**
 * Abstract so that a subclass can supply the view lookup and the dirty-flag handling, while
 * callers depend only on these public fields and factories.
 */
public abstract class FragmentNoBoardingPassesBinding extends ViewDataBinding {
  /**
   * The five view fields are final and are assigned exactly once, in the constructor, from views
   * the subclass has already looked up by id.
   */
  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialCardView cardHoliday;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final Jet2TextView tvNoBoardingPassesInfo;

  @NonNull
  public final Jet2TextView tvNoBoardingPassesTitle;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected BoardingPassViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed local
   * fields; the subclass in this package passes 0.
   */
  public FragmentNoBoardingPassesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnLogin, MaterialCardView cardHoliday,
      ConstraintLayout clHeader, Jet2TextView tvNoBoardingPassesInfo,
      Jet2TextView tvNoBoardingPassesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cardHoliday = cardHoliday;
    this.clHeader = clHeader;
    this.tvNoBoardingPassesInfo = tvNoBoardingPassesInfo;
    this.tvNoBoardingPassesTitle = tvNoBoardingPassesTitle;
  }

  /**
   * Left abstract so each concrete binding decides what storing the view model does to its views.
   */
  public abstract void setViewModel(@Nullable BoardingPassViewModel viewModel);

  @Nullable
  public BoardingPassViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, the same as calling the four-argument form with
   * a null root and false.
   */
  @NonNull
  public static FragmentNoBoardingPassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoBoardingPassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns a detached root view whose layout params come
    // from no parent.
    return ViewDataBinding.<FragmentNoBoardingPassesBinding>inflateInternal(inflater, R.layout.fragment_no_boarding_passes, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentNoBoardingPassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoBoardingPassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot true the new view is added to root; with false, root
    // only supplies layout params.
    return ViewDataBinding.<FragmentNoBoardingPassesBinding>inflateInternal(inflater, R.layout.fragment_no_boarding_passes, root, attachToRoot, bindingComponent);
  }

  /**
   * For a view already inflated from fragment_no_boarding_passes, for example one a fragment
   * received from elsewhere.
   */
  public static FragmentNoBoardingPassesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoBoardingPassesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id is passed so the lookup matches the view to this layout; the cast assumes the
    // result is this binding type.
    return (FragmentNoBoardingPassesBinding)bind(bindingComponent, view, R.layout.fragment_no_boarding_passes);
  }
}
