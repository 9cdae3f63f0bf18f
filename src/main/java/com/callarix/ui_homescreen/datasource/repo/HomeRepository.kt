/*
 * Contract for loading the home screen's sections as a list of HomeSectionData.
 */
package com.callarix.ui_homescreen.datasource.repo

import com.callarix.ui_homescreen.model.HomeSectionData

interface HomeRepository {
    suspend fun getHomePageCards(): List<HomeSectionData>
}
