/*
 * Entry point installed in the activity component. The component implements it, so
 * Hilt_ActivitySelectPassengers can cast its component to this type and call
 * injectActivitySelectPassengers.
 */
package com.callarix.ui_flight_smart_search.ui.passenger;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = ActivitySelectPassengers.class)
public interface ActivitySelectPassengers_GeneratedInjector {
    void injectActivitySelectPassengers(ActivitySelectPassengers activitySelectPassengers);
}
