/*
 * Hilt module in the singleton component that exposes the application context under a named
 * qualifier, so it is injected wherever a Context with that name is requested.
 */
package com.callarix.base.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object BaseModule {
    
    @Singleton
    @Provides
    @Named("Jet2AppContext")
    fun getAppContext(@ApplicationContext context: Context): Context {
        return context
    }

}
