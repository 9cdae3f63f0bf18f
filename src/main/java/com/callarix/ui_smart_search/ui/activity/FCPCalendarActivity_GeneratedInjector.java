/*
 * Declares the activity-component entry point that Hilt_FCPCalendarActivity.inject uses to pass an
 * FCPCalendarActivity to Hilt for field injection.
 */
package com.callarix.ui_smart_search.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FCPCalendarActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FCPCalendarActivity_GeneratedInjector {
  void injectFCPCalendarActivity(FCPCalendarActivity unsafeCastToInjectedClass);
}
