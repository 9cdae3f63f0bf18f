/*
 * Registers HomePanelViewModel with Hilt under its class key in two maps. KeyModule, in the
 * activity-retained component, contributes a Boolean to the view-model key set. BindsModule, in
 * the view-model component, maps the same class key to the HomePanelViewModel instance as a
 * ViewModel.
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
    topLevelClass = HomePanelViewModel.class
)
public final class HomePanelViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(HomePanelViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is the fixed true; the class key is what this entry adds.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(HomePanelViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomePanelViewModel vm);
  }
}
