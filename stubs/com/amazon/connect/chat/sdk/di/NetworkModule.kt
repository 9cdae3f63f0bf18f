// Stand-in for the Amazon Connect chat SDK (not served): its network Hilt module; the local chat service needs no network.
package com.amazon.connect.chat.sdk.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule
