/*
 * Wraps HolidayPassengersViewModel_HiltModules.KeyModule.provide in a Dagger factory. Both get and
 * provide end there, and since that method returns true, get always answers Boolean.TRUE.
 */
package com.callarix.ui_homescreen.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HolidayPassengersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HolidayPassengersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HolidayPassengersViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Lone shared instance, made when InstanceHolder is first loaded and handed out by every
     * create call; the factory holds no state.
     */
    public static final HolidayPassengersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HolidayPassengersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
