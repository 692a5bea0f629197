/*
 * Holds three lookup tables built once when the class loads: two identical tables that map a
 * RewardAdEvent ordinal to a case number 1 to 4, and one that maps a FilterType ordinal to 1 to 4.
 * Callers index a table with ordinal() and branch on the value they get.
 */
package app.filter.mapping;

import app.ads.sdk.core.api.reward.event.RewardAdEvent;
import app.filter.effect.FilterType;

/**
 * 奖励广告事件与特效类型的 switch 映射表
 */
public final class SwitchMaps {
    /**
     * Any RewardAdEvent constant not among the four listed keeps 0.
     */
    public static final int[] $SwitchMap$app$ads$sdk$core$api$reward$event$RewardAdEvent = new int[RewardAdEvent.values().length];
    /**
     * Has no initializer, so the static block must create this array before filling it; it ends up
     * equal to the first table.
     */
    public static final int[] $SwitchMap$app$ads$sdk$core$api$reward$event$RewardAdEvent$;
    public static final int[] $SwitchMap$app$filter$face$effect$FilterType;

    static {
        // The constants are kept in locals so the second table is filled from the same four
        // values.
        RewardAdEvent showSuccess = RewardAdEvent.SHOW_SUCCESS;
        $SwitchMap$app$ads$sdk$core$api$reward$event$RewardAdEvent[showSuccess.ordinal()] = 1;
        RewardAdEvent reward = RewardAdEvent.REWARD;
        $SwitchMap$app$ads$sdk$core$api$reward$event$RewardAdEvent[reward.ordinal()] = 2;
        RewardAdEvent close = RewardAdEvent.CLOSE;
        $SwitchMap$app$ads$sdk$core$api$reward$event$RewardAdEvent[close.ordinal()] = 3;
        RewardAdEvent error = RewardAdEvent.ERROR;
        $SwitchMap$app$ads$sdk$core$api$reward$event$RewardAdEvent[error.ordinal()] = 4;
        $SwitchMap$app$ads$sdk$core$api$reward$event$RewardAdEvent$ = new int[RewardAdEvent.values().length];
        $SwitchMap$app$ads$sdk$core$api$reward$event$RewardAdEvent$[showSuccess.ordinal()] = 1;
        $SwitchMap$app$ads$sdk$core$api$reward$event$RewardAdEvent$[reward.ordinal()] = 2;
        $SwitchMap$app$ads$sdk$core$api$reward$event$RewardAdEvent$[close.ordinal()] = 3;
        $SwitchMap$app$ads$sdk$core$api$reward$event$RewardAdEvent$[error.ordinal()] = 4;
        // Follows declaration order, so each value is the ordinal plus one: AGE_CHANGE at 0 gives
        // 1, SWAP_GENDER at 3 gives 4.
        $SwitchMap$app$filter$face$effect$FilterType = new int[FilterType.values().length];
        $SwitchMap$app$filter$face$effect$FilterType[FilterType.AGE_CHANGE.ordinal()] = 1;
        $SwitchMap$app$filter$face$effect$FilterType[FilterType.BACK_CHILDHOOD.ordinal()] = 2;
        $SwitchMap$app$filter$face$effect$FilterType[FilterType.CARTOON.ordinal()] = 3;
        $SwitchMap$app$filter$face$effect$FilterType[FilterType.SWAP_GENDER.ordinal()] = 4;
    }
}
