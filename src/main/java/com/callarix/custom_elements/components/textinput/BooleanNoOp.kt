/*
 * Does-nothing Boolean callback, with NO_OP as one shared default instance.
 */
package com.callarix.custom_elements.components.textinput

class BooleanNoOp : (Boolean) -> Unit {

    override operator fun invoke(value: Boolean) = Unit

    companion object {
        val NO_OP = BooleanNoOp()
    }
}
