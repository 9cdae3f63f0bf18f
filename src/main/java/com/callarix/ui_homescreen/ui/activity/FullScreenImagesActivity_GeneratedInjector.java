/*
 * Entry point installed in the activity component. Hilt_FullScreenImagesActivity.inject() casts
 * its component to this type and calls the single method to inject a FullScreenImagesActivity.
 */
package com.callarix.ui_homescreen.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FullScreenImagesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FullScreenImagesActivity_GeneratedInjector {
  void injectFullScreenImagesActivity(
      FullScreenImagesActivity fullScreenImagesActivity);
}
