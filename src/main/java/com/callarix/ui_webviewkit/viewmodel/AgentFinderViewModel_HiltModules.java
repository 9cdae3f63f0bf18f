/*
 * Registers AgentFinderViewModel with Hilt's view model support in two halves. BindsModule puts
 * the instance into the view-model map inside the ViewModelComponent. KeyModule adds its class key
 * to a key set in the ActivityRetainedComponent. The key set marks which classes are Hilt view
 * models, and the map supplies the instance when one is requested.
 */
package com.callarix.ui_webviewkit.viewmodel;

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
    topLevelClass = AgentFinderViewModel.class
)
public final class AgentFinderViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AgentFinderViewModel.class)
    public abstract ViewModel binds(AgentFinderViewModel agentFinderViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AgentFinderViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
