// Stand-in for the Amazon Connect chat SDK (not served): its Hilt module, which gives the app one chat session.
package com.amazon.connect.chat.sdk.di

import com.amazon.connect.chat.sdk.ChatSession
import com.amazon.connect.chat.sdk.ChatSessionImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ChatModule {
    @Provides
    @Singleton
    fun provideChatSession(): ChatSession = ChatSessionImpl()
}
