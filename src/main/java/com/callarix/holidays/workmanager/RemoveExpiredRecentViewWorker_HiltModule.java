/*
 * Registers the recent-view cleanup worker's assisted factory, in the SingletonComponent, in the
 * class-name-keyed map of worker factories.
 */
package com.callarix.holidays.workmanager;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = RemoveExpiredRecentViewWorker.class
)
public interface RemoveExpiredRecentViewWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.callarix.holidays.workmanager.RemoveExpiredRecentViewWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      RemoveExpiredRecentViewWorker_AssistedFactory factory);
}
