/*
 * Wraps KeyModule.provide, which returns true, as a Dagger Factory of Boolean that supplies
 * PaymentViewModel's entry in the Hilt view-model key set. Both get and the static provide forward
 * to it.
 */
package com.callarix.ui_homescreen.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Hands out the single stateless instance kept in InstanceHolder.
   */
  public static PaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final PaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
