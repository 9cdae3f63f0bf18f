/*
 * Shared string callback that discards whatever value it is given.
 */
package com.callarix.custom_elements.components.select

private class StringNoOp : (String) -> Unit {
    override fun invoke(value: String) {
    }

    companion object {
        val NoOp: (String) -> Unit = StringNoOp()
    }
}
