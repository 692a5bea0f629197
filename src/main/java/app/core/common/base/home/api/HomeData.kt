package app.core.common.base.home.api

import app.core.model.menu.AdSdk
import app.core.model.menu.BusinessMenuItem
import app.core.model.menu.HomeMenuItem

/**
 * Source of the wifi home's menus: the home entries, the recommended (business) entries and
 * their icons; the lists can be saved back.
 */
interface HomeData {
    suspend fun getHomeMenuList(): List<HomeMenuItem>

    suspend fun getBusinessMenuList(): List<BusinessMenuItem>

    suspend fun getAdSdkList(): List<AdSdk>

    suspend fun saveHomeMenuList(homeMenuList: List<HomeMenuItem>): Boolean

    fun getIconResId(menuType: Int): Int

    suspend fun saveBusinessMenuList(businessMenuList: List<BusinessMenuItem>): Boolean
}
