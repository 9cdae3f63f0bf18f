/*
 * Declares the method that Hilt_SideMenuActivity.inject() reaches by casting the activity
 * component to this interface and passing in the activity.
 */
package com.callarix.holidays.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SideMenuActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SideMenuActivity_GeneratedInjector {
  void injectSideMenuActivity(SideMenuActivity sideMenuActivity);
}
