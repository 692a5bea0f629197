/*
 * Holds the content of one native ad together with the AdItem it belongs to and listeners for
 * registration, media and download events. The content is a title, an icon URL, image URLs, a
 * description, button text, logo and large bitmaps, and an optional media view. Registering the
 * ad's views marks the item as shown, then hands the parent, click views and layout params to the
 * RegisterListener, which binds them.
 */
package com.brilavan.ad.nat;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import ad.source.model.AdItem;

/**
 * Most fields are public and have no setter here, so the code that fills this object assigns them
 * directly; the getters only read them.
 */
public class NativeData {
    public String renderType;
    public Context mContext;
    public AdItem mADParam;
    /**
     * Has no setter; it must be assigned before doRegister, which calls it without a null check.
     */
    public RegisterListener mRegisterListener;
    public MediaListener mMediaListener;
    public DownloadListener mDownloadListener;
    public IconLoadSuccessListener mIconLoadSuccessListener;
    public String mTitle;
    public String mIconUrl;
    /**
     * Starts empty rather than null, so getImageList returns null only if the field is reassigned.
     */
    public List<String> mImageList = new ArrayList<>();
    public Bitmap mLogoBitmap;
    public String mDesc;
    public String mButtonText;
    public Object data;
    public View mediaView;
    public Bitmap bigBitmap;

    public NativeData() {
    }

    public NativeData(Context context, AdItem adParam) {
        this.mContext = context;
        this.mADParam = adParam;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mMediaListener = mediaListener;
    }

    public void setDownloadListener(DownloadListener downloadListener) {
        this.mDownloadListener = downloadListener;
    }

    public void setIconLoadSuccessListener(IconLoadSuccessListener listener) {
        this.mIconLoadSuccessListener = listener;
    }

    /**
     * The item is marked as shown before delegating, and a null item only skips the mark.
     */
    public void doRegister(ViewGroup adParent, List<View> clickView, FrameLayout.LayoutParams params) {
        if (this.mADParam != null) {
            this.mADParam.markSelfShown();
        }
        NativeData.this.mRegisterListener.registerAd(adParent, clickView, params);
    }

    public String getRenderType() {
        return this.renderType;
    }

    public AdItem getADParam() {
        return this.mADParam;
    }

    public String getTitle() {
        return this.mTitle;
    }

    public String getIconUrl() {
        return this.mIconUrl;
    }

    public List<String> getImageList() {
        return this.mImageList;
    }

    public Bitmap getLogoBitmap() {
        return this.mLogoBitmap;
    }

    public String getDesc() {
        return this.mDesc;
    }

    public String getButtonText() {
        return this.mButtonText;
    }

    public View getMediaView() {
        return this.mediaView;
    }

    public Bitmap getBigBitmap() {
        return this.bigBitmap;
    }

    public void setBigBitmap(Bitmap bitmap) {
        this.bigBitmap = bitmap;
    }

    /**
     * The params must be FrameLayout.LayoutParams or a subclass. Any other ViewGroup.LayoutParams
     * throws ClassCastException, while null passes through.
     */
    public void registerAdView(final ViewGroup adParent, final List<View> clickView, ViewGroup.LayoutParams ivparam) {
        doRegister(adParent, clickView, (FrameLayout.LayoutParams) ivparam);
    }

    public interface RegisterListener {
        void registerAd(ViewGroup adParent, List<View> clickViews, FrameLayout.LayoutParams params);
    }

    public interface MediaListener {
        void onVideoLoad();

        void onVideoAdStartPlay();

        void onVideoAdPaused();

        void onVideoAdContinuePlay();

        void onVideoAdComplete();

        void onVideoAdError(int code, String message);

        void onProgressUpdate(long current, long total);
    }

    public interface IconLoadSuccessListener {
    }

    public interface DownloadListener {
        void onDownloadStart();

        void onDownloadProgress(int progress);

        void onDownloadFailed(int code, String message);

        void onDownloadFinished();
    }
}
