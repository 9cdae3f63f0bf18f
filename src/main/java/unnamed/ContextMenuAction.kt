/*
 * Runs a deferred action chosen by kind: kind 0 treats owner as a one-argument callback, passes it
 * argument as a String and returns Unit, while any other kind asks argument for text context menu
 * data and returns what it built.
 */
package unnamed

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class ContextMenuAction(val kind: Int, private val owner: Any, private val argument : Any) : Function0<Any> {
    override fun invoke(): Any {
        return if (this.kind == 0){
            @Suppress("UNCHECKED_CAST")
            val function1 = owner as Function1<String, Unit>

            val string = argument as String

            function1.invoke(string)
            return Unit
        }else{
            val textContextMenuDataProvider = owner as AndroidTextContextMenuToolbarProvider
            val progressProvider = argument as TextContextMenuDataProvider

            val dataBuilder = { progressProvider.data() }
            // Builds the menu data while recording the state it reads.
            lateinit var result: TextContextMenuData
            textContextMenuDataProvider.e
                .observeReads(
                    "dataBuilder",
                    textContextMenuDataProvider.f
                ) { result = dataBuilder() }
            return result
        }
    }
}
