/*
 * Supplies the constant true that marks the car hire view model's class in Hilt's key set, through
 * a stateless Factory that is shared as one instance.
 */
package com.callarix.ui_homescreen.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CarHireViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CarHireViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holds no state, so every caller gets the one instance kept in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CarHireViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final CarHireViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarHireViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
