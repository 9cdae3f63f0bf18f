/*
 * Factory for AgentFinderViewModel's key-set entry. get() and provide() both delegate to
 * KeyModule.provide(), so every call yields true, and create() hands out one shared instance.
 */
package com.callarix.ui_webviewkit.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AgentFinderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AgentFinderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AgentFinderViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder keeps the single instance unbuilt until create() first reads it.
  public static final class InstanceHolder {
    public static final AgentFinderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AgentFinderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
