/*
 * Declares the activity-component entry point through which Hilt_GuestModalActivity.inject gives a
 * GuestModalActivity to Hilt for injection.
 */
package com.callarix.ui_smart_search.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GuestModalActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GuestModalActivity_GeneratedInjector {
  void injectGuestModalActivity(GuestModalActivity unsafeCastToInjectedClass);
}
