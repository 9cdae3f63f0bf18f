/*
 * Declares the entry point that Hilt's activity component implements, so that
 * Hilt_CalendarActivity.inject can cast the component and fill CalendarActivity's fields.
 */
package com.callarix.ui_flight_smart_search.ui.calendar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CalendarActivity.class
)
@GeneratedEntryPoint
public interface CalendarActivity_GeneratedInjector {
  void injectCalendarActivity(CalendarActivity calendarActivity);
}
