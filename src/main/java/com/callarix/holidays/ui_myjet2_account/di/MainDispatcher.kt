/*
 * Dagger qualifier that tells apart bindings of the same type; BINARY retention keeps it in class
 * files for annotation processing.
 */
package com.callarix.holidays.ui_myjet2_account.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher
