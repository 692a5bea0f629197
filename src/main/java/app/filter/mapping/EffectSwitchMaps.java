/*
 * Table from FilterType ordinal to a case number, filled once when the class loads in a different
 * order from FilterSwitchMaps: CARTOON at ordinal 2 gives 1, AGE_CHANGE at ordinal 0 gives 4.
 */
package app.filter.mapping;

import app.filter.effect.FilterType;

/**
 * 特效模式映射表
 */
public final class EffectSwitchMaps {
    public static final int[] $SwitchMap$app$filter$face$effect$FilterType = new int[FilterType.values().length];

    static {
        $SwitchMap$app$filter$face$effect$FilterType[FilterType.CARTOON.ordinal()] = 1;
        $SwitchMap$app$filter$face$effect$FilterType[FilterType.SWAP_GENDER.ordinal()] = 2;
        $SwitchMap$app$filter$face$effect$FilterType[FilterType.BACK_CHILDHOOD.ordinal()] = 3;
        $SwitchMap$app$filter$face$effect$FilterType[FilterType.AGE_CHANGE.ordinal()] = 4;
    }
}
