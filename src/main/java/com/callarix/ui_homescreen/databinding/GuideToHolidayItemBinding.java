/*
 * Holds typed references to the views of the guide_to_holiday_item layout, among them a check box,
 * an image view, two custom text views and their containers, and to the YourHolidayViewModel that
 * the layout binds against. An instance comes from one of the inflate overloads, which build the
 * item from the layout, or from bind, which wraps a root that was already inflated. All of these
 * reach ViewDataBinding with the guide_to_holiday_item layout id and the default binding component
 * unless one is given. How the model reaches the views is left to the subclass that implements
 * setViewModel.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.YourHolidayViewModel;

public abstract class GuideToHolidayItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnGeneric;

  @NonNull
  public final CheckBox cbForChecklist;

  @NonNull
  public final ConstraintLayout consItemView;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatImageView ivDottedLine;

  @NonNull
  public final ImageView ivGuideIcon;

  @NonNull
  public final TextView textViewOptions;

  @NonNull
  public final LinearLayoutCompat titleView;

  @NonNull
  public final Jet2TextView tvGuideSubtitle;

  @NonNull
  public final Jet2TextView tvGuideTitle;

  @NonNull
  public final View viewLine;

  /**
   * It is protected so that subclasses write it through setViewModel, and it stays null until
   * then.
   */
  @Bindable
  protected YourHolidayViewModel mViewModel;

  /**
   * The views arrive already resolved, and the constructor only stores them, so all eleven view
   * fields are final and fixed for the life of the binding.
   */
  public GuideToHolidayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnGeneric, CheckBox cbForChecklist, ConstraintLayout consItemView,
      ConstraintLayout itemView, AppCompatImageView ivDottedLine, ImageView ivGuideIcon,
      TextView textViewOptions, LinearLayoutCompat titleView, Jet2TextView tvGuideSubtitle,
      Jet2TextView tvGuideTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGeneric = btnGeneric;
    this.cbForChecklist = cbForChecklist;
    this.consItemView = consItemView;
    this.itemView = itemView;
    this.ivDottedLine = ivDottedLine;
    this.ivGuideIcon = ivGuideIcon;
    this.textViewOptions = textViewOptions;
    this.titleView = titleView;
    this.tvGuideSubtitle = tvGuideSubtitle;
    this.tvGuideTitle = tvGuideTitle;
    this.viewLine = viewLine;
  }

  /**
   * Abstract here, because the concrete binding decides how the model reaches the views and when a
   * rebind is requested.
   */
  public abstract void setViewModel(@Nullable YourHolidayViewModel viewModel);

  @Nullable
  public YourHolidayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GuideToHolidayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component and inflates with no parent, so the item is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuideToHolidayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GuideToHolidayItemBinding>inflateInternal(inflater, R.layout.guide_to_holiday_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GuideToHolidayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent supplies layout parameters but the caller
    // adds the view, as a list adapter would.
    return ViewDataBinding.<GuideToHolidayItemBinding>inflateInternal(inflater, R.layout.guide_to_holiday_item, root, attachToRoot, component);
  }

  @NonNull
  public static GuideToHolidayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here, so callers of this overload never pass the
    // deprecated component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static GuideToHolidayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideToHolidayItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from guide_to_holiday_item, whose layout id is passed
    // so the matching binding type is created.
    return (GuideToHolidayItemBinding)bind(component, view, R.layout.guide_to_holiday_item);
  }
}
