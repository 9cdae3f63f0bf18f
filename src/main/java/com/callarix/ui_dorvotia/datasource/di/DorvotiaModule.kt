/*
 * Wires the passenger storage layer into the Hilt singleton graph. One DorvotiaRepoImpl is built
 * from the injected StorageIntf, and each of the three use cases receives that same instance, so
 * all their reads and writes go through one repository object. The providers return the concrete
 * DorvotiaRepoImpl rather than the DorvotiaRepo interface, so consumers must request the concrete
 * type, and each use case takes that type in its constructor.
 */
package com.callarix.ui_dorvotia.datasource.di

import com.callarix.flow_storage.StorageIntf
import com.callarix.ui_dorvotia.datasource.repo.DorvotiaRepoImpl
import com.callarix.ui_dorvotia.datasource.usecase.GetAllDorvotiaPAXDataUseCase
import com.callarix.ui_dorvotia.datasource.usecase.SetDorvotiaPassengerDataUseCase
import com.callarix.ui_dorvotia.datasource.usecase.SetAllDorvotiaPAXDataUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DorvotiaModule {

    @Singleton
    @Provides
    fun providesRepository(
        storageIntf: StorageIntf
    ): DorvotiaRepoImpl {
        return DorvotiaRepoImpl(storageIntf)
    }

    @Singleton
    @Provides
    fun provideGetAllDorvotiaPAXDataUseCase(dorvotiaRepoImpl: DorvotiaRepoImpl): GetAllDorvotiaPAXDataUseCase {
        return GetAllDorvotiaPAXDataUseCase(dorvotiaRepoImpl)
    }

    @Singleton
    @Provides
    fun provideSetDorvotiaPassengerDataUseCase(dorvotiaRepoImpl: DorvotiaRepoImpl): SetDorvotiaPassengerDataUseCase {
        return SetDorvotiaPassengerDataUseCase(dorvotiaRepoImpl)
    }

    @Singleton
    @Provides
    fun provideSetAllDorvotiaPAXDataUseCase(dorvotiaRepoImpl: DorvotiaRepoImpl): SetAllDorvotiaPAXDataUseCase {
        return SetAllDorvotiaPAXDataUseCase(dorvotiaRepoImpl)
    }
}
