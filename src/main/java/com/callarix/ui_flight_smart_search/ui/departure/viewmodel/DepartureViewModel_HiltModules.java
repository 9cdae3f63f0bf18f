/*
 * Registers DepartureViewModel with Hilt's view-model lookup in two halves that use the same class
 * key. KeyModule puts a true marker into the key set in the activity-retained component, and
 * BindsModule maps that key to the injected DepartureViewModel, typed as ViewModel, in the
 * view-model component.
 */
package com.callarix.ui_flight_smart_search.ui.departure.viewmodel;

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
    topLevelClass = DepartureViewModel.class
)
public final class DepartureViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DepartureViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the value carries nothing else.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DepartureViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DepartureViewModel vm);
  }
}
