/*
 * Turns enum constants into small case numbers that a switch can branch on. Each array is sized to
 * its enum's constant count, indexed by ordinal(), and filled once when the class loads; any
 * constant left unset reads as Java's default 0.
 */
package app.scratch.switchmap;

import app.ad.sdk.core.api.reward.event.AdEvent;
import app.scratch.model.TaskType;

/**
 * Ordinal lookup tables used by switch statements over {@link TaskType} and {@link AdEvent}.
 */
public final class RewardSwitchMaps {
    /**
     * The three TaskType tables hold identical values: UNLOCK 1, RED_PACKET 2, LOOK_VIDEO 3,
     * OPEN_RED_PACKET 4, and 0 for any other constant.
     */
    public static final int[] $SwitchMap$app$scratch$model$TaskType = new int[TaskType.values().length];
    public static final int[] $SwitchMap$app$scratch$model$TaskType$;
    public static final int[] $SwitchMap$app$scratch$model$TaskType$$;
    public static final int[] $SwitchMap$app$ad$sdk$core$api$reward$event$AdEvent;

    static {
        // Each constant is read once into a local so the later two tables reuse the same ordinals.
        TaskType unlock = TaskType.UNLOCK;
        $SwitchMap$app$scratch$model$TaskType[unlock.ordinal()] = 1;
        TaskType redPacket = TaskType.RED_PACKET;
        $SwitchMap$app$scratch$model$TaskType[redPacket.ordinal()] = 2;
        TaskType lookVideo = TaskType.LOOK_VIDEO;
        $SwitchMap$app$scratch$model$TaskType[lookVideo.ordinal()] = 3;
        TaskType openRedPacket = TaskType.OPEN_RED_PACKET;
        $SwitchMap$app$scratch$model$TaskType[openRedPacket.ordinal()] = 4;
        $SwitchMap$app$scratch$model$TaskType$ = new int[TaskType.values().length];
        $SwitchMap$app$scratch$model$TaskType$[unlock.ordinal()] = 1;
        $SwitchMap$app$scratch$model$TaskType$[redPacket.ordinal()] = 2;
        $SwitchMap$app$scratch$model$TaskType$[lookVideo.ordinal()] = 3;
        $SwitchMap$app$scratch$model$TaskType$[openRedPacket.ordinal()] = 4;
        $SwitchMap$app$scratch$model$TaskType$$ = new int[TaskType.values().length];
        $SwitchMap$app$scratch$model$TaskType$$[unlock.ordinal()] = 1;
        $SwitchMap$app$scratch$model$TaskType$$[redPacket.ordinal()] = 2;
        $SwitchMap$app$scratch$model$TaskType$$[lookVideo.ordinal()] = 3;
        $SwitchMap$app$scratch$model$TaskType$$[openRedPacket.ordinal()] = 4;
        // AdEvent table: REWARD reads 1, ERROR 2, and every other constant 0.
        $SwitchMap$app$ad$sdk$core$api$reward$event$AdEvent = new int[AdEvent.values().length];
        $SwitchMap$app$ad$sdk$core$api$reward$event$AdEvent[AdEvent.REWARD.ordinal()] = 1;
        $SwitchMap$app$ad$sdk$core$api$reward$event$AdEvent[AdEvent.ERROR.ordinal()] = 2;
    }
}
