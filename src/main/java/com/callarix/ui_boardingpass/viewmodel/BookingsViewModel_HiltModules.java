/*
 * Declares two Hilt modules that register BookingsViewModel for Hilt's view model lookup.
 * BindsModule, installed in ViewModelComponent, binds the view model into a map under its class
 * key, and KeyModule, installed in ActivityRetainedComponent, adds that key to a key-set map.
 */
package com.callarix.ui_boardingpass.viewmodel;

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

@OriginatingElement(
    topLevelClass = BookingsViewModel.class
)
public final class BookingsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(BookingsViewModel.class)
    public abstract ViewModel binds(BookingsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(BookingsViewModel.class)
    public static boolean provide() {
      // Always true; only the presence of the class key in the key set is used.
      return true;
    }
  }
}
