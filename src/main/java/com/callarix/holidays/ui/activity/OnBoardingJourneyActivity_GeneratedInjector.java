/*
 * Declares the method an activity component implements to inject an existing
 * OnBoardingJourneyActivity, marked as an entry point installed in ActivityComponent.
 */
package com.callarix.holidays.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnBoardingJourneyActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnBoardingJourneyActivity_GeneratedInjector {
  void injectOnBoardingJourneyActivity(OnBoardingJourneyActivity onBoardingJourneyActivity);
}
