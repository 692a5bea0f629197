/*
 * Tests RewardDialogManager built with a listener that records each callback in heard: onReward as
 * a Float, onRewardResult as an "amount/count/type" string. show() puts up a gold dialog whose
 * amount must lie in one of two ranges and is paid on claim. showWithRewardCount without stats
 * gives a gift bag worth 0, and with stats gives a gold amount.
 */
package app.ui.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import net.xnmandroiddkw.oactsspeed.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.ui.game.common.dialog.RewardType;

@RunWith(RobolectricTestRunner.class)
public class RewardDialogManagerTest {
    private final List<Object> heard = new ArrayList<>();
    /**
     * Fields are built per test instance, so each test gets its own activity, listener list and
     * manager.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final RewardDialogManager manager = new RewardDialogManager.Builder()
            .setListener(new RewardDialogManager.RewardListener() {
                @Override
                public void onReward(float value) {
                    heard.add(value);
                }

                @Override
                public void onRewardResult(float amount, int count, RewardType type) {
                    heard.add(amount + "/" + count + "/" + type);
                }
            }).build();

    /**
     * Idles the main looper so pending dialog commits run, then looks the dialog up by its tag.
     */
    private DialogFragment dialog(String tag) {
        ShadowLooper.idleMainLooper();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void showDrawsAnAmountFromTheWeightedRangesAndPaysItOnClaim() {
        // Twenty draws give the random amount many chances to fall outside both ranges.
        for (int i = 0; i < 20; i++) {
            manager.show(activity);
            DialogFragment gold = dialog("GameGoldAwardDialog");
            String text = ((TextView) gold.requireView().findViewById(R.id.gold_award_amount)).getText().toString();
            // The label is the number followed by "金币", so for example "45金币" parses to 45.
            int amount = Integer.parseInt(text.replace("金币", ""));
            assertTrue(text, amount >= 20 && amount <= 70 || amount >= 150 && amount <= 200);
            gold.requireView().findViewById(R.id.gold_award_claim).performClick();
            ShadowLooper.idleMainLooper();
            // Claiming must pay exactly the shown amount; remove(0) also drains heard, so the next
            // round starts empty.
            assertEquals((float) amount, heard.remove(0));
        }
        assertTrue(heard.isEmpty());
    }

    @Test
    public void withoutStatsAGiftBagIsShownAndPaysNothing() {
        manager.showWithRewardCount(activity, false, 3);
        // The result callback fires as soon as the gift bag is shown: amount 0.0, count 3, type
        // GIFTBAG.
        assertEquals("0.0/3/GIFTBAG", heard.remove(0));
        dialog("WrongTipsDialog").requireView().findViewById(R.id.wrong_tips_next).performClick();
        ShadowLooper.idleMainLooper();
        // Pressing next on the tips dialog pays 0.
        assertEquals(0f, heard.remove(0));

        manager.showWithRewardCount(activity, true, 2);
        float amount = Float.parseFloat(((String) heard.remove(0)).split("/")[0]);
        // With stats the amount lies within 20 to 200, the outer bounds of both ranges, and the
        // type becomes GOLD.
        assertTrue(amount >= 20 && amount <= 200);
        assertEquals(RewardType.GOLD, manager.getRewardType());
    }
}
