/*
 * Dagger factory that builds a CustomerHelperDataUseCase from a CustomerHelperRepo via
 * HomeModule.INSTANCE.provideCustomerHelperUseCase. Its metadata records singleton scope and no
 * qualifier. get resolves the repo from its provider and passes it to the static helper.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.ui_homescreen.repo.CustomerHelperRepo;
import com.callarix.ui_homescreen.usecase.CustomerHelperDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvideCustomerHelperUseCaseFactory implements Factory<CustomerHelperDataUseCase> {
  public final Provider<CustomerHelperRepo> repoProvider;

  public HomeModule_ProvideCustomerHelperUseCaseFactory(Provider<CustomerHelperRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CustomerHelperDataUseCase get() {
    // A new repo lookup happens on every get, and this factory keeps no use case.
    return provideCustomerHelperUseCase(repoProvider.get());
  }

  public static HomeModule_ProvideCustomerHelperUseCaseFactory create(
      Provider<CustomerHelperRepo> repoProvider) {
    return new HomeModule_ProvideCustomerHelperUseCaseFactory(repoProvider);
  }

  public static CustomerHelperDataUseCase provideCustomerHelperUseCase(CustomerHelperRepo repo) {
    // Throws if the module method yields null, so a null use case is never injected.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideCustomerHelperUseCase(repo));
  }
}
