/*
 * Adapts an item callback to a no-argument action that always passes the bound item.
 */
package com.callarix.ui_homescreen.ui.composables

import com.callarix.block_common_models.hpbs.HPBSItem

class ItemClickAction(private val function:(HPBSItem)->Unit, private val item:HPBSItem): () -> Unit{
    override fun invoke() {
        function.invoke(item)
    }
}
