/*
 * Sends named analytics events: each method hands one fixed string to
 * EventTracker.Companion.trackEvent and returns, so a caller only picks which event fires. Methods
 * take no arguments and keep no state, so nothing depends on call order, and calling one twice
 * sends the event twice. Related events share a prefix naming the screen or popup (lottery, idiom,
 * cashout_pop, videoad_pop, watch_video, god_wealth, lucky_redpackage), with a suffix for show,
 * click or close.
 */
package app.scratch.tracking;

import app.analytics.core.event.EventTracker;

public final class TrackingEvents {
    /**
     * Stateless singleton through which callers reach every event method.
     */
    public static final TrackingEvents instance = new TrackingEvents();

    /**
     * Reports see only the string, never the method name, so changing a string makes later events
     * stop matching data already sent under the old one.
     */
    public final void makeMoneyVideoAdShow() {
        EventTracker.Companion.trackEvent("make_money_videoad_show");
    }

    public final void taskLotteryVideoAdShow() {
        EventTracker.Companion.trackEvent("task_lottery_videoad_show");
    }

    /**
     * The string places the button after pop as buttontake, unlike the method name, so search
     * reports by the string when tracing this method.
     */
    public final void cashoutPopTakeClick() {
        EventTracker.Companion.trackEvent("cashout_pop_buttontake_click");
    }

    public final void rulesShow() {
        EventTracker.Companion.trackEvent("rules_show");
    }

    public final void scratchcardClick() {
        EventTracker.Companion.trackEvent("scratchcard_click");
    }

    public final void lotterySmallcoinDoubleClick() {
        EventTracker.Companion.trackEvent("lottery_smallcoin_double_click");
    }

    public final void idiomAdShow() {
        EventTracker.Companion.trackEvent("idiom_ad_show");
    }

    public final void videoAdPopCloseClick() {
        EventTracker.Companion.trackEvent("videoad_pop_buttonclose_click");
    }

    public final void makeMoneyLotteryVideoAdShow() {
        EventTracker.Companion.trackEvent("make_money_lottery_videoad_show");
    }

    public final void videoAdPopGetClick() {
        EventTracker.Companion.trackEvent("videoad_pop_buttonget_click");
    }

    /**
     * Draw events are split by count (draw5, draw15, draw30) beside the plain lottery_draw, so
     * each count is tallied under its own name.
     */
    public final void lotteryDraw5Click() {
        EventTracker.Companion.trackEvent("lottery_draw5_click");
    }

    public final void watchVideoGetRewardClose() {
        EventTracker.Companion.trackEvent("watch_video_get_reward_close");
    }

    public final void watchVideoMoreRewardClick() {
        EventTracker.Companion.trackEvent("watch_video_more_reward_click");
    }

    public final void lotteryShow() {
        EventTracker.Companion.trackEvent("lottery_show");
    }

    public final void lotterySmallcoinShow() {
        EventTracker.Companion.trackEvent("lottery_smallcoin_show");
    }

    /**
     * The string ends in ad_click_click, not ad_click, so report queries must use that exact text
     * to find these events.
     */
    public final void lotteryGiftcoinAdClick() {
        EventTracker.Companion.trackEvent("lottery_giftcoin_ad_click_click");
    }

    public final void watchVideoGetRewardShow() {
        EventTracker.Companion.trackEvent("watch_video_get_reward_show");
    }

    public final void scratchcardShow() {
        EventTracker.Companion.trackEvent("scratchcard_show");
    }

    /**
     * Several events end in show_all (lottery_msg, videoad, lottery_videoad, idiom_videoad,
     * idiom_msg); they are names separate from the plain show events and are counted apart.
     */
    public final void lotteryMsgShowAll() {
        EventTracker.Companion.trackEvent("lottery_msg_show_all");
    }

    public final void taskVideoAdShow() {
        EventTracker.Companion.trackEvent("task_videoad_show");
    }

    public final void idiomPopWrongNext() {
        EventTracker.Companion.trackEvent("idiom_popwrong_next");
    }

    /**
     * Video-ad show events carry their source in the prefix, such as icon, dialog, task,
     * make_money and lottery, so shows from each source arrive under different names.
     */
    public final void iconLotteryVideoAdShow() {
        EventTracker.Companion.trackEvent("icon_lottery_videoad_show");
    }

    /**
     * The method says RedPacket but the string says redpacketcoin; lotteryRedPacketShow sends the
     * matching lottery_redpacketcoin_show.
     */
    public final void lotteryRedPacketOpenClick() {
        EventTracker.Companion.trackEvent("lottery_redpacketcoin_buttonopen_click");
    }

    public final void cashoutPopCloseClick() {
        EventTracker.Companion.trackEvent("cashout_pop_buttonclose_click");
    }

    public final void videoAdShowAll() {
        EventTracker.Companion.trackEvent("videoad_show_all");
    }

