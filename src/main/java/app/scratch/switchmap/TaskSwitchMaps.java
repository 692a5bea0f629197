/*
 * Holds the int tables that a switch over TaskType or AdEvent reads, indexed by ordinal(). TASK
 * maps to 1 and MAKE_MONEY to 2; SHOW_SUCCESS maps to 1, CLOSE to 2 and ERROR to 3; every other
 * constant reads 0.
 */
package app.scratch.switchmap;

import app.ad.sdk.core.api.reward.event.AdEvent;
import app.scratch.model.TaskType;

/**
 * Ordinal lookup tables used by switch statements over {@link TaskType} and {@link AdEvent}.
 */
public final class TaskSwitchMaps {
    public static final int[] $SwitchMap$app$scratch$model$TaskType = new int[TaskType.values().length];
    public static final int[] $SwitchMap$app$ad$sdk$core$api$reward$event$AdEvent;

    static {
        $SwitchMap$app$scratch$model$TaskType[TaskType.TASK.ordinal()] = 1;
        $SwitchMap$app$scratch$model$TaskType[TaskType.MAKE_MONEY.ordinal()] = 2;
        // ERROR is case 3 here but case 2 in RewardSwitchMaps, so case numbers belong to one table
        // and cannot be mixed between them.
        $SwitchMap$app$ad$sdk$core$api$reward$event$AdEvent = new int[AdEvent.values().length];
        $SwitchMap$app$ad$sdk$core$api$reward$event$AdEvent[AdEvent.SHOW_SUCCESS.ordinal()] = 1;
        $SwitchMap$app$ad$sdk$core$api$reward$event$AdEvent[AdEvent.CLOSE.ordinal()] = 2;
        $SwitchMap$app$ad$sdk$core$api$reward$event$AdEvent[AdEvent.ERROR.ordinal()] = 3;
    }
}
