/*
 * Registers DorvoTiaViewModel with Hilt's view model factory in two parts. BindsModule puts the
 * class-keyed instance binding into the view model map of ViewModelComponent. KeyModule adds the
 * same class key to a key set in ActivityRetainedComponent, so the factory knows the class is a
 * Hilt view model before any ViewModelComponent exists.
 */
package com.callarix.ui_dorvotia.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = DorvoTiaViewModel.class
)
public final class DorvoTiaViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Adds DorvoTiaViewModel to Hilt's view model map, keyed by class, for creation in
     * ViewModelComponent.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(DorvoTiaViewModel.class)
    public abstract ViewModel binds(DorvoTiaViewModel dorvoTiaViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(DorvoTiaViewModel.class)
    public static boolean provide() {
      // Only the map key matters; the true value is a placeholder for the key set.
      return true;
    }
  }
}
