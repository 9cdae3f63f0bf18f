// Stand-in for the Amazon Connect chat SDK (not served): its Hilt module, which gives the app one chat session, the
// plain Context that the SDK's own classes (and YourHolidayViewModel) take, and the entry point the app's component lists.
package com.amazon.connect.chat.sdk.di

import android.content.Context
import com.amazon.connect.chat.sdk.ChatSession
import com.amazon.connect.chat.sdk.ChatSessionImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ChatModule {
    @Provides
    @Singleton
    fun provideChatSession(): ChatSession = ChatSessionImpl()

    @Provides
    fun provideContext(@ApplicationContext context: Context): Context = context

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ChatSessionEntryPoint
}
