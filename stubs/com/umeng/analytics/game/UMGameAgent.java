package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Umeng's game analytics (com.umeng.umsdk:game, not served here): it records each
 * game event it is given in the log under the tag "UMGameAgent", once init has run, as the
 * real agent drops events before init.
 */
public final class UMGameAgent {
    private static Context context;

    private UMGameAgent() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static void startLevel(String level) {
        record("startLevel " + level);
    }

    public static void finishLevel(String level) {
        record("finishLevel " + level);
    }

    public static void failLevel(String level) {
        record("failLevel " + level);
    }

    public static void bonus(double coin, int trigger) {
        record("bonus " + coin + " " + trigger);
    }

    public static void bonus(String item, int number, double price, int trigger) {
        record("bonus " + item + " " + number + " " + price + " " + trigger);
    }

    public static void buy(String item, int number, double price) {
        record("buy " + item + " " + number + " " + price);
    }

    public static void use(String item, int number, double price) {
        record("use " + item + " " + number + " " + price);
    }

    public static void pay(double money, double coin, int source) {
        record("pay " + money + " " + coin + " " + source);
    }

    public static void pay(double money, String item, int number, double price, int source) {
        record("pay " + money + " " + item + " " + number + " " + price + " " + source);
    }

    public static void setPlayerLevel(int level) {
        record("playerLevel " + level);
    }

    private static void record(String event) {
        if (context != null) {
            Log.i("UMGameAgent", event);
        }
    }
}
