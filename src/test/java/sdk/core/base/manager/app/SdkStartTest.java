package sdk.core.base.manager.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.brilavan.core.kinetic.jni.ADNative;
import com.brilavan.core.kinetic.jni.MmChnlManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SdkStartTest {
    @Test
    public void start() {
        assertTrue(SdkManager.getInstance().isInited());
        assertEquals("", MmChnlManager.getValueForKey("clogin"));
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.startsWith("UM") || item.tag.contains("Umeng") || item.tag.contains("mob")) System.out.println("LOG " + item.tag + ": " + item.msg);
        }
    }
}
