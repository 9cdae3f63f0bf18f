/*
 * Callback that receives an inbox optimisation config, which may be null.
 */
package com.callarix.airship.listner

import com.callarix.block_common_models.InboxOptimizationConfig

interface InboxFilterConfigCallBack {
    fun onConfigReceived(config: InboxOptimizationConfig?)
}
