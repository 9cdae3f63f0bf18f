/*
 * Registers BrandNavigationViewModel with Hilt using two modules that share one class key.
 * KeyModule, in the activity-retained component, contributes true to the key set that lists
 * Hilt-created view models. BindsModule, in the view model component, maps the same key to the
 * injected instance so it can be found by class.
 */
package com.callarix.ui_homescreen.viewmodel;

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
    topLevelClass = BrandNavigationViewModel.class
)
public final class BrandNavigationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(BrandNavigationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(BrandNavigationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BrandNavigationViewModel vm);
  }
}
