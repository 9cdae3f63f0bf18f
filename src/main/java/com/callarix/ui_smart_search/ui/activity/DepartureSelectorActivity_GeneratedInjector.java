/*
 * Declares the activity-component entry point that Hilt_DepartureSelectorActivity.inject uses to
 * pass a DepartureSelectorActivity to Hilt so its fields get injected.
 */
package com.callarix.ui_smart_search.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DepartureSelectorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DepartureSelectorActivity_GeneratedInjector {
  void injectDepartureSelectorActivity(DepartureSelectorActivity unsafeCastToInjectedClass);
}
