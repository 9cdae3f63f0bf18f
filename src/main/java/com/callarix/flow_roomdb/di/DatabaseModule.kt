/*
 * Gives Hilt's application-wide component one instance each of the two databases and of the two
 * APIs built on them. The Jet2DB from provideJet2DB is passed into SearchDAOWrapperImpl and
 * ChecklistDatabaseApiImpl, so both work against that same database object.
 */
package com.callarix.flow_roomdb.di

import android.content.Context
import com.callarix.flow_roomdb.api.ChecklistDatabaseApi
import com.callarix.flow_roomdb.dao.SearchDAOWrapper
import com.callarix.flow_roomdb.dao.SearchDAOWrapperImpl
import com.callarix.flow_roomdb.database.Jet2DB
import com.callarix.flow_roomdb.database.SmartSearchOldDB
import com.callarix.flow_roomdb.impl.ChecklistDatabaseApiImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Binds the app's databases for injection: the encrypted Jet2DB and the old smart-search file.
 */
@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    /**
     * The !! turns a null from getInstance into a NullPointerException the first time anything
     * injects Jet2DB.
     */
    @Singleton
    @Provides
    fun provideJet2DB(@ApplicationContext context: Context): Jet2DB = Jet2DB.getInstance(context)!!

    /**
     * The same !! rule holds here for a null SmartSearchOldDB.
     */
    @Singleton
    @Provides
    fun provideSmartSearchOldDB(@ApplicationContext context: Context): SmartSearchOldDB =
        SmartSearchOldDB.getInstance(context)!!

    /**
     * Takes the Jet2DB singleton from provideJet2DB rather than opening another database.
     */
    @Singleton
    @Provides
    fun provideSearchDAOWrapper(jet2DB: Jet2DB): SearchDAOWrapper = SearchDAOWrapperImpl(jet2DB)

    @Singleton
    @Provides
    fun provideChecklistDatabaseApi(jet2DB: Jet2DB): ChecklistDatabaseApi = ChecklistDatabaseApiImpl(jet2DB)
}
