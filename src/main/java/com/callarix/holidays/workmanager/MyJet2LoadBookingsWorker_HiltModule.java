/*
 * Places the booking-loading worker's assisted factory, in the SingletonComponent, in the
 * multibound map of worker factories indexed by class name.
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
    topLevelClass = MyJet2LoadBookingsWorker.class
)
public interface MyJet2LoadBookingsWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.callarix.holidays.workmanager.MyJet2LoadBookingsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      MyJet2LoadBookingsWorker_AssistedFactory factory);
}
