/*
 * Holds the download button, share button and image view of boarding_pass_image_item together with
 * one bindable passenger value, and provides static ways to create or attach the binding. The
 * inflate overloads go through ViewDataBinding.inflateInternal with this layout id, and bind goes
 * through the base bind. The concrete subclass that comes back implements setData, which stores
 * the passenger in mData.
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

import com.callarix.block_common_models.BoardingPassPassenger;
import com.callarix.ui_boardingpass.R;

public abstract class BoardingPassImageItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDownload;

  @NonNull
  public final AppCompatButton btnShare;

  @NonNull
  public final ImageView ivBoardingPass;

  /**
   * Null until a subclass's setData runs; getData returns it unchanged.
   */
  @Bindable
  protected BoardingPassPassenger mData;

  /**
   * Both buttons share one type, so exchanging the first two view arguments compiles but swaps
   * btnDownload and btnShare.
   */
  public BoardingPassImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDownload, AppCompatButton btnShare, ImageView ivBoardingPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.btnShare = btnShare;
    this.ivBoardingPass = ivBoardingPass;
  }

  public abstract void setData(@Nullable BoardingPassPassenger data);

  @Nullable
  public BoardingPassPassenger getData() {
    return mData;
  }

  @NonNull
  public static BoardingPassImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BoardingPassImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BoardingPassImageItemBinding>inflateInternal(inflater, R.layout.boarding_pass_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static BoardingPassImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BoardingPassImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is left unattached and no container layout params apply.
    return ViewDataBinding.<BoardingPassImageItemBinding>inflateInternal(inflater, R.layout.boarding_pass_image_item, null, false, component);
  }

  public static BoardingPassImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoardingPassImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view of this layout and casts the result to this type.
    return (BoardingPassImageItemBinding)bind(component, view, R.layout.boarding_pass_image_item);
  }
}
