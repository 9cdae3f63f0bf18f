/*
 * Provides one app-wide ChatApi, created from the Retrofit marked
 * NetworkModule.ChatRetrofitClient, and one ChatRepositoryImpl built on it, so every injection of
 * either gets the same instance.
 */
package com.callarix.block_sprinklr.di

import com.callarix.block_sprinklr.api.ChatApi
import com.callarix.block_sprinklr.repo.ChatRepository
import com.callarix.block_sprinklr.repo.ChatRepositoryImpl
import com.callarix.flow_network.NetworkModule
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class ChatModule {
    @Provides
    @Singleton
    fun provideChatApi(@NetworkModule.ChatRetrofitClient retrofit: Retrofit): ChatApi =
        retrofit.create(ChatApi::class.java)

    @Provides
    @Singleton
    fun provideChatRepository(api: ChatApi): ChatRepository = ChatRepositoryImpl(api)
}
