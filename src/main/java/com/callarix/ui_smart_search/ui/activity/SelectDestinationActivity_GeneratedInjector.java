/*
 * Declares the method through which the activity-scoped component (InstallIn ActivityComponent)
 * fills a SelectDestinationActivity's injected fields; the component, not this code, supplies the
 * implementation.
 */
package com.callarix.ui_smart_search.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectDestinationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SelectDestinationActivity_GeneratedInjector {
  void injectSelectDestinationActivity(SelectDestinationActivity selectDestinationActivity);
}
