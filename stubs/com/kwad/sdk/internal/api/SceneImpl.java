package com.kwad.sdk.internal.api;

import com.kwad.sdk.core.scene.URLPackage;

import java.io.Serializable;

/** Stand-in for the Kuaishou SDK's scene: the position id a page is opened for and its extras. */
public class SceneImpl implements Serializable {
    private static final long serialVersionUID = 1L;
    public final long posId;
    public URLPackage urlPackage;
    public String promoteId = "";
    public String comment = "";
    public int pageScene;

    public SceneImpl(long posId) {
        this.posId = posId;
    }

    public String getPromoteId() {
        return promoteId;
    }

    public String getComment() {
        return comment;
    }

    public int getPageScene() {
        return pageScene;
    }
}
