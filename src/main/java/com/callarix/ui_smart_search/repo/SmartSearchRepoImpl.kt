/*
 * Declares the SmartSearchRepoImpl class, which has no members or behavior.
 */
package com.callarix.ui_smart_search.repo

class SmartSearchRepoImpl {

}
