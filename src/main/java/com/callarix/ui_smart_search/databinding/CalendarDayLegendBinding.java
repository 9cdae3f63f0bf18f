/*
 * Binds the calendar legend layout by finding its checkbox, its text and two inner LinearLayouts
 * by id, with the root LinearLayout doubling as legendLayout. bind checks the children in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. The inflate
 * overloads only create the layout and forward its root to bind.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_smart_search.R;

public final class CalendarDayLegendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbFlexiSearchDays;

  @NonNull
  public final LinearLayout legendLayout;

  @NonNull
  public final Jet2TextView legendText3;

  @NonNull
  public final LinearLayout llDaysOfWeek;

  @NonNull
  public final LinearLayout llflexibleSearchContainer;

  public CalendarDayLegendBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbFlexiSearchDays, @NonNull LinearLayout legendLayout,
      @NonNull Jet2TextView legendText3, @NonNull LinearLayout llDaysOfWeek,
      @NonNull LinearLayout llflexibleSearchContainer) {
    this.rootView = rootView;
    this.cbFlexiSearchDays = cbFlexiSearchDays;
    this.legendLayout = legendLayout;
    this.legendText3 = legendText3;
    this.llDaysOfWeek = llDaysOfWeek;
    this.llflexibleSearchContainer = llflexibleSearchContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters here. The view is added only afterwards and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_day_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayLegendBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that lookup, so the exception reports it.
    // Example: if legendText3 and llDaysOfWeek are both missing, the check for legendText3 runs
    // first, so it is the one reported.
    missingId: {
      id = R.id.cbFlexiSearchDays;
      CheckBox cbFlexiSearchDays = ViewBindings.findChildViewById(rootView, id);
      if (cbFlexiSearchDays == null) {
        break missingId;
      }

      // No lookup happens here: the root view is cast, so a root that is not a LinearLayout ends
      // in ClassCastException rather than the missing-id error.
      LinearLayout legendLayout = (LinearLayout) rootView;

      id = R.id.legendText3;
      Jet2TextView legendText3 = ViewBindings.findChildViewById(rootView, id);
      if (legendText3 == null) {
        break missingId;
      }

      id = R.id.llDaysOfWeek;
      LinearLayout llDaysOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (llDaysOfWeek == null) {
        break missingId;
      }

      id = R.id.llflexibleSearchContainer;
      LinearLayout llflexibleSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (llflexibleSearchContainer == null) {
        break missingId;
      }

      return new CalendarDayLegendBinding((LinearLayout) rootView, cbFlexiSearchDays, legendLayout,
          legendText3, llDaysOfWeek, llflexibleSearchContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
