/*
 * Makes SettingPreferenceViewModel_HiltModules.KeyModule.provide, which returns true, available to
 * Dagger as a Factory of Boolean. get and the static provide both delegate to it for the view
 * model's key-set entry.
 */
package com.callarix.ui_homescreen.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SettingPreferenceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the shared instance from InstanceHolder, which the JVM creates once when the holder
   * class is first used.
   */
  public static SettingPreferenceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettingPreferenceViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final SettingPreferenceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingPreferenceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
