/*
 * Hilt entry point on the singleton component that lets code outside injection obtain the
 * BoardingPassInteractor singleton built in BookingModule.
 */
package com.callarix.ui_boardingpass.di

import com.callarix.ui_boardingpass.datasource.BoardingPassInteractor
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface BoardingPassEntryPoint {
    fun boardingPassInteractor() : BoardingPassInteractor
}
