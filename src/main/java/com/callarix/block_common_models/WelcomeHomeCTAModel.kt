/*
 * Pairs a description with a mutable HPBSItem list; both start empty, never null.
 */
package com.callarix.block_common_models

import com.callarix.block_common_models.hpbs.HPBSItem

class WelcomeHomeCTAModel {
    var description: String = ""
    var ctaList:ArrayList<HPBSItem> = ArrayList()
}
