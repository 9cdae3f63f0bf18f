// Written as Hilt generates it (the tree lacks it; Jet2Application_HiltComponents names it), from SprinklrViewModel_HiltModules.
package com.callarix.block_sprinklr.viewmodel;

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

/**
 * Gathers the two Hilt modules that let Hilt's view-model factory create ChatViewModel: one binds
 * the instance into a map, the other marks its class as one Hilt supplies.
 */
@OriginatingElement(
        topLevelClass = ChatViewModel.class
)
public final class ChatViewModel_HiltModules {
    @dagger.Module
    @InstallIn(
            ViewModelComponent.class
    )
    public abstract static class BindsModule {
        /**
         * Puts ChatViewModel into the ViewModelComponent's view-model map under its class key, so
         * a request for that class yields the injected instance.
         */
        @Binds
        @IntoMap
        @LazyClassKey(ChatViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(ChatViewModel vm);
    }

    @dagger.Module
    @InstallIn(
            ActivityRetainedComponent.class
    )
    public static final class KeyModule {
        /**
         * Adds ChatViewModel's class to the key set held in the activity-retained component; the
         * factory checks this set to decide whether Hilt creates the requested view model.
         */
        @Provides
        @IntoMap
        @LazyClassKey(ChatViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Only the key matters here; true just marks membership in the set.
            return true;
        }
    }
}
