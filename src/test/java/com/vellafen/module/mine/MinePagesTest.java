/*
 * Drives the mine tab of the main screen and the profile page it opens, through the same clicks a
 * user makes. Helpers switch tabs by clicking children of the tab bar, lay out a RecyclerView so
 * that its rows exist as views, sign in by handing a profile map to Passport, and read the route
 * of the next container activity started. The signed-in user is state shared by Passport,
 * UserManager and MMKV. The @After method signs out after each test so the next one starts signed
 * out. After every action the main looper is idled so that posted updates reach the views before
 * the asserts run.
 */
package com.vellafen.module.mine;

import static com.vellafen.openlib.OpenPages.await;
import static com.vellafen.openlib.OpenPages.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.module.mine.user.UserManager;
import com.common.data.api.model.user.UserInfo;
import com.passport.sdk.core.Passport;
import com.tencent.mmkv.MMKV;
import com.vellafen.module.mine.ui.detail.MineDetailFragment;

import net.xnmandroiddkw.oactsspeed.MainActivity;
import net.xnmandroiddkw.oactsspeed.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.open.lib.ui.container.ContainerTitleActivity;

/** The mine tab (header, login, menu) and the profile page it opens. */
@RunWith(RobolectricTestRunner.class)
public class MinePagesTest {

    /** the product whose package name turns the header's login on */
    public static class LoginProductActivity extends FragmentActivity {
        /**
         * Overrides getPackageName so the mine page hosted here sees this package name instead of
         * the test app's. The header's login then goes down its other branch.
         */
        @Override
        public String getPackageName() {
            return "com.mc.cpyr.wifidzg";
        }
    }

    /**
     * Signs Passport out first and then has UserManager re-read the account, so the cached user
     * becomes null. Calling updateFromAccount before signOut would keep the old user for the next
     * test.
     */
    @After
    public void signOut() {
        Passport.signOut();
        UserManager.Companion.getInstance().updateFromAccount();
        idle();
    }

    /**
     * Clicks the child of the tab bar at index and idles so the chosen tab's page is attached. It
     * returns the same activity so calls can nest, as in tab(tab(activity, 0), 7).
     */
    private static MainActivity tab(MainActivity activity, int index) {
        ((ViewGroup) activity.findViewById(R.id.tab_bar)).getChildAt(index).performClick();
        idle();
        return activity;
    }

    /**
     * Assumes the view with this id is a TextView; a missing id fails with a NullPointerException,
     * not an assertion.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The rows of the mine list, laid out, by their title. */
    private static Map<String, View> rows(Activity activity) {
        // The list is measured and laid out at a fixed 480 by 2000 because nothing else lays it
        // out in the test. Only rows that fit in that height get child views.
        RecyclerView list = activity.findViewById(R.id.mine_recycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        Map<String, View> rows = new LinkedHashMap<>();
        // Each row is keyed by its menu title, or by its card title when it has no menu title. The
        // LinkedHashMap keeps on-screen order, which the first test compares as a list. A
        // duplicate title would replace the earlier row.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.menu_title_tv);
            rows.put((title != null ? title : (TextView) row.findViewById(R.id.card_title_tv)).getText().toString(), row);
        }
        return rows;
    }

    /**
     * The profile uses the same field names a login answer carries. The head image URL is left
     * empty, and sex is passed as a string code, "1" or "2".
     */
    private static void signIn(String nickname, String sex, String city) {
        Map<String, String> profile = new HashMap<>();
        profile.put("nickname", nickname);
        profile.put("headimgurl", "");
        profile.put("sex", sex);
        profile.put("city", city);
        Passport.signIn(profile);
        idle();
    }

