/*
 * Declares the activity-component entry point through which
 * Hilt_DepartureSelectorActivityV1.inject passes a DepartureSelectorActivityV1 to Hilt so its
 * fields are injected.
 */
package com.callarix.ui_smart_search.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DepartureSelectorActivityV1.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DepartureSelectorActivityV1_GeneratedInjector {
  void injectDepartureSelectorActivityV1(DepartureSelectorActivityV1 unsafeCastToInjectedClass);
}
