/*
 * Constructs RemoveExpiredRecentViewWorker objects by combining the Context and WorkerParameters
 * supplied at run time with a MainInteractor pulled from an injected provider. get resolves the
 * interactor and calls newInstance, which invokes the worker constructor. create is the static way
 * to build this factory.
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
public final class RemoveExpiredRecentViewWorker_Factory {
  public final Provider<MainInteractor> interactorProvider;

  public RemoveExpiredRecentViewWorker_Factory(Provider<MainInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public RemoveExpiredRecentViewWorker get(Context appContext, WorkerParameters params) {
    // A MainInteractor is requested on every call, so whether workers share one is governed by how
    // that type is scoped in the graph.
    return newInstance(appContext, params, interactorProvider.get());
  }

  public static RemoveExpiredRecentViewWorker_Factory create(
      Provider<MainInteractor> interactorProvider) {
    return new RemoveExpiredRecentViewWorker_Factory(interactorProvider);
  }

  public static RemoveExpiredRecentViewWorker newInstance(Context appContext,
      WorkerParameters params, MainInteractor interactor) {
    return new RemoveExpiredRecentViewWorker(appContext, params, interactor);
  }
}
