package app.base.media.image.loader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * The app's image loader (over Glide): an image URL into an ImageView, with an optional
 * placeholder, error drawable and corner radius.
 */
public final class ImageLoader {
    public static final Companion Companion = new Companion();
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static final class Companion {
        public ImageLoader getInstance() {
            return INSTANCE;
        }
    }

    public void load(ImageView view, String url, int placeholder, int error, int radius) {
        RequestBuilder<?> request = Glide.with(view).load(url);
        if (placeholder != 0) {
            request = request.placeholder(placeholder);
        }
        if (error != 0) {
            request = request.error(error);
        }
        if (radius > 0) {
            request = request.transform(new RoundedCorners(radius));
        }
        request.into(view);
    }

    /** The default-argument form: a set bit 4, 8, 16 in mask leaves placeholder, error, radius 0. */
    public static void load$default(ImageLoader loader, ImageView view, String url, int placeholder, int error, int radius, int mask, Object marker) {
        loader.load(view, url, (mask & 4) != 0 ? 0 : placeholder, (mask & 8) != 0 ? 0 : error, (mask & 16) != 0 ? 0 : radius);
    }
}
