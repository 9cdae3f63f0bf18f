/*
 * Supplies the constant true that KeyModule.provide adds to the view-model key set for
 * FCPScheduleViewModel. The factory has no state, so InstanceHolder keeps one instance, created
 * when that class loads. create always returns it, and get boxes provide's value.
 */
package com.callarix.ui_smart_search.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class FCPScheduleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FCPScheduleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FCPScheduleViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final FCPScheduleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FCPScheduleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
