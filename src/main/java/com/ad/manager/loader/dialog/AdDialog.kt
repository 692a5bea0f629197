package com.ad.manager.loader.dialog

import androidx.fragment.app.FragmentManager
import com.app.data.model.ResultCallback
import com.ad.api.model.ad.event.status.AdStatus
import com.brilavan.ad.common.ADManager
import com.brilavan.ad.common.ADRender
import ad.source.model.AdItem
import ad.source.model.AdReport
import sdk.core.base.util.thread.UiThreadUtil
import sdk.ads.engine.core.AdSdk

/**
 * The ad core's ad dialog: loads the ad of one position through [ADManager], opens it once it
 * is loaded and tells the listener SHOW_SUCCESS, CLICK and CLOSE as the ad core reports them
 * (through an [ADRender] of the position), or ERROR when the position has no ad to show.
 */
class AdDialog private constructor(
    val position: String,
    private val listener: ResultCallback<AdStatus>?
) : ADRender.RenderListener {
    private var render: ADRender? = null
    private var shown = false

    /** The page and tag the ad is shown under: the ad core shows it over the activity in front. */
    fun setManager(manager: FragmentManager, tag: String): AdDialog = this

    fun show() {
        val session = ADManager.getInstance().loadAD(position)
        if (session <= 0) {
            listener?.onResult(AdStatus.ERROR)
            return
        }
        render = ADRender.create(position, session, this)
        // an ad that is no longer loading (loaded before, or failed at once) gives its result now
        val item = AdSdk.getInstance().findAdItem(session.toString())
        if (item != null && item.status != AdItem.STATUS_NEW) {
            render?.onLoadResult(item)
        }
    }

    /** A failed load reaches the render as a result too: only a ready position opens. */
    override fun onLoadResult(isSuccess: Boolean) {
        // out of ADManager's loop over the renders, which opening or releasing this one changes
        UiThreadUtil.postDelayed({
            if (ADManager.getInstance().isADReady(position)) {
                ADManager.getInstance().openAD(position)
            } else {
                render?.release()
                listener?.onResult(AdStatus.ERROR)
            }
        }, 0)
    }

    override fun onShow() {
        shown = true
        listener?.onResult(AdStatus.SHOW_SUCCESS)
    }

    override fun onClicked() {
        listener?.onResult(AdStatus.CLICK)
    }

    /** The ad closed, or its open failed before it showed (ERROR); the engine releases it. */
    override fun onClose() {
        render?.release() // heard once: the close below does not come back here
        ADManager.getInstance().closeAD(position)
        listener?.onResult(if (shown) AdStatus.CLOSE else AdStatus.ERROR)
    }

    override fun onLoaded() {}

    override fun onMediaRelease() {}

    override fun onMediaReplaced(adReport: AdReport?) {}

    override fun onMediaSet(adReport: AdReport?) {}

    companion object {
        @JvmStatic
        fun newInstance(position: String, listener: ResultCallback<AdStatus>? = null): AdDialog =
            AdDialog(position, listener)
    }
}
