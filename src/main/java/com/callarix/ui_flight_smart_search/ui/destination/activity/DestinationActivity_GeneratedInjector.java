/*
 * Entry point in the activity component; Hilt_DestinationActivity casts its component to this type
 * and calls the method to fill DestinationActivity's injected members.
 */
package com.callarix.ui_flight_smart_search.ui.destination.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DestinationActivity.class
)
@GeneratedEntryPoint
public interface DestinationActivity_GeneratedInjector {
  void injectDestinationActivity(DestinationActivity destinationActivity);
}
