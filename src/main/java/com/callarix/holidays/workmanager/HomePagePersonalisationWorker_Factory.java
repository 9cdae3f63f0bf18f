/*
 * Builds HomePagePersonalisationWorker objects by joining the Context and WorkerParameters given
 * at run time with a HomePageAEMUseCases drawn from an injected provider. get fetches the use
 * cases and hands everything to newInstance, which calls the worker's constructor. create is the
 * static way to obtain this factory.
 */
package com.callarix.holidays.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.callarix.ui_homescreen.domain.HomePageAEMUseCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomePagePersonalisationWorker_Factory {
  public final Provider<HomePageAEMUseCases> useCasesProvider;

  public HomePagePersonalisationWorker_Factory(Provider<HomePageAEMUseCases> useCasesProvider) {
    this.useCasesProvider = useCasesProvider;
  }

  public HomePagePersonalisationWorker get(Context appContext, WorkerParameters params) {
    // The provider is asked on every call, so whether workers share one HomePageAEMUseCases
    // depends on that binding's scope, not on this class.
    return newInstance(appContext, params, useCasesProvider.get());
  }

  public static HomePagePersonalisationWorker_Factory create(
      Provider<HomePageAEMUseCases> useCasesProvider) {
    return new HomePagePersonalisationWorker_Factory(useCasesProvider);
  }

  public static HomePagePersonalisationWorker newInstance(Context appContext,
      WorkerParameters params, HomePageAEMUseCases useCases) {
    return new HomePagePersonalisationWorker(appContext, params, useCases);
  }
}
