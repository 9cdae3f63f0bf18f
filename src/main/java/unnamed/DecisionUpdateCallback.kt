package unnamed

import android.util.Log
import com.adobe.marketing.mobile.AdobeCallbackWithError
import com.adobe.marketing.mobile.AdobeError
import com.adobe.marketing.mobile.optimize.DecisionScope
import com.adobe.marketing.mobile.optimize.OptimizeProposition

/**
 * Answer of Optimize.updatePropositions. The offers reach the app through the
 * onPropositionsUpdate listener (MboxDataCallback), so this only logs.
 */
class DecisionUpdateCallback : AdobeCallbackWithError<Map<DecisionScope, OptimizeProposition>> {
    override fun fail(error: AdobeError) {
        Log.d("Adobe Error", "${error.errorName}${error.errorCode}")
    }

    override fun call(propositions: Map<DecisionScope, OptimizeProposition>?) {
        Log.d("ADOBE", "updatePropositions: ${propositions?.size ?: 0} scopes")
    }
}
