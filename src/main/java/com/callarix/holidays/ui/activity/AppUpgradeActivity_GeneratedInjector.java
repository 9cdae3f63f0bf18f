/*
 * Activity-component entry point that Hilt_AppUpgradeActivity casts its component to, then calls
 * to inject an AppUpgradeActivity's members.
 */
package com.callarix.holidays.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AppUpgradeActivity.class
)
public interface AppUpgradeActivity_GeneratedInjector {
  void injectAppUpgradeActivity(AppUpgradeActivity appUpgradeActivity);
}
