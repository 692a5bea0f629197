/*
 * Ties one ad position to a listener and to at most one loaded AdItem. create registers the render
 * in ADManager's shared renders list under a lock, and ADManager then feeds it load results and
 * media events. destroy removes it, sets the item's lock status to 0 and drops the listener, so
 * later notify calls do nothing. Binding happens only while no item is held, and it stamps the
 * item with the position's open type, position name and lock status 1.
 */
package com.brilavan.ad.common;

import com.brilavan.core.kinetic.jni.ADNative;

import ad.source.model.AdItem;
import ad.source.model.AdReport;

public class ADRender {
    public String posId;
    public AdItem loadedAd;
    public RenderListener adRenderListener;
    /**
     * Session id given to create; -1 until then.
     */
    public int mRenderIndex;
    /**
     * Set by the first onLoadResult so that later results are ignored.
     */
    public boolean started;

    /**
     * Each notify method forwards to exactly one of these callbacks, and only while a listener is
     * set.
     */
    public interface RenderListener {
        void onClicked();

        void onClose();

        void onLoadResult(boolean isSuccess);

        void onLoaded();

        void onMediaRelease();

        void onMediaReplaced(AdReport adReport);

        void onMediaSet(AdReport adReport);

        void onShow();
    }

    /**
     * Private so that instances come only from create, which also registers them.
     */
    private ADRender() {
        this.posId = "";
        this.loadedAd = null;
        this.adRenderListener = null;
        this.mRenderIndex = -1;
        this.started = false;
    }

    /**
     * A render of the position for the listener, registered with ADManager: it hears the events
     * of the ad loaded under renderIndex (the session id ADManager.loadAD returns).
     */
    public static ADRender create(String posId, int renderIndex, RenderListener listener) {
        ADRender render = new ADRender();
        render.posId = posId;
        render.mRenderIndex = renderIndex;
        render.adRenderListener = listener;
        synchronized (ADManager.getInstance().renders) {
            ADManager.getInstance().renders.add(render);
        }
        return render;
    }

    /**
     * Keeps the first item only; a call while an item is held changes nothing. The open type is
     * looked up from the position each time through getPositionType.
     */
    public void bindAd(AdItem adItem) {
        if (this.loadedAd == null) {
            this.loadedAd = adItem;
            adItem.setOpenType(getPositionType());
            this.loadedAd.setPositionName(this.posId);
            this.loadedAd.setLockStatus(1);
        }
    }

    /**
     * Only the first result counts. For example, a null item gives onLoadResult(false) without
     * onLoaded, unless loadAd already bound an item, in which case it reports true.
     */
    public void onLoadResult(AdItem adItem) {
        if (this.started) {
            return;
        }
        this.started = true;
        if (adItem != null && this.loadedAd == null) {
            bindAd(adItem);
            RenderListener renderListener = this.adRenderListener;
            if (renderListener != null) {
                renderListener.onLoaded();
            }
        }
        // Runs even when nothing new was bound, and reports whether any item is held.
        RenderListener renderListener = this.adRenderListener;
        if (renderListener != null) {
            renderListener.onLoadResult(this.loadedAd != null);
        }
    }

    /**
     * Unlike onLoadResult, this neither checks nor sets started and never calls onLoadResult.
     */
    public void loadAd(AdItem adItem) {
        if (this.loadedAd == null && adItem != null) {
            bindAd(adItem);
            RenderListener renderListener = this.adRenderListener;
            if (renderListener != null) {
                renderListener.onLoaded();
            }
        }
    }

    /**
     * Lock status 0 marks the item as no longer rendered. The cleared listener silences any later
     * notify calls.
     */
    public void destroy() {
        ADManager.getInstance().removeRender(this);
        AdItem adItem = this.loadedAd;
        if (adItem != null) {
            adItem.setLockStatus(0);
        }
        this.loadedAd = null;
        this.adRenderListener = null;
    }

    public void notifyVideoAction() {
        RenderListener renderListener = this.adRenderListener;
        if (renderListener != null) {
            renderListener.onMediaRelease();
        }
    }

    public void notifyShow() {
        RenderListener renderListener = this.adRenderListener;
        if (renderListener != null) {
            renderListener.onShow();
        }
    }

    public void notifyClicked() {
        RenderListener renderListener = this.adRenderListener;
        if (renderListener != null) {
            renderListener.onClicked();
        }
    }

    public void notifyMediaReady(AdReport adReport) {
        RenderListener renderListener = this.adRenderListener;
        if (renderListener != null) {
            renderListener.onMediaReplaced(adReport);
        }
    }

    public void setMediaListener(AdReport adReport) {
        RenderListener renderListener = this.adRenderListener;
        if (renderListener != null) {
            renderListener.onMediaSet(adReport);
        }
    }

    public String getPositionType() {
        return ADNative.nativegetPositionType(this.posId);
    }

    public AdItem getLoadedAd() {
        return this.loadedAd;
    }

    public int getRenderIndex() {
        return this.mRenderIndex;
    }

    /**
     * The listener is told first because release goes through destroy, which clears the listener;
     * in the other order onClose would be lost.
     */
    public void closeRender() {
        RenderListener renderListener = this.adRenderListener;
        if (renderListener != null) {
            renderListener.onClose();
        }
        release();
    }

    public void release() {
        destroy();
    }
}
