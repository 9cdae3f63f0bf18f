/*
 * Declares the activity-component entry point that injects members into an OfflineActivity
 * instance that already exists.
 */
package com.callarix.holidays.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OfflineActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OfflineActivity_GeneratedInjector {
  void injectOfflineActivity(OfflineActivity offlineActivity);
}
