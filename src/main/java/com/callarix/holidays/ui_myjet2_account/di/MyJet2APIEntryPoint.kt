/*
 * Hilt entry point that lets code outside constructor injection get the singleton MyJet2APIImpl,
 * for example through EntryPointAccessors.
 */
package com.callarix.holidays.ui_myjet2_account.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface MyJet2APIEntryPoint {
    fun myJet2Impl(): MyJet2APIImpl
}
