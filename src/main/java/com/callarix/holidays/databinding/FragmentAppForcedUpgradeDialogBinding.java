/*
 * Typed handle for the app upgrade dialog layout. It holds seven final view fields plus five
 * bindable values: image URL, upgrade flag, two button labels and title. Getters return the stored
 * values directly. The setters are abstract so the concrete binding can store the value, mark it
 * dirty and schedule a rebind. Static bind and inflate methods resolve
 * fragment_app_forced_upgrade_dialog and cast the result, and the overloads without a component
 * fill in DataBindingUtil's default before delegating.
 */
package com.callarix.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.callarix.holidays.R;

public abstract class FragmentAppForcedUpgradeDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatButton btnDownloadNow;

  @NonNull
  public final MaterialButton btnNotNow;

  @NonNull
  public final ImageView imgUpgrade;

  @NonNull
  public final NestedScrollView svTop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  @Bindable
  protected String mImageUrl;

  /**
   * Boxed, so it may be null, and the binding treats null as false when choosing the close
   * button's visibility.
   */
  @Bindable
  protected Boolean mIsUpgrade;

  /**
   * A null value hides the not-now button and gives it the default label.
   */
  @Bindable
  protected String mNegativeButton;

  /**
   * An empty string makes the binding use the default download label, but null is passed to the
   * button unchanged.
   */
  @Bindable
  protected String mPositiveButton;

  /**
   * Shown in tvTitle with no fallback value.
   */
  @Bindable
  protected String mTitleText;

  public FragmentAppForcedUpgradeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, AppCompatButton btnDownloadNow,
      MaterialButton btnNotNow, ImageView imgUpgrade, NestedScrollView svTop, TextView tvTitle,
      WebView webView) {
    // The concrete binding passes 0 local observable fields, because the bindable values are plain
    // fields rather than observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnDownloadNow = btnDownloadNow;
    this.btnNotNow = btnNotNow;
    this.imgUpgrade = imgUpgrade;
    this.svTop = svTop;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * The cast assumes the view was inflated from fragment_app_forced_upgrade_dialog.
   */
  public static FragmentAppForcedUpgradeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppForcedUpgradeDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAppForcedUpgradeDialogBinding)bind(component, view, R.layout.fragment_app_forced_upgrade_dialog);
  }

  @NonNull
  public static FragmentAppForcedUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppForcedUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent only supplies layout params for the inflated root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppForcedUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated layout's top view, cast to this class.
    return (FragmentAppForcedUpgradeDialogBinding)inflateInternal(inflater, R.layout.fragment_app_forced_upgrade_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAppForcedUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAppForcedUpgradeDialogBinding)inflateInternal(inflater, R.layout.fragment_app_forced_upgrade_dialog, null, false, component);
  }

  @Nullable
  public String getImageUrl() {
    // Returns the last value given to setImageUrl, or null before any call.
    return mImageUrl;
  }

  /**
   * Implementations must mark the image dirty and request a rebind for a change to reach
   * imgUpgrade.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public Boolean getIsUpgrade() {
    return mIsUpgrade;
  }

  public abstract void setIsUpgrade(@Nullable Boolean isUpgrade);

  @Nullable
  public String getNegativeButton() {
    return mNegativeButton;
  }

  public abstract void setNegativeButton(@Nullable String negativeButton);

  @Nullable
  public String getPositiveButton() {
    return mPositiveButton;
  }

  public abstract void setPositiveButton(@Nullable String positiveButton);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  public abstract void setTitleText(@Nullable String titleText);
}
