/*
 * Opens pages inside ContainerTitleActivity by putting a route path in EXTRA_PATH, and optionally
 * a parcelable device list under "list", and starts them through OpenPages.open. It then checks
 * each page's title and recycler rows. On the file menu, each of the six rows is tapped in turn
 * and must start an ACTION_GET_CONTENT intent with its category's MIME type. On the devices page,
 * rows show name, IP and MAC, an empty name shows as "未知设备", and a page opened without a list
 * shows no rows.
 */
package com.vellafen.sceneslib.ui.scenes.model.file;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.app.scenes.model.WifiDevice;
import com.vellafen.openlib.OpenPages;

import net.xnmandroiddkw.oactsspeed.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import app.open.lib.ui.container.ContainerTitleActivity;

/** The scenes pages opened by route: file management and connected devices. */
@RunWith(RobolectricTestRunner.class)
public class ScenesPagesTest {

    /**
     * When list is null the extra is left out entirely, which is how the devices page's no-list
     * case is reached.
     */
    private static ContainerTitleActivity open(String path, ArrayList<WifiDevice> list) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ContainerTitleActivity.class)
                .putExtra(ContainerTitleActivity.EXTRA_PATH, path);
        if (list != null) {
            intent.putParcelableArrayListExtra("list", list);
        }
        return OpenPages.open(intent).get();
    }

    @Test
    public void fileMenuListsTheCategoriesAndATapOpensItsFiles() {
        ContainerTitleActivity activity = open("/scenes/fragment/file_menu", null);
        assertEquals("文件管理", activity.getTitle());
        RecyclerView list = activity.findViewById(R.id.file_rv);
        // getChildCount counts only rows that are laid out, so 6 here means all six categories fit
        // on screen at once.
        assertEquals(6, list.getChildCount());
        assertEquals(1, list.getItemDecorationCount());

        String[][] expected = {{"图片", "image/*"}, {"视频", "video/*"}, {"安装包", "application/vnd.android.package-archive"},
                {"音频", "audio/*"}, {"压缩包", "application/zip"}, {"大文件", "*/*"}};
        for (int i = 0; i < expected.length; i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            assertEquals(expected[i][0], ((TextView) row.getChildAt(0)).getText().toString());
            row.performClick();
            // getNextStartedActivity removes the intent it returns, so each round checks only the
            // intent from its own tap. If a tap started nothing, files is null and the next line
            // throws.
            Intent files = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_GET_CONTENT, files.getAction());
            assertEquals(expected[i][1], files.getType());
        }
    }

    @Test
    public void devicesPageShowsTheListItIsGivenAndNothingWithoutOne() {
        // The second device has an empty name, which the page must replace with the unknown-device
        // label.
        ContainerTitleActivity activity = open("/scenes/fragment/wifi_device_detail", new ArrayList<>(Arrays.asList(
                new WifiDevice("phone", "192.168.1.5", "aa:bb:cc:dd:ee:01"),
                new WifiDevice("", "192.168.1.9", "aa:bb:cc:dd:ee:02"))));
        assertEquals("连接设备", activity.getTitle());
        RecyclerView list = activity.findViewById(R.id.detail_recycler);
        assertEquals(2, list.getChildCount());
        assertEquals("phone", ((TextView) list.getChildAt(0).findViewById(R.id.device_name)).getText().toString());
        assertEquals("192.168.1.5", ((TextView) list.getChildAt(0).findViewById(R.id.device_ip)).getText().toString());
        assertEquals("未知设备", ((TextView) list.getChildAt(1).findViewById(R.id.device_name)).getText().toString());
        assertEquals("aa:bb:cc:dd:ee:02", ((TextView) list.getChildAt(1).findViewById(R.id.device_mac)).getText().toString());

        // This is a second, separate activity opened with no list; its recycler must be empty.
        RecyclerView none = open("/scenes/fragment/wifi_device_detail", null).findViewById(R.id.detail_recycler);
        assertEquals(0, none.getChildCount());
    }
}
