/*
 * Dagger factory that builds a BusInformationUseCase from a TransfersRepo via
 * HomeModule.INSTANCE.provideBusInformationCase. Its metadata records singleton scope and no
 * qualifier.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.ui_homescreen.repo.TransfersRepo;
import com.callarix.ui_homescreen.usecase.BusInformationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvideBusInformationCaseFactory implements Factory<BusInformationUseCase> {
  public final Provider<TransfersRepo> repoProvider;

  public HomeModule_ProvideBusInformationCaseFactory(Provider<TransfersRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public BusInformationUseCase get() {
    // Fetches the repo from its provider each time, and this factory caches nothing.
    return provideBusInformationCase(repoProvider.get());
  }

  public static HomeModule_ProvideBusInformationCaseFactory create(
      Provider<TransfersRepo> repoProvider) {
    return new HomeModule_ProvideBusInformationCaseFactory(repoProvider);
  }

  public static BusInformationUseCase provideBusInformationCase(TransfersRepo repo) {
    // A null returned by the module method makes this throw rather than hand out null.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideBusInformationCase(repo));
  }
}
