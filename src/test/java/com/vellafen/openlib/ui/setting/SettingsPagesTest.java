/*
 * Checks the settings page and its two "more settings" pages against the values stored in the
 * OpenConfig singleton. Close times and forever flags are seeded in the config before a page
 * opens. The test checks that each switch starts from the stored value, and that tapping it with
 * clickPreference writes the config back. The more-settings rows start container activities, which
 * are opened from the started intents. The tracked events are compared as one ordered list at the
 * end of each test.
 */
package com.vellafen.openlib.ui.setting;

import static com.vellafen.openlib.OpenPages.clickPreference;
import static com.vellafen.openlib.OpenPages.events;
import static com.vellafen.openlib.OpenPages.nextStarted;
import static com.vellafen.openlib.OpenPages.open;
import static com.vellafen.openlib.OpenPages.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.preference.SwitchPreferenceCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.TimeUnit;

import com.vellafen.openlib.ui.setting.other.CardScreenMoreSettingsFragment;
import com.vellafen.openlib.ui.setting.other.LscNewsMoreSettingsFragment;

import app.open.lib.config.OpenConfig;
import app.open.lib.ui.container.ContainerTitleActivity;
import net.xnmandroiddkw.oactsspeed.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest {
    /**
     * This is the same singleton the pages read and write, so values set here reach the page.
     */
    private final OpenConfig config = OpenConfig.Companion.getInstance();

    @Test
    public void switchesShowTheStoredCloseTimesAndStoreEachToggle() {
        long now = System.currentTimeMillis();
        // A switch is shown on while its close time is less than 24 hours old. The close time 23
        // hours ago reads as still closed; 25 hours ago reads as open again.
        config.setNewsCloseTime(now - TimeUnit.HOURS.toMillis(23));
        config.setCardScreenCloseTime(now - TimeUnit.HOURS.toMillis(25));

        ContainerTitleActivity activity = open("/open/fragment/setting").get();
        SettingsFragment page = (SettingsFragment) page(activity);
        SwitchPreferenceCompat news = page.findPreference(page.getLscNewsClose24hKey());
        SwitchPreferenceCompat card = page.findPreference(page.getCsClose24hKey());
        assertEquals("设置", activity.getTitle().toString());
        assertTrue("closed 23 hours ago: still closed", news.isChecked());
        assertFalse("closed 25 hours ago: open again", card.isChecked());

        // Turning a 24-hour switch on stores the current time, checked to within a minute. Turning
        // it off stores 0.
        clickPreference(page, page.getCsClose24hKey());
        assertTrue(card.isChecked());
        assertTrue(Math.abs(config.getCardScreenCloseTime() - System.currentTimeMillis()) < 60_000);
        clickPreference(page, page.getLscNewsClose24hKey());
        assertFalse(news.isChecked());
        assertEquals(0, config.getNewsCloseTime());
        // The show event comes first, then one event per toggle in click order, each naming the
        // switch and its new state.
        assertEquals(List.of("set_show", "functionset_recommend_close24h_turnon", "functionset_news_close24h_turnoff"),
                events());
    }

    @Test
    public void moreSettingsRowsOpenTheirPagesWhoseSwitchesCloseForGood() {
        // The card flag is stored as true before opening, so its more page must start checked
        // while the news page starts unchecked.
        config.setCardScreenCloseForever(true);
        SettingsFragment settings = (SettingsFragment) page(open("/open/fragment/setting").get());

        // Each more row opens a separate container activity on its own route. The intent is read
        // back and opened so that the switch on that page can be tapped.
        clickPreference(settings, settings.getLscNewsMoreSettingsKey());
        Intent newsMore = nextStarted();
        assertEquals(ContainerTitleActivity.class.getName(), newsMore.getComponent().getClassName());
        assertEquals("/open/fragment/setting/more_lcs", newsMore.getStringExtra(ContainerTitleActivity.EXTRA_PATH));
        ContainerTitleActivity newsActivity = open(newsMore).get();
        LscNewsMoreSettingsFragment newsPage = (LscNewsMoreSettingsFragment) page(newsActivity);
        String newsKey = newsActivity.getString(R.string.open_key_lsc_news_close_forever);
        assertEquals("更多设置", newsActivity.getTitle().toString());
        assertFalse(((SwitchPreferenceCompat) newsPage.findPreference(newsKey)).isChecked());
        clickPreference(newsPage, newsKey);
        assertTrue(config.isNewsCloseForever());

        clickPreference(settings, settings.getCsMoreSettingsKey());
        Intent cardMore = nextStarted();
        assertEquals("/open/fragment/setting/more_card", cardMore.getStringExtra(ContainerTitleActivity.EXTRA_PATH));
        ContainerTitleActivity cardActivity = open(cardMore).get();
        CardScreenMoreSettingsFragment cardPage = (CardScreenMoreSettingsFragment) page(cardActivity);
        String cardKey = cardActivity.getString(R.string.open_key_cs_close_forever);
        assertTrue("seeded from the stored flag", ((SwitchPreferenceCompat) cardPage.findPreference(cardKey)).isChecked());
        clickPreference(cardPage, cardKey);
        assertFalse(config.isCardScreenCloseForever());

        // The events of both more pages follow the settings show event, each naming its switch and
        // whether it was turned on or off.
        assertEquals(List.of("set_show", "functionset_news_close_turnon", "functionset_recommend_close_turnoff"), events());
    }
}
