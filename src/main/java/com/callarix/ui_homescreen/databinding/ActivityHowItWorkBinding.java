/*
 * Holds the view references and view model for the activity_how_it_work layout: a header TextView,
 * two ConstraintLayouts, a RecyclerView, a close ImageView and a Toolbar, plus a
 * HowItWorksViewModel slot. Each static bind and inflate overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and calls the overload that takes one. That overload
 * passes the layout id to the ViewDataBinding base and casts the binding returned. A subclass
 * supplies the views through the constructor and implements setViewModel.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.HowItWorksViewModel;

public abstract class ActivityHowItWorkBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  @NonNull
  public final ConstraintLayout howItWork;

  @NonNull
  public final RecyclerView howItWorksRecycler;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutToolbarContainer;

  @NonNull
  public final Toolbar toolbarHowItWork;

  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected HowItWorksViewModel mViewModel;

  /**
   * The views arrive already resolved from the inflated layout, in field order. _localFieldCount
   * is the number of observable fields the base tracks.
   */
  public ActivityHowItWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView header, ConstraintLayout howItWork, RecyclerView howItWorksRecycler,
      ImageView ivClose, ConstraintLayout layoutToolbarContainer, Toolbar toolbarHowItWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.howItWork = howItWork;
    this.howItWorksRecycler = howItWorksRecycler;
    this.ivClose = ivClose;
    this.layoutToolbarContainer = layoutToolbarContainer;
    this.toolbarHowItWork = toolbarHowItWork;
  }

  public static ActivityHowItWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHowItWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from activity_how_it_work, because the layout id selects
    // which binding is created.
    return (ActivityHowItWorkBinding)bind(component, view, R.layout.activity_how_it_work);
  }

  @NonNull
  public static ActivityHowItWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHowItWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged. With attachToRoot true, the view joins root
    // during inflation.
    return (ActivityHowItWorkBinding)inflateInternal(inflater, R.layout.activity_how_it_work, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHowItWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHowItWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach getRoot().
    return (ActivityHowItWorkBinding)inflateInternal(inflater, R.layout.activity_how_it_work, null, false, component);
  }

  /**
   * Left to a subclass, which decides whether setting the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HowItWorksViewModel viewModel);

  @Nullable
  public HowItWorksViewModel getViewModel() {
    return mViewModel;
  }
}
