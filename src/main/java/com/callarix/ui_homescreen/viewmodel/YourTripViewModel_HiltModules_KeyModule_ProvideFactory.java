/*
 * Supplies the key-set entry that marks YourTripViewModel as a Hilt view model: get and the static
 * provide both return KeyModule.provide's value, true, and create hands out one shared factory
 * instance.
 */
package com.callarix.ui_homescreen.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class YourTripViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

  @Override
  public Boolean get() {
    return provide();
  }

  public static YourTripViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return YourTripViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initialises this holder class on its first use, so INSTANCE is built on the first
     * create call.
     */
    public static final YourTripViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YourTripViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
