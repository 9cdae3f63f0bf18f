/*
 * Exposes the fully qualified class name of DepartureSelectorActivity as a top-level constant.
 */
package com.callarix.ui_smart_search.ui.activity

val departureSelectorActivityClassName = DepartureSelectorActivity::class.java.name
