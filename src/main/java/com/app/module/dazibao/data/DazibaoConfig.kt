package com.app.module.dazibao.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tencent.mmkv.MMKV

/**
 * The large-print pages' stored settings: when their first-use guide showed and when a text size
 * was first chosen (0: not yet), and the chosen text size (0 standard, 1 large, 2 extra large).
 */
class DazibaoConfig private constructor() {
    private val kv get() = MMKV.defaultMMKV()
    private val scale = MutableLiveData(kv.decodeInt(KEY_TEXT_SCALE, 0))

    fun getFirstGuideTime(): Long = kv.decodeLong(KEY_FIRST_GUIDE, 0L)

    fun setFirstGuideTime(time: Long) {
        kv.encode(KEY_FIRST_GUIDE, time)
    }

    fun getFontGuideTime(): Long = kv.decodeLong(KEY_FONT_GUIDE, 0L)

    fun setFontGuideTime(time: Long) {
        kv.encode(KEY_FONT_GUIDE, time)
    }

    fun getTextScale(): LiveData<Int> = scale

    /** Stores the chosen text size; the first choice also ends the font guide. Main thread. */
    fun setTextScale(textScale: Int) {
        kv.encode(KEY_TEXT_SCALE, textScale)
        if (getFontGuideTime() <= 0L) {
            setFontGuideTime(System.currentTimeMillis())
        }
        scale.value = textScale
    }

    companion object {
        const val KEY_FIRST_GUIDE = "dazibao:first_guide_time"
        const val KEY_FONT_GUIDE = "dazibao:font_guide_time"
        const val KEY_TEXT_SCALE = "dazibao:text_scale"
        private var instance: DazibaoConfig? = null

        @Synchronized
        fun getInstance(): DazibaoConfig = instance ?: DazibaoConfig().also { instance = it }
    }
}
