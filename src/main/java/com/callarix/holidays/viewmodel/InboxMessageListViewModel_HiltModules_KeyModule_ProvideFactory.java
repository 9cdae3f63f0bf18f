/*
 * Supplies the constant true that KeyModule registers under the InboxMessageListViewModel key. get
 * boxes the result of provide, and provide delegates to KeyModule.provide. create hands out one
 * shared instance.
 */
package com.callarix.holidays.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InboxMessageListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InboxMessageListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first use, so the shared instance is created lazily and
    // only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InboxMessageListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final InboxMessageListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InboxMessageListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
