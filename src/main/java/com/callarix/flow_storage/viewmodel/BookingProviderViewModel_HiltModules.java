/*
 * Two Dagger modules make BookingProviderViewModel available to Hilt's view-model factory.
 * BindsModule puts the instance into the view-model map inside ViewModelComponent, and KeyModule
 * adds the same class key to the key set in ActivityRetainedComponent. Both modules use the same
 * class key, so the factory can match a requested class to the bound instance.
 */
package com.callarix.flow_storage.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers BookingProviderViewModel in Hilt's view-model map under its class key.
 */
@OriginatingElement(
    topLevelClass = BookingProviderViewModel.class
)
public final class BookingProviderViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(BookingProviderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BookingProviderViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(BookingProviderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a marker: what matters is that the key is in the set, not its value.
      return true;
    }
  }
}
