/*
 * Registers SprinklrViewModel with Hilt's view-model lookup through two Dagger modules keyed by
 * the same lazy class key. One binds the instance into the view-model map inside the view-model
 * component. The other puts a true flag into the key set in the activity-retained component.
 */
package com.callarix.block_sprinklr;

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
        topLevelClass = SprinklrViewModel.class
)
public final class SprinklrViewModel_HiltModules {
    @dagger.Module
    @InstallIn(
            ViewModelComponent.class
    )
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(SprinklrViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(SprinklrViewModel vm);
    }

    @dagger.Module
    @InstallIn(
            ActivityRetainedComponent.class
    )
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(SprinklrViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The returned value is a constant true; the map entry's key carries the registration.
            return true;
        }
    }
}
