/*
 * Supplies the Dorvotia network layer as singletons: the Retrofit-generated DorvotiaClientAPI, and
 * a DorvotiaAPIImpl built on top of it.
 */
package com.callarix.ui_dorvotia.di

import com.callarix.flow_network.NetworkModule
import com.callarix.ui_dorvotia.api.DorvotiaClientAPI
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class DorvotiaAPIModule {
    /**
     * Uses the DorvotiaRetrofitClient qualifier, so this client gets that Retrofit's configuration,
     * not the default one.
     */
    @Provides
    @Singleton
    fun get(@NetworkModule.DorvotiaRetrofitClient retrofit: Retrofit): DorvotiaClientAPI =
        retrofit.create(DorvotiaClientAPI::class.java)

    /**
     * Binds the concrete DorvotiaAPIImpl rather than the DorvotiaAPI interface, and hands it the
     * same singleton client created above.
     */
    @Provides
    @Singleton
    fun providesMyJet2ImplInstance(clientApi: DorvotiaClientAPI):DorvotiaAPIImpl{
        return DorvotiaAPIImpl(clientApi)
    }
}
