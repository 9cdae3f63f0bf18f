/*
 * Declares suspend reads and writes of native-page JSON: a read returns a nullable entity by
 * page-name key, and a write stores a JSON string under a key.
 */
package com.callarix.holidays.ui_myjet2_account.datasource

import com.callarix.flow_roomdb.entity.MyJet2NativePagesEntity

interface MyJet2NativePageRepo {
    suspend fun getMyJet2NativePagesJSON(pageNameKey: String): MyJet2NativePagesEntity?
    suspend fun setMyJet2NativePagesJSON(myJet2NativePageJson: String, pageNameKey: String)
}
