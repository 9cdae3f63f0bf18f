/*
 * Declares the activity-component entry point through which Hilt_DurationNightsActivity.inject
 * hands a DurationNightsActivity to Hilt for field injection.
 */
package com.callarix.ui_smart_search.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DurationNightsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DurationNightsActivity_GeneratedInjector {
  void injectDurationNightsActivity(DurationNightsActivity unsafeCastToInjectedClass);
}
