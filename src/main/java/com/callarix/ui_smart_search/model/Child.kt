/*
 * Holds one mutable age, which is 0 until assigned.
 */
package com.callarix.ui_smart_search.model

class Child {
    var age = 0
}
