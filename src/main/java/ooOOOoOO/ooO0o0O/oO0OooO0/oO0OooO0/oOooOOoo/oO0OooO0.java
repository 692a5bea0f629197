package ooOOOoOO.ooO0o0O.oO0OooO0.oO0OooO0.oOooOOoo;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The router under the name its callers use: a path gives the postcard that opens its page.
 */
public final class oO0OooO0 {
    private static final oO0OooO0 instance = new oO0OooO0();

    private oO0OooO0() {
    }

    public static oO0OooO0 ooO0o0O() {
        return instance;
    }

    public Postcard oO0OooO0(String path) {
        return ARouter.getInstance().build(path);
    }
}
