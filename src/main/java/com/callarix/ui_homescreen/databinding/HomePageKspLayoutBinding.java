/*
 * Declares the view fields and the HomePanelViewModel variable for home_page_ksp_layout.
 * Subclasses supply setHomeViewModel and fill the three view fields through the constructor. The
 * static inflate and bind methods are the entry points. The single-argument and three-argument
 * forms fill in DataBindingUtil's default component and pass it to the deprecated overloads. Those
 * overloads then call inflateInternal or bind with R.layout.home_page_ksp_layout.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.HomePanelViewModel;

public abstract class HomePageKspLayoutBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayoutCompat llKSPStrip;

  @NonNull
  public final RecyclerView rvKpi;

  @NonNull
  public final TextView tvWhyBook;

  @Bindable
  protected HomePanelViewModel mHomeViewModel;

  public HomePageKspLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llKSPStrip, RecyclerView rvKpi, TextView tvWhyBook) {
    // _localFieldCount is the number of observable slots a subclass watches;
    // HomePageKspLayoutBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llKSPStrip = llKSPStrip;
    this.rvKpi = rvKpi;
    this.tvWhyBook = tvWhyBook;
  }

  public abstract void setHomeViewModel(@Nullable HomePanelViewModel homeViewModel);

  @Nullable
  public HomePanelViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static HomePageKspLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root; with attachToRoot false, root only supplies layout parameters and the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomePageKspLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which is the same as root null and attachToRoot false in the
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HomePageKspLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
  * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static HomePageKspLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomePageKspLayoutBinding>inflateInternal(inflater, R.layout.home_page_ksp_layout, root, attachToRoot, component);
  }

  /**
  * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static HomePageKspLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomePageKspLayoutBinding>inflateInternal(inflater, R.layout.home_page_ksp_layout, null, false, component);
  }

  /**
  * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static HomePageKspLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this type; the layout id tells bind which binding to create
    // for the view.
    return (HomePageKspLayoutBinding)bind(component, view, R.layout.home_page_ksp_layout);
  }
}
