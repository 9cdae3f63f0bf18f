/*
 * Holds typed references to the views of the your-holiday fragment layout and to its included
 * bottom-view binding, together with the YourHolidayViewModel the layout binds against. Callers
 * get an instance from one of the inflate overloads, which build the view tree from the
 * fragment_your_holiday layout, or from bind, which wraps a root that already exists. Every
 * overload ends in ViewDataBinding with that layout id and a binding component, the default one
 * when none is given. A subclass supplies setViewModel, which stores the model in mViewModel and
 * schedules a rebind.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.viewmodel.YourHolidayViewModel;

public abstract class FragmentYourHolidayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final LayoutYourHolidayBottomViewBinding constraintBottomView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TabLayout tabLayoutYourHoliday;

  @NonNull
  public final Jet2TextView tvTitle;

  @NonNull
  public final ViewPager viewPagerYourHoliday;

  /**
   * Stays null until setViewModel runs. It is protected so that only a subclass replaces it, and
   * getViewModel returns whatever was last set.
   */
  @Bindable
  protected YourHolidayViewModel mViewModel;

  public FragmentYourHolidayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, LayoutYourHolidayBottomViewBinding constraintBottomView,
      View divider, AppCompatImageView ivBack, TabLayout tabLayoutYourHoliday,
      Jet2TextView tvTitle, ViewPager viewPagerYourHoliday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.constraintBottomView = constraintBottomView;
    this.divider = divider;
    this.ivBack = ivBack;
    this.tabLayoutYourHoliday = tabLayoutYourHoliday;
    this.tvTitle = tvTitle;
    this.viewPagerYourHoliday = viewPagerYourHoliday;
  }

  /**
   * Implementations must store the model and mark it dirty so that the next rebind re-reads its
   * properties. Null is accepted, and every property read is then skipped.
   */
  public abstract void setViewModel(@Nullable YourHolidayViewModel viewModel);

  @Nullable
  public YourHolidayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentYourHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the view, using the process-wide default
    // binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYourHolidayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root. The cast
    // is unchecked, so the layout must map to this binding type.
    return ViewDataBinding.<FragmentYourHolidayBinding>inflateInternal(inflater, com.callarix.ui_homescreen.R.layout.fragment_your_holiday, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentYourHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYourHolidayBinding>inflateInternal(inflater, com.callarix.ui_homescreen.R.layout.fragment_your_holiday, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYourHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here, so callers of this overload never pass the
    // deprecated component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentYourHolidayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYourHolidayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding type to create for a root that was inflated
    // elsewhere.
    return (FragmentYourHolidayBinding)bind(component, view, com.callarix.ui_homescreen.R.layout.fragment_your_holiday);
  }
}
