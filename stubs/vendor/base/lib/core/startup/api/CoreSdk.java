package vendor.base.lib.core.startup.api;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import vendor.app.sdk.init.InitListener;

/**
 * Stand-in for the vendor core SDK's start-up, which ships and loads the native engine behind
 * the app's JNI bridges (com.brilavan.core.kinetic.jni.*, SocialManagerNative,
 * TrackManagerNative). It loads the stand-in engine built from stubs/native: the file named by
 * the setting "kinetic.native.lib" (the build sets it for the tests), else the library "kinetic"
 * from the library path. A JVM binds a native library to one class loader, so a copy of the
 * file is loaded for each loader that starts the app.
 */
public final class CoreSdk {
    private static final CoreSdk INSTANCE = new CoreSdk();
    private boolean loaded;

    public static CoreSdk getInstance() {
        return INSTANCE;
    }

    public void init(InitListener listener) {
        if (!loaded) {
            try {
                String path = System.getProperty("kinetic.native.lib");
                if (path == null) {
                    System.loadLibrary("kinetic");
                } else {
                    File copy = File.createTempFile("kinetic", ".so");
                    copy.deleteOnExit();
                    Files.copy(new File(path).toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    System.load(copy.getAbsolutePath());
                }
                loaded = true;
            } catch (IOException | UnsatisfiedLinkError e) {
                Log.e("CoreSdk", "native core not loaded", e);
            }
        }
        listener.onInit(loaded);
    }
}
