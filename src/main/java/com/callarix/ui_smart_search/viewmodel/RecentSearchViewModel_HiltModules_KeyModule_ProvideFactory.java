/*
 * Adapts KeyModule.provide to the Factory interface so the component can supply the key-set entry
 * for RecentSearchViewModel. The factory is stateless, so create always hands out the one instance
 * held in InstanceHolder, and get boxes the constant true.
 */
package com.callarix.ui_smart_search.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RecentSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecentSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecentSearchViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder class means the shared instance is created only when create is first called.
  public static final class InstanceHolder {
    public static final RecentSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecentSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
