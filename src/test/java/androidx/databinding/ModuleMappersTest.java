/*
 * For each module's generated data binding mapper, checks that it maps the tag of one of its own
 * layouts back to the layout id. It also checks that inflating that layout yields the expected
 * binding class and that the view fields its pages read are filled. It then inspects one included
 * layout's binding and confirms that a base mapper does not know a module layout.
 */
package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.app.module.mine.databinding.FragmentMineBinding;
import com.app.module.wifi.databinding.WifiFragmentWifiListBindingImpl;
import com.lib.module.wifi.databinding.WifiFragmentHomeBinding;
import com.lib.scenes.databinding.FileMenuBinding;
import com.vellafen.openlib.databinding.OpenFragmentWelcomeBinding;

import net.xnmandroiddkw.oactsspeed.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.api.databinding.AdDefaultNativeBindingImpl;
import app.ads.module.databinding.AdRenderNewsNativeBinding;

@RunWith(RobolectricTestRunner.class)
public class ModuleMappersTest {

    /**
     * Per module mapper: a layout of its own, the binding class the app's mapper must give for it,
     * and the view fields that the module's pages read.
     */
    private static final Object[][] CASES = {
            {new com.vellafen.sceneslib.DataBinderMapperImpl(), R.layout.scenes_fragment_file_menu,
                    FileMenuBinding.class, "fileRv"},
            {new com.vellafen.vest.blue12Wifi.DataBinderMapperImpl(), R.layout.wifi_fragment_home,
                    WifiFragmentHomeBinding.class, "titleLayout", "switchBtn", "homeRecycler", "bizRecycler",
                    "jumpRecycler"},
            {new com.vellafen.module.wifi.DataBinderMapperImpl(), R.layout.wifi_fragment_wifi_list,
                    WifiFragmentWifiListBindingImpl.class},
            {new com.vellafen.openlib.DataBinderMapperImpl(), R.layout.open_fragment_welcome,
                    OpenFragmentWelcomeBinding.class, "welcomeTitleTv", "welcomeSubtitleTv",
                    "welcomeProtocolCheck", "welcomeProtocolHintTv", "welcomeContinueBtn"},
            {new com.vellafen.module.mine.DataBinderMapperImpl(), R.layout.mine_fragment_mine,
                    FragmentMineBinding.class, "headerIv", "headerTv", "headerLoginBtn", "mineRecycler"},
            {new com.vellafen.admodule.DataBinderMapperImpl(), R.layout.ad_render_news_native,
                    AdRenderNewsNativeBinding.class},
            {new com.vellafen.api.DataBinderMapperImpl(), R.layout.ad_default_native,
                    AdDefaultNativeBindingImpl.class},
    };

    @Test
    public void eachModuleLayoutInflatesToItsBindingWithTheViewsItsPagesRead() throws Exception {
        ContextThemeWrapper context =
                new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (Object[] c : CASES) {
            DataBinderMapper mapper = (DataBinderMapper) c[0];
            int layoutId = (Integer) c[1];
            // Builds the root tag data binding expects; for example, scenes_fragment_file_menu
            // gives layout/scenes_fragment_file_menu_0. The tag also serves as the failure
            // message.
            String tag = "layout/" + context.getResources().getResourceEntryName(layoutId) + "_0";
            assertEquals(tag, layoutId, mapper.getLayoutId(tag));
            // BR id 0 is the catch-all _all entry in each mapper.
            assertEquals("_all", mapper.convertBrIdToString(0));

            // The parent supplies layout params but is not attached to, so the root stays
            // detached.
            ViewDataBinding binding =
                    DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(context), false);
            // assertSame on the class demands the exact class, so for the wifi list layout the
            // Impl class itself must come back.
            assertSame(tag, c[2], binding.getClass());
            assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
            // Entries from index 3 on are field names. getField sees only public fields, and a
            // null value fails with the tag and the field name.
            for (int i = 3; i < c.length; i++) {
                assertNotNull(tag + " " + c[i], binding.getClass().getField((String) c[i]).get(binding));
            }
        }
        WifiFragmentHomeBinding home = DataBindingUtil.inflate(inflater, R.layout.wifi_fragment_home, null, false);
        assertNotNull(home.titleLayout.toolbar);
        // The included title layout's binding has headerLayout as its root view.
        assertSame(home.titleLayout.headerLayout, home.titleLayout.getRoot());
        // 0 means the base mapper has no entry for this module layout's tag.
        assertEquals(0, new com.vellafen.baselib.DataBinderMapperImpl().getLayoutId("layout/wifi_fragment_home_0"));
    }
}
