/*
 * Table from FilterType ordinal to a case number 1 to 4, filled once when the class loads; CARTOON
 * at ordinal 2 gives 2, BACK_CHILDHOOD at ordinal 1 gives 4.
 */
package app.filter.effect;

/**
 * 特效类型的 switch 映射表
 */
public final class FilterSwitchMaps {
    public static final int[] $SwitchMap$app$filter$face$effect$FilterType = new int[FilterType.values().length];

    static {
        $SwitchMap$app$filter$face$effect$FilterType[FilterType.AGE_CHANGE.ordinal()] = 1;
        $SwitchMap$app$filter$face$effect$FilterType[FilterType.CARTOON.ordinal()] = 2;
        $SwitchMap$app$filter$face$effect$FilterType[FilterType.SWAP_GENDER.ordinal()] = 3;
        $SwitchMap$app$filter$face$effect$FilterType[FilterType.BACK_CHILDHOOD.ordinal()] = 4;
    }
}