    /**
     * getNextStartedActivity removes the intent from the queue, so each call sees the activity
     * started after the previous call. If nothing was started, next is null and the call fails
     * with a NullPointerException.
     */
    private static String openedPath(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(ContainerTitleActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra(ContainerTitleActivity.EXTRA_PATH);
    }

    @Test
    public void mineTabShowsTheUserAndOpensWhatEachRowNames() {
        // Logs are cleared first so the later my_show check can only match events logged in this
        // test.
        ShadowLog.clear();
        MainActivity activity = tab(Robolectric.buildActivity(MainActivity.class).setup().get(), 7);
        assertEquals("欢迎来到WiFi极速版", text(activity, R.id.header_tv));
        // shown again by the signed-out header, as written; in this package it starts no login
        assertEquals(View.VISIBLE, activity.findViewById(R.id.header_login_btn).getVisibility());
        // Clicking the login button in this package must not show a toast. The host test below,
        // with the login package name, shows one.
        activity.findViewById(R.id.header_login_btn).performClick();
        idle();
        assertNull(ShadowToast.getLatestToast());

        Map<String, View> rows = rows(activity);
        assertEquals(List.of("大字新闻", "一键抠图", "个人信息", "设置", "关于"), new ArrayList<>(rows.keySet()));
        assertEquals("未登录", ((TextView) rows.get("个人信息").findViewById(R.id.menu_value_tv)).getText().toString());
        // Each pair is a row title and the route its click must open. The loop clicks them in this
        // order and consumes one started intent per click.
        String[][] opens = {{"个人信息", "/mine/fragment/home_detail"}, {"设置", "/open/fragment/setting"},
                {"关于", "/open/fragment/about"}, {"大字新闻", "/dazibao/fragment/news"}, {"一键抠图", "/dazibao/fragment/cutout"}};
        for (String[] open : opens) {
            rows.get(open[0]).performClick();
            assertEquals(open[1], openedPath(activity));
        }

        // Signing in has to update the header, hide the login button, fill the profile row's value
        // and persist the user under the MMKV key "mine:user:info".
        signIn("老王", "1", "杭州");
        assertEquals("老王", text(activity, R.id.header_tv));
        assertEquals(View.GONE, activity.findViewById(R.id.header_login_btn).getVisibility());
        assertEquals("老王", ((TextView) rows(activity).get("个人信息").findViewById(R.id.menu_value_tv)).getText().toString());
        assertTrue(MMKV.defaultMMKV().decodeString("mine:user:info", "").contains("老王"));

        // a new page of the tab starts from the signed-in user
        tab(tab(activity, 0), 7);
        assertEquals("老王", text(activity, R.id.header_tv));
        assertEquals(View.GONE, activity.findViewById(R.id.header_login_btn).getVisibility());
        // The tab is left and shown again, and the header and button must still match the
        // signed-in user.
        assertTrue(ShadowLog.getLogsForTag("EventTracker").stream().anyMatch(l -> l.msg.equals("my_show")));
    }

    /**
     * This test gets its result from a toast shown after work elsewhere, so it uses await rather
     * than a single idle.
     */
    @Test
    public void headerLoginGoesToWeChatWhereThePackageAllowsIt() throws InterruptedException {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The log is cleared after the MainActivity is set up, so only events from the hosted page
        // are counted.
        ShadowLog.clear();
        FragmentActivity host = Robolectric.buildActivity(LoginProductActivity.class).setup().get();
        // The route's fragment is built through ARouter and added to the overridden-package host.
        // It runs as the app's mine page but under the login package name.
        Fragment page = (Fragment) ARouter.getInstance().build("/mine/fragment/home").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        idle();
        host.findViewById(R.id.header_iv).performClick();
        // await idles the main looper every 10 ms for up to 10 s until a toast appears.
        await(() -> ShadowToast.getLatestToast() != null);
        // WeChat is not installed here: that answer ends the login, still signed out
        assertEquals("登录失败：WeChat is not installed", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowLog.getLogsForTag("EventTracker").stream().anyMatch(l -> l.msg.equals("my_login_click")));
        assertNull(UserManager.Companion.getInstance().getUserInfo().getValue());
    }

    @Test
    public void profileListsTheSignedInUserAndLogoutSignsOutAndCloses() {
        // The profile page is built from the intent the mine row actually started, so the test
        // covers the route and its extras as well as the page.
        MainActivity main = tab(Robolectric.buildActivity(MainActivity.class).setup().get(), 7);
        signIn("小美", "2", "苏州");
        rows(main).get("个人信息").performClick();
        Activity page = Robolectric.buildActivity(ContainerTitleActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        assertEquals("个人信息", page.getTitle().toString());
        RecyclerView list = page.findViewById(R.id.detail_recycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        // Each row is recorded as label=value. A row whose value text is hidden counts as "image",
        // which is how the avatar row is told apart.
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView value = row.findViewById(R.id.detail_value_tv);
            shown.add(((TextView) row.findViewById(R.id.detail_label_tv)).getText() + "="
                    + (value.getVisibility() == View.VISIBLE ? value.getText() : "image"));
        }
        // With sex "2" the gender row reads 女, and the rows follow the order 头像, 昵称, 性别, 城市.
        assertEquals(List.of("头像=image", "昵称=小美", "性别=女", "城市=苏州"), shown);

        page.findViewById(R.id.logout_button).performClick();
        idle();
        // Logging out has to finish the page, clear the UserManager user and the Passport account,
        // and empty the MMKV key. The mine header still open behind the page must go back to the
        // signed-out welcome text.
        assertTrue(page.isFinishing());
        assertNull(UserManager.Companion.getInstance().getUserInfo().getValue());
        assertNull(Passport.getAccount());
        assertEquals("", MMKV.defaultMMKV().decodeString("mine:user:info", ""));
        assertEquals("欢迎来到WiFi极速版", text(main, R.id.header_tv));
    }

    @Test
    public void profileRowsFollowTheGenderRuleAndAreEmptySignedOut() {
        // buildItems is called directly, with no view, to check how the row values are derived.
        // Item 2 is the gender row and item 1 the row filled from the first constructor argument.
        MineDetailFragment page = new MineDetailFragment();
        assertEquals("男", page.buildItems(new UserInfo("a", null, 1, null)).get(2).getValue());
        // Sex 1 and a null sex both give 男, and only 2 gives 女. A null first argument gives an
        // empty value at index 1, and a null user gives no rows at all.
        assertEquals("男", page.buildItems(new UserInfo("a", null, null, null)).get(2).getValue());
        assertEquals("女", page.buildItems(new UserInfo("a", null, 2, null)).get(2).getValue());
        assertEquals("", page.buildItems(new UserInfo(null, null, 2, null)).get(1).getValue());
        assertTrue(page.buildItems(null).isEmpty());
    }
}
