/*
 * Builds AEMNativeAppAllAirports workers by combining the per-run Context and WorkerParameters
 * from the caller with a MainInteractor from the stored provider. get() fetches a MainInteractor
 * on every call and passes it to newInstance, which only runs the worker's constructor.
 */
package com.callarix.holidays.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.callarix.holidays.datasource.MainInteractor;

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
public final class AEMNativeAppAllAirports_Factory {
  public final Provider<MainInteractor> mainInteractorProvider;

  public AEMNativeAppAllAirports_Factory(Provider<MainInteractor> mainInteractorProvider) {
    this.mainInteractorProvider = mainInteractorProvider;
  }

  public AEMNativeAppAllAirports get(Context context, WorkerParameters workerParams) {
    // Argument order follows newInstance: context, then workerParams, then the interactor.
    return newInstance(context, workerParams, mainInteractorProvider.get());
  }

  // Static helper that builds the factory around the given provider without resolving it.
  public static AEMNativeAppAllAirports_Factory create(
      Provider<MainInteractor> mainInteractorProvider) {
    return new AEMNativeAppAllAirports_Factory(mainInteractorProvider);
  }

  public static AEMNativeAppAllAirports newInstance(Context context, WorkerParameters workerParams,
      MainInteractor mainInteractor) {
    return new AEMNativeAppAllAirports(context, workerParams, mainInteractor);
  }
}
