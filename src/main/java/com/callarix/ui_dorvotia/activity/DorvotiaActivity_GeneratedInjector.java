/*
 * Hilt entry point in the activity component: Hilt_DorvotiaActivity.inject casts its component to
 * this interface and calls injectDorvotiaActivity to fill the activity's injected fields.
 */
package com.callarix.ui_dorvotia.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DorvotiaActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DorvotiaActivity_GeneratedInjector {
  void injectDorvotiaActivity(DorvotiaActivity dorvotiaActivity);
}
