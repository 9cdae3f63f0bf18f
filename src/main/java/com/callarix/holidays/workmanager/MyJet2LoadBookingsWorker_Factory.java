/*
 * Produces MyJet2LoadBookingsWorker instances by pairing the Context and WorkerParameters passed
 * in at run time with a MainInteractor obtained from an injected provider. get resolves the
 * interactor and calls newInstance, which invokes the worker constructor. create wraps a provider
 * in a new factory.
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
public final class MyJet2LoadBookingsWorker_Factory {
  public final Provider<MainInteractor> interactorProvider;

  public MyJet2LoadBookingsWorker_Factory(Provider<MainInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public MyJet2LoadBookingsWorker get(Context appContext, WorkerParameters params) {
    // The provider is queried per call, so one MainInteractor is shared between workers only if
    // its binding is scoped that way.
    return newInstance(appContext, params, interactorProvider.get());
  }

  public static MyJet2LoadBookingsWorker_Factory create(
      Provider<MainInteractor> interactorProvider) {
    return new MyJet2LoadBookingsWorker_Factory(interactorProvider);
  }

  public static MyJet2LoadBookingsWorker newInstance(Context appContext, WorkerParameters params,
      MainInteractor interactor) {
    return new MyJet2LoadBookingsWorker(appContext, params, interactor);
  }
}
