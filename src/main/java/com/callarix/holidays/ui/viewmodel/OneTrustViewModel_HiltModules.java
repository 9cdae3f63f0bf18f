/*
 * Registers OneTrustViewModel with Hilt's view model map in two parts. KeyModule, installed in the
 * activity-retained component, adds a true entry under the class key so the class counts as a
 * known view model. BindsModule, installed in the view model component, maps the same key to the
 * instance as a ViewModel, and both must name the same class.
 */
package com.callarix.holidays.ui.viewmodel;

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
    topLevelClass = OneTrustViewModel.class
)
public final class OneTrustViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(OneTrustViewModel.class)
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
    @LazyClassKey(OneTrustViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OneTrustViewModel vm);
  }
}
