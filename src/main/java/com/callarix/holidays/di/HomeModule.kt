/*
 * Provides three home-screen use cases as application-wide singletons. Each one is built around
 * the same injected FeatureConfigRepository, so all of them read from one shared source of feature
 * configuration.
 */
package com.callarix.holidays.di

import com.callarix.data_module.FeatureConfigRepository
import com.callarix.holidays.usecase.GetDotNotificationDataUseCase
import com.callarix.holidays.usecase.GetLiveChatConfigUseCase
import com.callarix.holidays.usecase.GetSignToastConfigUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object HomeModule {

    /**
     * Renaming or removing any of these providers changes what Hilt can inject. Each return type
     * is declared explicitly, so that type is exactly what gets bound.
     */
    @Provides
    @Singleton
    fun providesGetDotNotificationDataUseCase(
        featureConfigRepository: FeatureConfigRepository,
    ): GetDotNotificationDataUseCase {
        return GetDotNotificationDataUseCase(featureConfigRepository)
    }

    @Provides
    @Singleton
    fun providesGetLiveChatConfigUseCase(
        featureConfigRepository: FeatureConfigRepository,
    ): GetLiveChatConfigUseCase {
        return GetLiveChatConfigUseCase(featureConfigRepository)
    }

    @Provides
    @Singleton
    fun providesGetSignInToastConfigUseCase(
        featureConfigRepository: FeatureConfigRepository,
    ): GetSignToastConfigUseCase {
        return GetSignToastConfigUseCase(featureConfigRepository)
    }


}
