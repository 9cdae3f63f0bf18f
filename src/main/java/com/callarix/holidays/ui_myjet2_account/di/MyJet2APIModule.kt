/*
 * Hilt module installed in the singleton component that builds the account-area network and
 * storage graph. Three Retrofit client interfaces are created from the Retrofit instance qualified
 * by MyJet2RetrofitClient; two of them are then wrapped by MyJet2APIImpl and
 * MyJet2BookingsAPIImpl. Storage flows from StorageIntf into the page repository and then into the
 * page use cases. Every provider is marked @Singleton, so each binding is built once for the
 * application component.
 */
package com.callarix.holidays.ui_myjet2_account.di

import com.callarix.flow_network.NetworkModule
import com.callarix.flow_storage.StorageIntf
import com.callarix.holidays.ui_myjet2_account.api.MyJet2BookingsClientAPI
import com.callarix.holidays.ui_myjet2_account.api.MyJet2ClientAPI
import com.callarix.holidays.ui_myjet2_account.api.MyJet2PersonalDetailsClientAPI
import com.callarix.holidays.ui_myjet2_account.datasource.MyJet2NativePageRepo
import com.callarix.holidays.ui_myjet2_account.datasource.MyJet2NativePageRepoImpl
import com.callarix.holidays.ui_myjet2_account.usecases.GetMyJet2NativePageJsonUseCase
import com.callarix.holidays.ui_myjet2_account.usecases.MyJet2NativePagesUseCases
import com.callarix.holidays.ui_myjet2_account.usecases.SetMyJet2NativePageJsonUseCase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class MyJet2APIModule {
    /**
     * retrofit.create builds a proxy for the interface. The three clients share the same qualified
     * Retrofit instance, so they share its base URL and client setup.
     */
    @Provides
    @Singleton
    fun getMyJet2API(@NetworkModule.MyJet2RetrofitClient retrofit: Retrofit): MyJet2ClientAPI = retrofit.create(MyJet2ClientAPI::class.java)

    @Provides
    @Singleton
    fun getMyJet2BookingsAPI(@NetworkModule.MyJet2RetrofitClient retrofit: Retrofit): MyJet2BookingsClientAPI = retrofit.create(MyJet2BookingsClientAPI::class.java)

    @Provides
    @Singleton
    fun getMyJet2PersonalDetailsAPI(@NetworkModule.MyJet2RetrofitClient retrofit: Retrofit): MyJet2PersonalDetailsClientAPI = retrofit.create(MyJet2PersonalDetailsClientAPI::class.java)

    /**
     * Binds the interface type to its implementation, so consumers depend only on
     * MyJet2NativePageRepo and the storage class can be swapped here.
     */
    @Provides
    @Singleton
    fun providesMyJet2NativePageRepoImpl(storageIntf: StorageIntf): MyJet2NativePageRepo = MyJet2NativePageRepoImpl(storageIntf)

    /**
     * Provided under the concrete MyJet2APIImpl type, which is the type MyJet2APIEntryPoint
     * exposes.
     */
    @Provides
    @Singleton
    fun providesMyJet2ImplInstance(
        clientApi: MyJet2ClientAPI
    ): MyJet2APIImpl = MyJet2APIImpl(clientApi)

    /**
     * Exposed under the MyJet2BookingsAPI interface, with storageIntf passed as a named argument
     * next to the bookings client.
     */
    @Provides
    @Singleton
    fun providesMyJet2BookingsAPIImplInstance(
        bookingsClientApi: MyJet2BookingsClientAPI, storageIntf: StorageIntf
    ): MyJet2BookingsAPI = MyJet2BookingsAPIImpl(bookingsClientApi, storageIntf = storageIntf)

    @Provides
    @Singleton
    fun provideGetMyJet2NativePageJsonUseCase(myJet2NativePageRepo: MyJet2NativePageRepo): GetMyJet2NativePageJsonUseCase {
        return GetMyJet2NativePageJsonUseCase(myJet2NativePageRepo)
    }

    @Provides
    @Singleton
    fun provideSetMyJet2NativePageJsonUseCase(myJet2NativePageRepo: MyJet2NativePageRepo): SetMyJet2NativePageJsonUseCase {
        return SetMyJet2NativePageJsonUseCase(myJet2NativePageRepo)
    }

    /**
     * Builds new Get and Set use-case instances instead of reusing the singletons provided above.
     * MyJet2NativePagesUseCases therefore holds different objects from a direct injection of
     * either use case, though all of them share the same repository singleton.
     */
    @Provides
    @Singleton
    fun provideMyJet2NativePagesUseCases(myJet2NativePageRepo: MyJet2NativePageRepo): MyJet2NativePagesUseCases {
        return MyJet2NativePagesUseCases(
            getMyJet2NativePageJsonUseCase = GetMyJet2NativePageJsonUseCase(myJet2NativePageRepo),
            setMyJet2NativePageJsonUseCase = SetMyJet2NativePageJsonUseCase(myJet2NativePageRepo)
        )
    }
}
