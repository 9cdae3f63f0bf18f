/*
 * Dagger factory that builds a CustomerHelperRepo from a CustomerHelperClientAPI and a
 * StorageIntf, both resolved through their providers when get runs. Its metadata records singleton
 * scope and no qualifier. create wraps the two providers, and the static helper accepts ready
 * objects.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.flow_storage.StorageIntf;
import com.callarix.ui_homescreen.api.CustomerHelperClientAPI;
import com.callarix.ui_homescreen.repo.CustomerHelperRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvideCustomerHelperRepoFactory implements Factory<CustomerHelperRepo> {
  public final Provider<CustomerHelperClientAPI> apiProvider;

  public final Provider<StorageIntf> storageProvider;

  public HomeModule_ProvideCustomerHelperRepoFactory(Provider<CustomerHelperClientAPI> apiProvider,
      Provider<StorageIntf> storageProvider) {
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public CustomerHelperRepo get() {
    // The api provider is asked before the storage provider, on every call. Any reuse of either
    // object depends on the providers.
    return provideCustomerHelperRepo(apiProvider.get(), storageProvider.get());
  }

  public static HomeModule_ProvideCustomerHelperRepoFactory create(
      Provider<CustomerHelperClientAPI> apiProvider, Provider<StorageIntf> storageProvider) {
    return new HomeModule_ProvideCustomerHelperRepoFactory(apiProvider, storageProvider);
  }

  public static CustomerHelperRepo provideCustomerHelperRepo(CustomerHelperClientAPI api,
      StorageIntf storage) {
    // checkNotNullFromProvides throws if the module method returns null for the repo.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideCustomerHelperRepo(api, storage));
  }
}
