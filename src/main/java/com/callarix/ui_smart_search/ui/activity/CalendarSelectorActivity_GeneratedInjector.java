/*
 * Declares the entry point, installed in the activity component, that
 * Hilt_CalendarSelectorActivity.inject calls to hand a CalendarSelectorActivity to Hilt so its
 * fields get filled.
 */
package com.callarix.ui_smart_search.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CalendarSelectorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CalendarSelectorActivity_GeneratedInjector {
  void injectCalendarSelectorActivity(CalendarSelectorActivity unsafeCastToInjectedClass);
}
