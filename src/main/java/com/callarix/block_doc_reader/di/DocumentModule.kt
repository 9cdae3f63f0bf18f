/*
 * Hilt module installed in the singleton component that wires the document data layer. The
 * Retrofit instance marked HolidayRetrofitClient creates DocumentClientApi, which DocumentRepo is
 * built on, and DocInteractor is built on that repo. Each is created once.
 */
package com.callarix.block_doc_reader.di

import com.callarix.block_doc_reader.datasource.DocInteractor
import com.callarix.block_doc_reader.datasource.api.DocumentClientApi
import com.callarix.block_doc_reader.datasource.repo.DocumentRepo
import com.callarix.flow_network.NetworkModule
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object DocumentModule {

    @Provides
    @Singleton
    fun getDocApi(@NetworkModule.HolidayRetrofitClient retrofit: Retrofit): DocumentClientApi {
        // A call that passes a full address through @Url ignores this Retrofit instance's base
        // URL.
        return retrofit.create(DocumentClientApi::class.java)
    }

    @Provides
    @Singleton
    fun providesInteractor(documentRepo: DocumentRepo): DocInteractor = DocInteractor(documentRepo)

    @Provides
    @Singleton
    fun providesRepository(documentClientApi: DocumentClientApi): DocumentRepo =
        DocumentRepo(documentClientApi)


}
