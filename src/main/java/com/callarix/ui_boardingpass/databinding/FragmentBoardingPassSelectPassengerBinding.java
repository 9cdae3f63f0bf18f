/*
 * Declares the typed view handles and the view-model slot for the passenger selection layout, plus
 * static factories that create or attach a binding. The overloads without a component fall through
 * to those that take DataBindingUtil's default component. Those call inflateInternal with the
 * layout resource, or the inherited bind with an existing view. A subclass supplies every view
 * through the constructor, which only stores them, and must implement setViewModel. getViewModel
 * returns whatever that subclass last stored in mViewModel, which may be null.
 */
package com.callarix.ui_boardingpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_boardingpass.R;
import com.callarix.ui_boardingpass.viewmodel.BoardingPassPassengerViewModel;

public abstract class FragmentBoardingPassSelectPassengerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final MaterialCardView cvPassengers;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final RecyclerView rvPassengerList;

  @NonNull
  public final Jet2TextView tvBookingReference;

  @NonNull
  public final Jet2TextView tvMessage;

  @NonNull
  public final Jet2TextView tvMessageInfo;

  @NonNull
  public final Jet2TextView tvPassTitle;

  @NonNull
  public final Jet2TextView tvSelected;

  @Bindable
  protected BoardingPassPassengerViewModel mViewModel;

  public FragmentBoardingPassSelectPassengerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnContinue, MaterialCardView cvPassengers,
      ImageView ivInfo, RecyclerView rvPassengerList, Jet2TextView tvBookingReference,
      Jet2TextView tvMessage, Jet2TextView tvMessageInfo, Jet2TextView tvPassTitle,
      Jet2TextView tvSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.cvPassengers = cvPassengers;
    this.ivInfo = ivInfo;
    this.rvPassengerList = rvPassengerList;
    this.tvBookingReference = tvBookingReference;
    this.tvMessage = tvMessage;
    this.tvMessageInfo = tvMessageInfo;
    this.tvPassTitle = tvPassTitle;
    this.tvSelected = tvSelected;
  }

  public abstract void setViewModel(@Nullable BoardingPassPassengerViewModel viewModel);

  @Nullable
  public BoardingPassPassengerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters for the inflated tree. With attachToRoot true, the tree is
   * also added to root.
   */
  @NonNull
  public static FragmentBoardingPassSelectPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that binding adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBoardingPassSelectPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBoardingPassSelectPassengerBinding>inflateInternal(inflater, R.layout.fragment_boarding_pass_select_passenger, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied and nothing is
   * attached.
   */
  @NonNull
  public static FragmentBoardingPassSelectPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBoardingPassSelectPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false mirror the parent-free overload above.
    return ViewDataBinding.<FragmentBoardingPassSelectPassengerBinding>inflateInternal(inflater, R.layout.fragment_boarding_pass_select_passenger, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout, without inflating anything.
   */
  public static FragmentBoardingPassSelectPassengerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBoardingPassSelectPassengerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the layout resource resolves to this binding type.
    return (FragmentBoardingPassSelectPassengerBinding)bind(component, view, R.layout.fragment_boarding_pass_select_passenger);
  }
}
