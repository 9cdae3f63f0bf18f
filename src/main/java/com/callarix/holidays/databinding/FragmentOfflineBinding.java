/*
 * Exposes the views of the fragment_offline layout as final fields (three buttons, a warning
 * image, the main container and five text views) together with a SplashViewModel slot, for code
 * that inflates or binds that layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the static ViewDataBinding.bind with
 * R.layout.fragment_offline. The short forms only add DataBindingUtil's default component. The
 * subclass FragmentOfflineBindingImpl supplies the view references through the constructor and
 * implements setViewModel, which writes the mViewModel field that getViewModel reads.
 */
package com.callarix.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.holidays.R;
import com.callarix.holidays.viewmodel.SplashViewModel;

public abstract class FragmentOfflineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBoardingPass;

  @NonNull
  public final AppCompatButton btnHolidayDocument;

  @NonNull
  public final AppCompatButton btnViewDocument;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final Jet2TextView tvBoardingPassCount;

  @NonNull
  public final Jet2TextView tvErrorMessage;

  @NonNull
  public final Jet2TextView tvErrorTitle;

  @NonNull
  public final Jet2TextView tvHolidaysDocumentCount;

  @NonNull
  public final Jet2TextView tvUsefulDocumentCount;

  /**
   * Written only through the subclass's setViewModel, so getViewModel returns null on a fresh
   * binding until a model has been set.
   */
  @Bindable
  protected SplashViewModel mViewModel;

  /**
   * The subclass passes the views it located in the inflated layout, in exactly this parameter
   * order; _localFieldCount is the number of observed local fields, which the offline layout
   * passes as 0.
   */
  public FragmentOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBoardingPass, AppCompatButton btnHolidayDocument,
      AppCompatButton btnViewDocument, ImageView ivWarning, ConstraintLayout mainLayout,
      Jet2TextView tvBoardingPassCount, Jet2TextView tvErrorMessage, Jet2TextView tvErrorTitle,
      Jet2TextView tvHolidaysDocumentCount, Jet2TextView tvUsefulDocumentCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBoardingPass = btnBoardingPass;
    this.btnHolidayDocument = btnHolidayDocument;
    this.btnViewDocument = btnViewDocument;
    this.ivWarning = ivWarning;
    this.mainLayout = mainLayout;
    this.tvBoardingPassCount = tvBoardingPassCount;
    this.tvErrorMessage = tvErrorMessage;
    this.tvErrorTitle = tvErrorTitle;
    this.tvHolidaysDocumentCount = tvHolidaysDocumentCount;
    this.tvUsefulDocumentCount = tvUsefulDocumentCount;
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  @Nullable
  public SplashViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters and
   * the caller adds the view itself.
   */
  @NonNull
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the returned root is not attached to anything and the caller must add
   * it to a container.
   */
  @NonNull
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_offline, delegating with the default component.
   */
  public static FragmentOfflineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component-taking overloads are deprecated entry points; the non-deprecated forms above
   * pass DataBindingUtil.getDefaultComponent() and end here.
   */
  @Deprecated
  @NonNull
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfflineBinding>inflateInternal(inflater, R.layout.fragment_offline, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOfflineBinding>inflateInternal(inflater, R.layout.fragment_offline, null, false, component);
  }

  @Deprecated
  public static FragmentOfflineBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding for this layout id and returns it as a
    // plain ViewDataBinding, hence the cast to this type.
    return (FragmentOfflineBinding)bind(component, view, R.layout.fragment_offline);
  }
}
