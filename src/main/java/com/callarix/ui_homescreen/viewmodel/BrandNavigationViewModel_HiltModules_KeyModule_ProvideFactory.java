/*
 * Supplies the key-set flag for BrandNavigationViewModel as a Boolean Factory by delegating to
 * KeyModule.provide, which returns true.
 */
package com.callarix.ui_homescreen.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BrandNavigationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BrandNavigationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Gives every caller the same instance from InstanceHolder; there is no per-call allocation.
    return BrandNavigationViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BrandNavigationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialized once, on the first access to InstanceHolder, through normal JVM class
     * initialization.
     */
    public static final BrandNavigationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrandNavigationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
