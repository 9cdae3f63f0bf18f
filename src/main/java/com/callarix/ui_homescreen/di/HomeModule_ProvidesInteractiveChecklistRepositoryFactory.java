/*
 * Builds the InteractiveChecklistRepo from an InteractiveChecklistAPI and a StorageIntf through
 * HomeModule.INSTANCE.providesInteractiveChecklistRepository. The API type here is the same one
 * HomeModule_ProvidesInteractiveChecklistAPIFactory produces. get() resolves both inputs on demand
 * and delegates to the static provides method, which null-checks the module's result.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.flow_storage.StorageIntf;
import com.callarix.ui_homescreen.api.InteractiveChecklistAPI;
import com.callarix.ui_homescreen.repo.InteractiveChecklistRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvidesInteractiveChecklistRepositoryFactory implements Factory<InteractiveChecklistRepo> {
  public final Provider<InteractiveChecklistAPI> apiProvider;

  public final Provider<StorageIntf> storageProvider;

  public HomeModule_ProvidesInteractiveChecklistRepositoryFactory(
      Provider<InteractiveChecklistAPI> apiProvider, Provider<StorageIntf> storageProvider) {
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public InteractiveChecklistRepo get() {
    // The API is resolved before storage. If the API provider throws, storage is never requested.
    return providesInteractiveChecklistRepository(apiProvider.get(), storageProvider.get());
  }

  public static HomeModule_ProvidesInteractiveChecklistRepositoryFactory create(
      Provider<InteractiveChecklistAPI> apiProvider, Provider<StorageIntf> storageProvider) {
    // The argument order matches the constructor: API first, storage second.
    return new HomeModule_ProvidesInteractiveChecklistRepositoryFactory(apiProvider, storageProvider);
  }

  public static InteractiveChecklistRepo providesInteractiveChecklistRepository(
      InteractiveChecklistAPI api, StorageIntf storage) {
    // Throws NullPointerException when the module returns null, so a repository reference from
    // here is never null.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.providesInteractiveChecklistRepository(api, storage));
  }
}
