/*
 * Registers RecentSearchViewModel with Hilt's view model support. KeyModule is installed in the
 * activity-retained component and adds the class to the key set of known view models. BindsModule
 * is installed in the view model component and maps the same class key to the
 * RecentSearchViewModel binding, typed as ViewModel.
 */
package com.callarix.ui_smart_search.viewmodel;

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
    topLevelClass = RecentSearchViewModel.class
)
public final class RecentSearchViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(RecentSearchViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(RecentSearchViewModel.class)
    public abstract ViewModel binds(RecentSearchViewModel vm);
  }
}
