package com.kwad.sdk.glide.load.resource.bitmap;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.kwad.sdk.glide.load.i;

/** Stand-in for a transformation of the image loader packed into the Kuaishou SDK: Glide's centre crop. */
public class g extends CenterCrop implements i {
}
