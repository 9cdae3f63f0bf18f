/*
 * Looks up the views of the calendar_day layout by id and keeps them as fields, using plain view
 * binding with no observable fields or rebinding. inflate creates the layout and hands its root to
 * bind. bind fails with a NullPointerException naming the first required child it cannot find.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_smart_search.R;

public final class CalendarDayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView lblDateBg;

  @NonNull
  public final RelativeLayout rlCalendarDay;

  @NonNull
  public final Jet2TextView tvCalendarDay;

  public CalendarDayBinding(@NonNull RelativeLayout rootView, @NonNull TextView lblDateBg,
      @NonNull RelativeLayout rlCalendarDay, @NonNull Jet2TextView tvCalendarDay) {
    this.rootView = rootView;
    this.lblDateBg = lblDateBg;
    this.rlCalendarDay = rlCalendarDay;
    this.tvCalendarDay = tvCalendarDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters. attachToParent true
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being looked up when a break leaves the block, so the error names that exact
    // view.
    missingId: {
      id = R.id.lblDateBg;
      TextView lblDateBg = ViewBindings.findChildViewById(rootView, id);
      if (lblDateBg == null) {
        break missingId;
      }

      // rlCalendarDay is the root itself, so this cast throws ClassCastException if the root is
      // not a RelativeLayout.
      RelativeLayout rlCalendarDay = (RelativeLayout) rootView;

      id = R.id.tv_calendar_day;
      Jet2TextView tvCalendarDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarDay == null) {
        break missingId;
      }

      return new CalendarDayBinding((RelativeLayout) rootView, lblDateBg, rlCalendarDay,
          tvCalendarDay);
    }
    // Example: with tv_calendar_day absent, the message ends with the name getResourceName returns
    // for that id, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
