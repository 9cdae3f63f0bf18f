/*
 * Derives a checklist key from a booking reference by adding a fixed suffix.
 */
@file:JvmName("CheckListDataKt")

package com.callarix.ui_homescreen.model

/**
 * For example, "ABC123" gives "ABC123_checklist".
 */
fun getChecklistKey(bookingRef:String):String{
    return bookingRef+"_checklist"
}
