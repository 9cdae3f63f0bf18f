/*
 * Supplies the main-thread coroutine dispatcher by delegating to the dispatcher module object,
 * through one shared factory instance.
 */
package com.callarix.holidays.ui_myjet2_account.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The metadata names the main-dispatcher qualifier and no scope, so nothing is cached and get
 * reaches the module on each call.
 */
@ScopeMetadata
@QualifierMetadata(
    value = "com.callarix.holidays.ui_myjet2_account.di.MainDispatcher"
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DispatcherModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher();
  }

  public static DispatcherModule_ProvidesMainDispatcherFactory create() {
    // The holder class creates the single factory lazily on first access and reuses it after that.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesMainDispatcher() {
    // Rejects a null dispatcher from the module by throwing a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.providesMainDispatcher());
  }

  public static final class InstanceHolder {
    public static final DispatcherModule_ProvidesMainDispatcherFactory INSTANCE = new DispatcherModule_ProvidesMainDispatcherFactory();
  }
}
