package sdk.core.base.manager.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentProviderClient;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;

import androidx.test.core.app.ApplicationProvider;

import com.brilavan.social.SocialManager;

import net.xnmandroiddkw.oactsspeed.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The Application's start: the native core, the SDK layer and its manifest parts. */
@RunWith(RobolectricTestRunner.class)
public class SdkStartTest {

    @Test
    public void appStartLoadsTheNativeCoreAndHooksActivities() {
        // the native core is loaded and its init has called back with the loaded config
        assertTrue(SdkManager.getInstance().isInited());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(main, SdkManager.getInstance().getActivity());
        // the activity's creation started SocialManager, which loaded the WeChat agent
        assertEquals(1, SocialManager.getInstance().getDefaultAgent().getType());
    }

    @Test
    public void manifestDeclaresTheNetworkReceiverAndTheDrawProvider() {
        android.content.Context app = ApplicationProvider.getApplicationContext();
        List<ResolveInfo> receivers = app.getPackageManager()
                .queryBroadcastReceivers(new Intent(ConnectivityManager.CONNECTIVITY_ACTION), 0);
        assertEquals("com.qq.sdk.receiver.NetworkReceiver", receivers.get(0).activityInfo.name);
        ContentProviderClient client = app.getContentResolver()
                .acquireContentProviderClient("net.xnmandroiddkw.oactsspeed.StubDrawProvider");
        assertNotNull(client);
        client.close();
    }
}
