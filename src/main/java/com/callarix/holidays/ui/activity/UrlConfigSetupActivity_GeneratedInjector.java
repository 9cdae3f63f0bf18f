/*
 * Declares the method that Hilt_UrlConfigSetupActivity.inject() calls, after casting the activity
 * component to this interface, to inject a UrlConfigSetupActivity.
 */
package com.callarix.holidays.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UrlConfigSetupActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UrlConfigSetupActivity_GeneratedInjector {
  void injectUrlConfigSetupActivity(UrlConfigSetupActivity urlConfigSetupActivity);
}
