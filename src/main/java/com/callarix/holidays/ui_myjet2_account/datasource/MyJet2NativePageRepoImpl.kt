/*
 * Implements the page repository by passing each call straight to StorageIntf. It adds no caching,
 * validation or error handling, so storage behaviour decides the results.
 */
package com.callarix.holidays.ui_myjet2_account.datasource

import com.callarix.flow_roomdb.entity.MyJet2NativePagesEntity
import com.callarix.flow_storage.StorageIntf

class MyJet2NativePageRepoImpl (private val storageIntf: StorageIntf) : MyJet2NativePageRepo {

    override suspend fun setMyJet2NativePagesJSON(
        myJet2NativePageJson: String,
        pageNameKey: String
    ) {
        storageIntf.setMyJet2NativePagesJSON(myJet2NativePageJson,pageNameKey)
    }

    /**
     * A null from storage is returned unchanged, so callers must handle a page that has no stored
     * entity.
     */
    override suspend fun getMyJet2NativePagesJSON(pageNameKey: String): MyJet2NativePagesEntity?  {
        return storageIntf.getMyJet2NativePagesJSON(pageNameKey)
    }
}
