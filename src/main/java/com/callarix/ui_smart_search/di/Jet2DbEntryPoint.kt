/*
 * Lets code that Hilt does not inject fetch the Jet2DB binding from the singleton component
 * through Hilt's entry point accessors.
 */
package com.callarix.ui_smart_search.di

import com.callarix.flow_roomdb.database.Jet2DB
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface Jet2DbEntryPoint {
    fun jet2Db(): Jet2DB
}
