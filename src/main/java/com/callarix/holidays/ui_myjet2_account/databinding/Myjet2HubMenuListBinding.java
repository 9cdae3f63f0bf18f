/*
 * Exposes the hub menu list layout as a binding: four view handles, two of them nested bindings
 * built over child views, plus five bindable variables holding account text and the account view
 * model. Each variable has a public getter here and an abstract setter, so what a write does is
 * decided by the subclass. Instances come from the static bind and inflate methods. These pass
 * R.layout.myjet2_hub_menu_list and either the caller's component or DataBindingUtil's default to
 * the library, then cast the result.
 */
package com.callarix.holidays.ui_myjet2_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.databinding.BusyDialogBinding;
import com.callarix.holidays.ui_myjet2_account.R;
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel;

public abstract class Myjet2HubMenuListBinding extends ViewDataBinding {
  /**
   * This is a nested binding over the header child. The subclass passes null here when that
   * child's slot in the mapped array is empty.
   */
  @NonNull
  public final Myjet2ToolbarBinding headerView;

  /**
   * This is a nested binding over the loader child, built the same way as headerView.
   */
  @NonNull
  public final BusyDialogBinding loader;

  @NonNull
  public final ComposeView myJet2HubListComposeView;

  /**
   * Root of the layout; the subclass takes it from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout pConstraintLayout;

  /**
   * The bindable fields are written only through the setters below. Each getter returns the last
   * value set, or null before any set.
   */
  @Bindable
  protected String mAccountSectionAccessibility;

  @Bindable
  protected String mUserEmail;

  @Bindable
  protected String mUserEmailInitial;

  @Bindable
  protected String mUserName;

  @Bindable
  protected MyJet2AccountViewModel mViewModel;

  public Myjet2HubMenuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Myjet2ToolbarBinding headerView, BusyDialogBinding loader, ComposeView myJet2HubListComposeView,
      ConstraintLayout pConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.loader = loader;
    this.myJet2HubListComposeView = myJet2HubListComposeView;
    this.pConstraintLayout = pConstraintLayout;
  }

  /**
   * Declared abstract so the concrete binding decides whether a new value is only stored or also
   * scheduled for a rebind.
   */
  public abstract void setAccountSectionAccessibility(@Nullable String accountSectionAccessibility);

  @Nullable
  public String getAccountSectionAccessibility() {
    return mAccountSectionAccessibility;
  }

  public abstract void setUserEmail(@Nullable String userEmail);

  @Nullable
  public String getUserEmail() {
    return mUserEmail;
  }

  public abstract void setUserEmailInitial(@Nullable String userEmailInitial);

  @Nullable
  public String getUserEmailInitial() {
    return mUserEmailInitial;
  }

  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  public abstract void setViewModel(@Nullable MyJet2AccountViewModel viewModel);

  @Nullable
  public MyJet2AccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; the two-argument overload does the work.
   */
  public static Myjet2HubMenuListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Myjet2HubMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Myjet2HubMenuListBinding bind(@NonNull View view, @Nullable Object component) {
    return (Myjet2HubMenuListBinding)bind(component, view, R.layout.myjet2_hub_menu_list);
  }

  @Deprecated
  @NonNull
  public static Myjet2HubMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; when it is false, root only
    // supplies layout params.
    return (Myjet2HubMenuListBinding)inflateInternal(inflater, R.layout.myjet2_hub_menu_list, root, attachToRoot, component);
  }

  @NonNull
  public static Myjet2HubMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Myjet2HubMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container.
    return (Myjet2HubMenuListBinding)inflateInternal(inflater, R.layout.myjet2_hub_menu_list, null, false, component);
  }
}
