/*
 * Supplies the default coroutine dispatcher by delegating to the dispatcher module object, through
 * one shared factory instance.
 */
package com.callarix.holidays.ui_myjet2_account.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata ties this binding to the default-dispatcher qualifier. The empty scope
 * means get asks the module again on every request.
 */
@ScopeMetadata
@QualifierMetadata(
    value = "com.callarix.holidays.ui_myjet2_account.di.DefaultDispatcher"
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DispatcherModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher();
  }

  public static DispatcherModule_ProvidesDefaultDispatcherFactory create() {
    // The holder class is loaded on first access, so the shared instance is created lazily and
    // only once.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesDefaultDispatcher() {
    // Throws a NullPointerException if the module returns null instead of a dispatcher.
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.providesDefaultDispatcher());
  }

  public static final class InstanceHolder {
    public static final DispatcherModule_ProvidesDefaultDispatcherFactory INSTANCE = new DispatcherModule_ProvidesDefaultDispatcherFactory();
  }
}
