/*
 * Supplies the home and business menu lists, saves them as JSON strings through MenuStore, and
 * maps menu type numbers to drawable icons. Storage work runs on Dispatchers.IO inside
 * withContext. Each getHomeMenuList call clears the stored home menu and returns a fixed
 * three-item list, so JSON written by saveHomeMenuList is not read back here. The business list is
 * read from its stored JSON and falls back to a fixed ten-item list when nothing usable is stored.
 * The ad SDK list is always empty.
 */
package app.home.data

import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.core.common.base.home.api.HomeData

import app.core.model.menu.AdSdk
import app.core.model.menu.BusinessMenuItem
import app.core.model.menu.HomeMenuItem

import app.core.util.json.JsonUtils
import app.core.common.base.storage.MenuStore
import app.core.common.base.log.Logger

import app.core.vest.home.R

/**
 * 首页数据源实现类
 */
class HomeDataImpl : HomeData {
    /**
     * 获取首页菜单列表
     * @return List<HomeMenuItem> 首页菜单项列表
     */
    override suspend fun getHomeMenuList(): List<HomeMenuItem> {
        // The caller suspends until the IO block finishes, and the cleared store and the fixed
        // list come from the same call.
        return withContext(Dispatchers.IO) {
            MenuStore.getInstance().clearHomeMenu()
            // 清除已存储的首页菜单，始终返回默认数据
            return@withContext mutableListOf(
                HomeMenuItem(type = 31),
                HomeMenuItem(type = 32),
                HomeMenuItem(type = 24)
            )
        }
    }
    
    /**
     * 获取商业化菜单项列表
     * @return List<BusinessMenuItem> 商业化菜单项列表
     */
    override suspend fun getBusinessMenuList(): List<BusinessMenuItem> {
        return withContext(Dispatchers.IO){
            // Kept nullable so that both a blank stored string and a null parse result reach the
            // single fallback check below.
            var businessMenuList: List<BusinessMenuItem>? = null
            // 1. 优先从存储中读取这个列表
            val businessString: String = MenuStore.getInstance().businessMenu
            Logger.i("HomeDataImpl", "getBusinessMenuList: text:$businessString")
            if (businessString.isNotEmpty()) {
                // 使用TypeToken来正确解析List<BusinessMenuItem>类型
                val typeToken = object : TypeToken<List<BusinessMenuItem>>() {}.type
                // A null or empty result here is not an error; it falls through to the defaults.
                businessMenuList = JsonUtils.fromJson<List<BusinessMenuItem>>(businessString, typeToken)
            }

            // 2. 存储为空或解析结果为空时使用默认列表
            if (businessMenuList.isNullOrEmpty()) {
                // The order here is the default display order; helperVisible is set only for types
                // 7, 8, 12 and 4.
                businessMenuList = mutableListOf(
                    BusinessMenuItem(type = 7, helperVisible = true),
                    BusinessMenuItem(type = 28),
                    BusinessMenuItem(type = 8, helperVisible = true),
                    BusinessMenuItem(type = 2),
                    BusinessMenuItem(type = 25),
                    BusinessMenuItem(type = 12, helperVisible = true),
                    BusinessMenuItem(type = 4, helperVisible = true),
                    BusinessMenuItem(type = 10),
                    BusinessMenuItem(type = 14),
                    BusinessMenuItem(type = 30)
                )
            }
            // Never null at this point, because the fallback above replaces both null and empty
            // lists.
            return@withContext businessMenuList
        }
    }
    
    /**
     * 获取广告sdk列表
     * @return List<AdSdk> 广告sdk列表
     */
    override suspend fun getAdSdkList(): List<AdSdk> {
        // Returns at once without switching dispatchers, since nothing is read.
        return emptyList()
    }
    
    /**
     * 保存首页菜单列表到存储
     * @param homeMenuList 要保存的首页菜单列表
     * @return 保存完成后返回 true
     */
    override suspend fun saveHomeMenuList(homeMenuList: List<HomeMenuItem>): Boolean {
        return withContext(Dispatchers.IO) {
            // 使用JsonUtils将列表转换为统一的JSON格式
            val jsonString = JsonUtils.toJson(homeMenuList)
            // 保存到存储中
            MenuStore.getInstance().homeMenu = jsonString ?: ""
            // Returns true unconditionally once the assignment is made.
            true
        }
    }

    /**
     * 根据菜单类型获取对应的图标资源ID
     * @param menuType 菜单类型
     * @return Int 图标资源ID
     */
    override fun getIconResId(menuType: Int): Int {
        // Unlisted types fall to the else branch, so type 99 gets the same signal boost icon as
        // type 25.
        return when (menuType) {
            25 -> R.drawable.wifi_icon_scenes_signal_boost
            2 -> R.drawable.wifi_icon_scenes_cool_down
            5 -> R.drawable.wifi_icon_scenes_power_save
            4 -> R.drawable.wifi_icon_scenes_wechat_clean
            11 -> R.drawable.wifi_icon_scenes_qq_clean
            8 -> R.drawable.wifi_icon_scenes_short_video_clean
            13 -> R.drawable.wifi_icon_scenes_uninstall_clean
            6 -> R.drawable.wifi_icon_scenes_network_speed
            12 -> R.drawable.wifi_icon_scenes_qq_speed
            7 -> R.drawable.wifi_icon_scenes_antivirus
            10 -> R.drawable.wifi_icon_scenes_camera_check
            14 -> R.drawable.wifi_icon_scenes_signal_speed
            30 -> R.drawable.wifi_icon_scenes_power_speed
            31 -> R.drawable.wifi_icon_scenes_network_check
            28 -> R.drawable.wifi_icon_scenes_network_test
            32 -> R.drawable.wifi_icon_scenes_hot_sharing
            24 -> R.drawable.wifi_icon_scenes_security_check
            else -> R.drawable.wifi_icon_scenes_signal_boost
        }
    }

    /**
     * 保存商业菜单列表到持久化存储
     */
    override suspend fun saveBusinessMenuList(businessMenuList: List<BusinessMenuItem>): Boolean {
        return withContext(Dispatchers.IO) {
            // 将列表转换为JSON字符串并保存
            val jsonStringToSave: String? = JsonUtils.toJson(businessMenuList)
            // Storing an empty string means the next getBusinessMenuList call skips parsing and
            // returns the ten default items.
            MenuStore.getInstance().businessMenu = jsonStringToSave ?: ""
            true
        }
    }
}
