/*
 * Runs exactly one of two lambdas: the first if the stored "airship_adobe_given" flag is true,
 * else the second, including when the flag was never saved.
 */
package com.callarix.block_adobe

import com.callarix.flow_storage.pref.SharedPrefUtils

class AdobeCodeExecutor {
    companion object {
        fun loadUrl(executeCodeWhenConsentTrue:() -> Unit, executeCodeWhenConsentFalse:() -> Unit) {
            if (SharedPrefUtils.getPref("airship_adobe_given", false)) {
                executeCodeWhenConsentTrue.invoke()
            } else {
                executeCodeWhenConsentFalse.invoke()
            }
        }
    }
}
