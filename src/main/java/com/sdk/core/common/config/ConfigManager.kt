package com.sdk.core.common.config

import com.common.lib.base.util.app.AppContextProvider
import com.google.gson.Gson

/** The app's configuration: the one shipped in assets/app_config.json until a remote one is set. */
class ConfigManager private constructor() {
    companion object {
        private var config: AppConfig? = null
        private var loaded = false

        /** The configuration, or null where none could be had. */
        @Synchronized
        fun getConfig(): AppConfig? {
            if (!loaded) {
                loaded = true
                config = try {
                    AppContextProvider.get().assets.open("app_config.json").reader().use {
                        Gson().fromJson(it, AppConfig::class.java)
                    }
                } catch (e: Exception) {
                    null
                }
            }
            return config
        }

        @Synchronized
        fun setConfig(appConfig: AppConfig?) {
            loaded = true
            config = appConfig
        }
    }
}
