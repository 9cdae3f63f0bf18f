/*
 * Supplies the Boolean that KeyModule contributes under CalenderViewModel's key. The factory has
 * no state, so create returns the one instance kept in InstanceHolder.
 */
package com.callarix.ui_flight_smart_search.ui.calendar.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CalenderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CalenderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CalenderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * As a nested holder, the JVM builds the shared instance only when create first touches this
   * class.
   */
  public static final class InstanceHolder {
    public static final CalenderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalenderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
