/*
 * Supplies the key set entry for FlightsViewModelLegacy. provide forwards to KeyModule.provide,
 * get returns that result boxed, and create hands out one shared stateless instance.
 */
package com.callarix.ui_homescreen.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A utility class to provide the key {@link FlightsViewModelLegacy} to {@code
 * HiltViewModelMap.KeySet}.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FlightsViewModelLegacy_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Every call returns the same instance, built once when InstanceHolder is first initialized.
   */
  public static FlightsViewModelLegacy_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FlightsViewModelLegacy_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization creates INSTANCE lazily and only once, even with concurrent first
   * calls.
   */
  public static final class InstanceHolder {
    public static final FlightsViewModelLegacy_HiltModules_KeyModule_ProvideFactory INSTANCE = new FlightsViewModelLegacy_HiltModules_KeyModule_ProvideFactory();
  }
}
