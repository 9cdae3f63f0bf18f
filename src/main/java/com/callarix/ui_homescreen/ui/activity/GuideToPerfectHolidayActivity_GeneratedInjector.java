/*
 * Entry point installed in the activity component. Hilt_GuideToPerfectHolidayActivity.inject()
 * casts its component to this interface and calls its one method to fill the activity's injected
 * fields.
 */
package com.callarix.ui_homescreen.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GuideToPerfectHolidayActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GuideToPerfectHolidayActivity_GeneratedInjector {
  void injectGuideToPerfectHolidayActivity(
      GuideToPerfectHolidayActivity guideToPerfectHolidayActivity);
}
