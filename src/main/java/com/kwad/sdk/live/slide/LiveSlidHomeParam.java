/*
 * Serializable bundle of entry scene, selected position and live-square flag, passed under the key
 * constant.
 */
package com.kwad.sdk.live.slide;

import java.io.Serializable;

public class LiveSlidHomeParam implements Serializable {

    private static final long serialVersionUID = 4515368475377582488L;
    public long mEnterScene;
    public int mSelectedPosition;
    public boolean mIsFromLiveSquare;

    public static final String KEY_LIVE_SLIDE_HOME_PARAM = "KEY_LIVE_SLIDE_HOME_PARAM";
}
