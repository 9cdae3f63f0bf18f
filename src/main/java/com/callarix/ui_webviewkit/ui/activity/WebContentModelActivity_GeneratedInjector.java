/*
 * Entry point installed in ActivityComponent; Hilt_WebContentModelActivity casts its component to
 * this interface and calls the method to inject a WebContentModelActivity.
 */
package com.callarix.ui_webviewkit.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = WebContentModelActivity.class
)
@GeneratedEntryPoint
public interface WebContentModelActivity_GeneratedInjector {
  void injectWebContentModelActivity(WebContentModelActivity webContentModelActivity);
}
