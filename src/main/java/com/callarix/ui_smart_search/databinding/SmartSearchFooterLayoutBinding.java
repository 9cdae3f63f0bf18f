/*
 * Base type for the smart search footer binding: it keeps the parent ConstraintLayout, a
 * horizontal RecyclerView and a footer text view, plus one bindable SmartSearchViewModel variable.
 * The static bind and inflate overloads add the default DataBindingUtil component and forward to
 * the deprecated overloads. Those call the library with the smart_search_footer_layout layout and
 * cast the result. The view model is read through getViewModel, while writing it is left to the
 * subclass through the abstract setViewModel.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_smart_search.R;
import com.callarix.ui_smart_search.viewmodel.SmartSearchViewModel;

public abstract class SmartSearchFooterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consParentHoliday;

  @NonNull
  public final RecyclerView horizontalItemRecyclerViewHoliday;

  @NonNull
  public final Jet2TextView tvFooterHoliday;

  /**
   * Protected so the subclass setter can write it; it stays null until setViewModel or setVariable
   * supplies a value.
   */
  @Bindable
  protected SmartSearchViewModel mViewModel;

  /**
   * The views arrive in alphabetical field order; in the subclass shown, consParentHoliday is also
   * the root view.
   */
  public SmartSearchFooterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout consParentHoliday,
      RecyclerView horizontalItemRecyclerViewHoliday, Jet2TextView tvFooterHoliday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consParentHoliday = consParentHoliday;
    this.horizontalItemRecyclerViewHoliday = horizontalItemRecyclerViewHoliday;
    this.tvFooterHoliday = tvFooterHoliday;
  }

  public static SmartSearchFooterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartSearchFooterLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SmartSearchFooterLayoutBinding)bind(component, view, R.layout.smart_search_footer_layout);
  }

  @NonNull
  public static SmartSearchFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartSearchFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SmartSearchFooterLayoutBinding)inflateInternal(inflater, R.layout.smart_search_footer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SmartSearchFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartSearchFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SmartSearchFooterLayoutBinding)inflateInternal(inflater, R.layout.smart_search_footer_layout, null, false, component);
  }

  @Nullable
  public SmartSearchViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SmartSearchViewModel viewModel);
}
