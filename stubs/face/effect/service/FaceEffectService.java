/*
 * Stand-in for the face-effect server (age change, gender swap, cartoon face), which cannot be
 * had here. A plain stand-in: each request gets the URL of its result image, made from the
 * effect, the template id and the photo.
 */
package face.effect.service;

import android.net.Uri;

public final class FaceEffectService {
    public static final String AGE = "age";
    public static final String GENDER = "gender";
    public static final String CARTOON = "cartoon";

    private FaceEffectService() {
    }

    public static FaceEffectService open() {
        return new FaceEffectService();
    }

    /** The result image URL for the request, or null for a request without a photo. */
    public String process(String effect, long templateId, String image) {
        if (image == null || image.isEmpty()) {
            return null;
        }
        return "faceeffect://result/" + effect + "/" + templateId + "/" + Uri.encode(image);
    }
}
