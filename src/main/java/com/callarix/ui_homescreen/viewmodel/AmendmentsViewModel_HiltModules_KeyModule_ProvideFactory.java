/*
 * Wraps KeyModule.provide as a Boolean Factory, so the key-set entry for AmendmentsViewModel can
 * be requested like any other binding.
 */
package com.callarix.ui_homescreen.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AmendmentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AmendmentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller gets the same stateless instance, created once by the holder class.
    return AmendmentsViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AmendmentsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Class initialization of InstanceHolder creates this lazily on first access and only once.
     */
    public static final AmendmentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AmendmentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
