/*
 * Declares the data-binding type for the account fragment layout: nine typed view fields, plus a
 * bindable MyJet2AccountViewModel slot whose setter a subclass must supply. Every inflate and bind
 * overload funnels into ViewDataBinding with R.layout.fragment_myjet2_account. The overloads
 * without a component pass DataBindingUtil's default component. Callers get back this abstract
 * type, while the concrete object is created by the binding library for that layout.
 */
package com.callarix.holidays.ui_myjet2_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.holidays.ui_myjet2_account.R;
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel;

public abstract class FragmentMyjet2AccountBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMyjet2Logo;

  @NonNull
  public final Toolbar myJet2Toolbar;

  @NonNull
  public final RecyclerView rvMyJet2Account;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final Jet2TextView tvEmailAddress;

  @NonNull
  public final Jet2TextView tvFirstLetterOfEmail;

  /**
   * Written by setViewModel in the subclass and read back by getViewModel; it is null until set.
   */
  @Bindable
  protected MyJet2AccountViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The view references
   * arrive already found and cast by the subclass.
   */
  public FragmentMyjet2AccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout clHeader, AppCompatImageView ivBack,
      AppCompatImageView ivMyjet2Logo, Toolbar myJet2Toolbar, RecyclerView rvMyJet2Account,
      CollapsingToolbarLayout toolbarLayout, Jet2TextView tvEmailAddress,
      Jet2TextView tvFirstLetterOfEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clHeader = clHeader;
    this.ivBack = ivBack;
    this.ivMyjet2Logo = ivMyjet2Logo;
    this.myJet2Toolbar = myJet2Toolbar;
    this.rvMyJet2Account = rvMyJet2Account;
    this.toolbarLayout = toolbarLayout;
    this.tvEmailAddress = tvEmailAddress;
    this.tvFirstLetterOfEmail = tvFirstLetterOfEmail;
  }

  /**
   * FragmentMyjet2AccountBindingImpl only stores the model in mViewModel; null is accepted.
   */
  public abstract void setViewModel(@Nullable MyJet2AccountViewModel viewModel);

  @Nullable
  public MyJet2AccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyjet2AccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyjet2AccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so binding adapters registered through DataBindingUtil apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyjet2AccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the binding it creates for that
    // root, cast to this type.
    return ViewDataBinding.<FragmentMyjet2AccountBinding>inflateInternal(inflater, R.layout.fragment_myjet2_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyjet2AccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyjet2AccountBinding>inflateInternal(inflater, R.layout.fragment_myjet2_account, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, using the default component.
   */
  public static FragmentMyjet2AccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyjet2AccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind from ViewDataBinding looks up the binding for this layout id; the cast
    // assumes the view came from fragment_myjet2_account.
    return (FragmentMyjet2AccountBinding)bind(component, view, R.layout.fragment_myjet2_account);
  }
}
