/*
 * Declares an empty class with no supertype, members or body.
 */
package com.callarix.ui_smart_search.ui.fragment

class BaseSearchFragment
