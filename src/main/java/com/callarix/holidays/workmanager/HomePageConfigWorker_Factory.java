/*
 * Builds HomePageConfigWorker workers from the Context and WorkerParameters given for each run
 * plus two injected dependencies, a MainInteractor and HomePageAEMUseCases. Both providers are
 * stored at construction. get() fetches each once per call and passes everything to newInstance,
 * which runs the worker constructor.
 */
package com.callarix.holidays.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.callarix.holidays.datasource.MainInteractor;
import com.callarix.ui_homescreen.domain.HomePageAEMUseCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomePageConfigWorker_Factory {
  public final Provider<MainInteractor> mainInteractorProvider;

  // A second injected dependency that the other worker factories here do not have; it goes fourth
  // in the constructor call.
  public final Provider<HomePageAEMUseCases> homePageAEMUseCasesProvider;

  public HomePageConfigWorker_Factory(Provider<MainInteractor> mainInteractorProvider,
      Provider<HomePageAEMUseCases> homePageAEMUseCasesProvider) {
    this.mainInteractorProvider = mainInteractorProvider;
    this.homePageAEMUseCasesProvider = homePageAEMUseCasesProvider;
  }

  public HomePageConfigWorker get(Context context, WorkerParameters workerParams) {
    // Providers are fetched left to right, the main interactor first, and a new worker is returned
    // each time.
    return newInstance(context, workerParams, mainInteractorProvider.get(), homePageAEMUseCasesProvider.get());
  }

  public static HomePageConfigWorker_Factory create(Provider<MainInteractor> mainInteractorProvider,
      Provider<HomePageAEMUseCases> homePageAEMUseCasesProvider) {
    return new HomePageConfigWorker_Factory(mainInteractorProvider, homePageAEMUseCasesProvider);
  }

  // Parameter order is fixed by the worker constructor: context, workerParams, mainInteractor,
  // homePageAEMUseCases.
  public static HomePageConfigWorker newInstance(Context context, WorkerParameters workerParams,
      MainInteractor mainInteractor, HomePageAEMUseCases homePageAEMUseCases) {
    return new HomePageConfigWorker(context, workerParams, mainInteractor, homePageAEMUseCases);
  }
}
