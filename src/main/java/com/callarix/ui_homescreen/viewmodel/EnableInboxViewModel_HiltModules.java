/*
 * Registers EnableInboxViewModel with Hilt under one class key in two maps. KeyModule's boolean
 * entry in the activity-retained key set marks the class as injectable. BindsModule's entry in the
 * view model component supplies the instance, typed as ViewModel.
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
    topLevelClass = EnableInboxViewModel.class
)
public final class EnableInboxViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(EnableInboxViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A fixed marker value; the presence of the key is what counts.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(EnableInboxViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EnableInboxViewModel enableInboxViewModel);
  }
}