    public final void idiomMsgShowAll() {
        EventTracker.Companion.trackEvent("idiom_msg_show_all");
    }

    /**
     * Lucky red package events spell it redpackage in both method and string, with get_reward show
     * and close plus more_reward_click.
     */
    public final void luckyRedPackageGetRewardClose() {
        EventTracker.Companion.trackEvent("lucky_redpackage_get_reward_close");
    }

    public final void lotteryVideoAdShow() {
        EventTracker.Companion.trackEvent("lottery_videoad_show");
    }

    public final void lotteryGiftcoinShow() {
        EventTracker.Companion.trackEvent("lottery_giftcoin_show");
    }

    public final void idiomChooseWordClick() {
        EventTracker.Companion.trackEvent("idiom_chooseword_click");
    }

    public final void idiomShow() {
        EventTracker.Companion.trackEvent("idiom_show");
    }

    public final void makeMoneyIdiomVideoAdShow() {
        EventTracker.Companion.trackEvent("make_money_idiom_videoad_show");
    }

    /**
     * God wealth events cover reward_show, more_reward_click and more_reward_close; this class
     * sends no close event for the plain reward.
     */
    public final void godWealthMoreRewardClick() {
        EventTracker.Companion.trackEvent("god_wealth_more_reward_click");
    }

    public final void dialogLotteryVideoAdShow() {
        EventTracker.Companion.trackEvent("dialog_lottery_videoad_show");
    }

    public final void dialogIdiomVideoAdShow() {
        EventTracker.Companion.trackEvent("dialog_idiom_videoad_show");
    }

    /**
     * Idiom popright has show and double events, while popwrong has only next.
     */
    public final void idiomPopRightDouble() {
        EventTracker.Companion.trackEvent("idiom_popright_double");
    }

    public final void godWealthRewardShow() {
        EventTracker.Companion.trackEvent("god_wealth_reward_show");
    }

    public final void luckyRedPackageGetRewardShow() {
        EventTracker.Companion.trackEvent("lucky_redpackage_get_reward_show");
    }

    public final void godWealthMoreRewardClose() {
        EventTracker.Companion.trackEvent("god_wealth_more_reward_close");
    }

    public final void lotteryDraw15Click() {
        EventTracker.Companion.trackEvent("lottery_draw15_click");
    }

    public final void lotteryVideoAdShowAll() {
        EventTracker.Companion.trackEvent("lottery_videoad_show_all");
    }

    public final void lotteryTopbarBackHomeClick() {
        EventTracker.Companion.trackEvent("lottery_topbar_backhome_click");
    }

    /**
     * watch_video_reward_* (show, click, close) and watch_video_get_reward_* (show, close) are
     * distinct name families, so pick the one the reports expect.
     */
    public final void watchVideoRewardShow() {
        EventTracker.Companion.trackEvent("watch_video_reward_show");
    }

    public final void watchVideoRewardClose() {
        EventTracker.Companion.trackEvent("watch_video_reward_close");
    }

    public final void cashoutPopShow() {
        EventTracker.Companion.trackEvent("cashout_pop_show");
    }

    public final void lotteryDraw() {
        EventTracker.Companion.trackEvent("lottery_draw");
    }

    public final void idiomAdClick() {
        EventTracker.Companion.trackEvent("idiom_ad_click");
    }

    public final void lotteryGiftcoinAdShow() {
        EventTracker.Companion.trackEvent("lottery_giftcoin_ad_show");
    }

    public final void idiomTopbarBackHomeClick() {
        EventTracker.Companion.trackEvent("idiom_topbar_backhome_click");
    }

    /**
     * videoad_pop has three events: show here, plus the buttonclose and buttonget clicks from
     * videoAdPopCloseClick and videoAdPopGetClick.
     */
    public final void videoAdPopShow() {
        EventTracker.Companion.trackEvent("videoad_pop_show");
    }

    public final void lotteryRedPacketShow() {
        EventTracker.Companion.trackEvent("lottery_redpacketcoin_show");
    }

    public final void lotteryDraw30Click() {
        EventTracker.Companion.trackEvent("lottery_draw30_click");
    }

    public final void luckyRedPackageMoreRewardClick() {
        EventTracker.Companion.trackEvent("lucky_redpackage_more_reward_click");
    }

    public final void watchVideoRewardClick() {
        EventTracker.Companion.trackEvent("watch_video_reward_click");
    }

    public final void idiomVideoAdShowAll() {
        EventTracker.Companion.trackEvent("idiom_videoad_show_all");
    }

    /**
     * task_idiom_videoad_show is a name separate from task_videoad_show and
     * task_lottery_videoad_show.
     */
    public final void taskIdiomVideoAdShow() {
        EventTracker.Companion.trackEvent("task_idiom_videoad_show");
    }

    public final void idiomPopRightShow() {
        EventTracker.Companion.trackEvent("idiom_popright_show");
    }
}
