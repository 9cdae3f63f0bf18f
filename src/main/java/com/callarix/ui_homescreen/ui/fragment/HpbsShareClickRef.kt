package com.callarix.ui_homescreen.ui.fragment

/** A class representing a function with four integer parameters. */
class HpbsShareClickRef(private val receiver: HPBSFragment) :
    (Int, Int, Int, Int) -> Unit {
    /**
     * The four integers are passed on in the same order, p1 to p4.
     */
    override fun invoke(p1: Int, p2: Int, p3: Int, p4: Int) {
        receiver.hpbsShareClick(p1, p2, p3, p4)
    }
}
