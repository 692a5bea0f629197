/*
 * Four face effects, each with a fixed display label that getLabel returns.
 */
package app.filter.effect;

public enum FilterType {

    AGE_CHANGE("变老魔法"),
    BACK_CHILDHOOD("回到童年"),
    CARTOON("漫画脸"),
    SWAP_GENDER("性别转换");

    public final String label;

    FilterType(String str) {
        this.label = str;
    }

    public final String getLabel() {
        return label;
    }

}
