/*
 * Builds AgentFinderViewModel through its no-argument constructor. One shared factory object
 * serves every caller of create(), and each get() returns a fresh view model.
 */
package com.callarix.ui_webviewkit.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AgentFinderViewModel_Factory implements Factory<AgentFinderViewModel> {
  @Override
  public AgentFinderViewModel get() {
    return newInstance();
  }

  public static AgentFinderViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AgentFinderViewModel newInstance() {
    return new AgentFinderViewModel();
  }

  // The holder class defers building INSTANCE until create() first touches it, following JVM
  // class-initialisation rules.
  public static final class InstanceHolder {
    public static final AgentFinderViewModel_Factory INSTANCE = new AgentFinderViewModel_Factory();
  }
}
