/*
 * Declares the entry point that Hilt's activity component implements, so that
 * Hilt_DepartureActivity.inject can cast the component and fill DepartureActivity's fields.
 */
package com.callarix.ui_flight_smart_search.ui.departure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DepartureActivity.class
)
@GeneratedEntryPoint
public interface DepartureActivity_GeneratedInjector {
  void injectDepartureActivity(DepartureActivity departureActivity);
}
