/*
 * Opens MainActivity, switches to the weather red-packet tab and checks RedPackFragment against a
 * LocationEnv rule whose app server gives weather by city code. Tests select cities through
 * CityManager and wait for the weather text to change, then check colours, toolbar alpha, the
 * rules dialog, the claim button and text-to-speech through Robolectric shadows. The @After method
 * clears TTSManager's static instance by reflection, so each test starts with a new speech engine.
 */
package com.mc.cpyr.mrhtq.ui.redpack.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.mc.cpyr.mrhtq.ui.redpack.main.view.AwardBtnView;
import com.mc.cpyr.mrhtq.widget.TTSManager;

import net.xnmandroiddkw.oactsspeed.MainActivity;
import net.xnmandroiddkw.oactsspeed.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import app.city.location.LocationEnv;
import app.city.location.manager.CityManager;
import app.module.main.city.data.model.CityInfo;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class RedPackFragmentTest {
    /**
     * The rule supplies the app server whose weather the tests add, and the idle and await helpers
     * used throughout.
     */
    @Rule
    public final LocationEnv env = new LocationEnv();
    private ActivityController<MainActivity> controller;
    private View page;

    /** Opens the app and taps the bottom bar's weather red-packet tab. */
    private MainActivity openTab() {
        // The controller is kept in a field so theWeatherIsReadAloud can destroy the activity
        // later.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ((ViewGroup) activity.findViewById(R.id.tab_bar)).getChildAt(5).performClick();
        // Idling lets the tab switch and its fragment transaction finish before tab_content is
        // looked up.
        env.idle();
        page = activity.findViewById(R.id.tab_content);
        return activity;
    }

    private void moveTo(String code, String name) {
        // The current text is captured so the wait ends only when the new city's weather has
        // replaced it; moveTo needs the new city to give a different weather text.
        String weather = text(R.id.redpack_weather);
        CityInfo city = new CityInfo();
        city.setCode(code);
        city.setName(name);
        CityManager.INSTANCE.selectCity(city);
        env.await(() -> !text(R.id.redpack_weather).equals(weather));
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private int color(int id) {
        // Each checked view's background must be a ColorDrawable, or the cast throws.
        return ((ColorDrawable) page.findViewById(id).getBackground()).getColor();
    }

    @After
    public void forgetTheSpeechEngine() throws Exception {
        Field instance = TTSManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The field is static, so set takes null as its target; the next TTSManager.getInstance
        // then makes a new instance.
        instance.set(null, null);
    }

    @Test
    public void thePageFollowsTheWeatherFadesItsToolbarAndShowsTheRules() {
        env.appServer.addWeather("330100", "雨", 18);
        MainActivity activity = openTab();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.tab_content) instanceof RedPackFragment);
        // Before any city is chosen the header has its default colour; choosing a rainy city is
        // expected to change both header and toolbar to another colour.
        assertEquals(Color.parseColor("#0ea3f4"), color(R.id.redpack_header_bg));
        moveTo("330100", "杭州");
        assertEquals("杭州", text(R.id.redpack_city));
        assertEquals("雨 18°", text(R.id.redpack_weather));
        assertEquals(Color.parseColor("#5a8498"), color(R.id.redpack_header_bg));
        assertEquals(Color.parseColor("#5a8498"), color(R.id.redpack_toolbar_bg));

        page.findViewById(R.id.redpack_scroll_view).scrollTo(0, 60);
        // Toolbar alpha is expected to be the scroll offset over a fifth of the screen height: on
        // an 800 px tall screen that is 60 / 160 = 0.375.
        float fifth = activity.getResources().getDisplayMetrics().heightPixels / 5f;
        assertEquals(60 / fifth, page.findViewById(R.id.redpack_toolbar_bg).getAlpha(), 1e-4);

        page.findViewById(R.id.redpack_rule_btn).performClick();
        env.idle();
        // The rules dialog is found by its fragment tag; clicking its positive button and idling
        // must remove that fragment.
        DialogFragment rules = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CornucopiaRuleDialog");
        ((AlertDialog) rules.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        env.idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("CornucopiaRuleDialog"));
        assertTrue(ShadowLog.getLogsForTag("EventTracker").stream().anyMatch(log -> log.msg.equals("redpack_rule_click")));
    }

    @Test
    public void theClaimButtonFollowsTheAwardAndTheWeather() {
        env.appServer.addWeather("330100", "雨", 18);
        env.appServer.addWeather("440100", "晴", 30);
        openTab();
        AwardBtnView button = page.findViewById(R.id.redpack_award_btn);
        assertEquals("马上领红包", button.binding.weatherYes.getText().toString());
        moveTo("330100", "杭州");
        // Under rain the no-weather part shows with its own button text, and a sunny city brings
        // back the claim text.
        assertEquals(View.VISIBLE, button.binding.weatherNo.getVisibility());
        assertEquals(View.GONE, button.binding.weatherYes.getVisibility());
        assertEquals("召唤太阳", button.binding.btnTv.getText().toString());
        moveTo("440100", "广州");
        assertEquals(View.VISIBLE, button.binding.weatherYes.getVisibility());
        assertEquals("马上领红包", button.binding.weatherYes.getText().toString());

        // Claiming is expected to change the button text and mark the daily task as claimed.
        button.performClick();
        env.idle();
        assertEquals("明天再来吧", button.binding.weatherYes.getText().toString());
        assertEquals("每日天气红包  已领取", text(R.id.redpack_task_daily));
        // today's red packet stays claimed when the page opens again
        openTab();
        assertEquals("明天再来吧", ((AwardBtnView) page.findViewById(R.id.redpack_award_btn)).binding.weatherYes.getText().toString());
    }

    @Test
    public void theWeatherIsReadAloud() {
        env.appServer.addWeather("330100", "雨", 18);
        openTab();
        moveTo("330100", "杭州");
        View broadcast = page.findViewById(R.id.redpack_broadcast);
        broadcast.performClick();
        // The first click comes before the engine reports that it is ready, so only the waiting
        // toast appears.
        assertEquals("播报功能初始化中,等待初始化完毕再试", ShadowToast.getTextOfLatestToast());
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Calling onInit with SUCCESS through the shadow marks the engine ready, so the next click
        // speaks.
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        broadcast.performClick();
        // The spoken text joins the city, the weather and the temperature.
        assertEquals("杭州，雨，18度", shadowOf(engine).getLastSpokenText());
        // With an utterance started, the engine counts as busy and a third click only gets the
        // please-wait toast.
        shadowOf(engine).getUtteranceProgressListener().onStart("1");
        broadcast.performClick();
        assertEquals("请等待当前播报结束", ShadowToast.getTextOfLatestToast());

        // the page gone, its engine is shut down and says so
        shadowOf(engine).getUtteranceProgressListener().onDone("1");
        // onDone was reported first, so destroying the page is expected to shut the engine down.
        controller.destroy();
        assertTrue(shadowOf(engine).isShutdown());
        String[] said = new String[1];
        // The instance still answers after shutdown, passing the not-available message to the
        // callback instead of speaking.
        TTSManager.Companion.getInstance().playText("x", msg -> {
            said[0] = msg;
            return Unit.INSTANCE;
        });
        assertEquals("播报功能暂不可用", said[0]);
    }
}
