/*
 * Holds typed references to the views of the activity_calender_selector layout and offers static
 * entry points that either inflate that layout or attach to a tree that is already inflated. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_calender_selector. Both bind overloads end in the library's bind with the same
 * layout id. The data binding library therefore creates the concrete object and fills these final
 * fields through the constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.callarix.ui_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.databinding.BusyDialogBinding;
import com.callarix.ui_smart_search.R;
import com.kizitonwose.calendarview.CalendarView;

public abstract class ActivityCalenderSelectorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonDone;

  @NonNull
  public final RelativeLayout buttonView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerFlexibleDateOptions;

  /**
   * Included layouts are exposed as their own binding objects rather than as bare views, so the
   * views inside an include are reached through that binding.
   */
  @NonNull
  public final LayoutHolidayHeaderBinding header;

  @NonNull
  public final BusyDialogBinding jet2BusyDialog;

  @NonNull
  public final FlexibleDateOptionsLayoutBinding layoutFlexibleDateOptions;

  @NonNull
  public final View legendDivider;

  /**
   * Like header, this is the binding of an included layout, not a plain view.
   */
  @NonNull
  public final CalendarDayLegendBinding legendLayout;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * The generated subclass calls this with every view already looked up, and _localFieldCount is
   * passed straight to ViewDataBinding as the number of observable fields the binding tracks.
   */
  public ActivityCalenderSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonDone, RelativeLayout buttonView,
      CalendarView calendarView, View divider, View dividerFlexibleDateOptions,
      LayoutHolidayHeaderBinding header, BusyDialogBinding jet2BusyDialog,
      FlexibleDateOptionsLayoutBinding layoutFlexibleDateOptions, View legendDivider,
      CalendarDayLegendBinding legendLayout, LinearLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.buttonView = buttonView;
    this.calendarView = calendarView;
    this.divider = divider;
    this.dividerFlexibleDateOptions = dividerFlexibleDateOptions;
    this.header = header;
    this.jet2BusyDialog = jet2BusyDialog;
    this.layoutFlexibleDateOptions = layoutFlexibleDateOptions;
    this.legendDivider = legendDivider;
    this.legendLayout = legendLayout;
    this.mainContainer = mainContainer;
  }

  @NonNull
  public static ActivityCalenderSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which is the same as calling the component overload below with root
    // null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCalenderSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCalenderSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the new tree, and when attachToRoot is true it also
    // becomes the tree's parent.
    return ViewDataBinding.<ActivityCalenderSelectorBinding>inflateInternal(inflater, R.layout.activity_calender_selector, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCalenderSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCalenderSelectorBinding>inflateInternal(inflater, R.layout.activity_calender_selector, null, false, component);
  }

  public static ActivityCalenderSelectorBinding bind(@NonNull View view) {
    // Uses the default component, so callers that never set one get the same result as the
    // deprecated overload with DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalenderSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding from the view and this layout id, and the result is cast to
    // this abstract type, so callers hold whichever generated subclass the library created.
    return (ActivityCalenderSelectorBinding)bind(component, view, R.layout.activity_calender_selector);
  }
}
