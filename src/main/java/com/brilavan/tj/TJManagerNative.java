/*
 * Static entry points that each get the TJManager instance and forward to the method of the same
 * name, supplying the AppRuntime context where TJManager needs one. They add no logic of their own
 * except turning the first-launch map into a list of keys, so agent dispatch and TrackManager
 * mirroring behave exactly as in TJManager.
 */
package com.brilavan.tj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import sdk.modules.core.common.runtime.AppRuntime;

public final class TJManagerNative
{
	public static void bonus(double coins, int source)
	{
		TJManager.getInstance().bonus(coins, source);
	}

	public static void bonus(String item, int amount, double price, int source)
	{
		TJManager.getInstance().bonus(item, amount, price, source);
	}

	public static void buy(String item, int amount, double price)
	{
		TJManager.getInstance().buy(item, amount, price);
	}

	/**
	 * The context is read from AppRuntime at call time, not passed in by the caller, so AppRuntime
	 * must already hold one.
	 */
	public static void event(String id)
	{
		TJManager.getInstance().event(AppRuntime.getInstance().getContext(), id);
	}

	public static void event(String id, String label)
	{
		TJManager.getInstance().event(AppRuntime.getInstance().getContext(), id, label);
	}

	public static void event(String id, HashMap<String, String> attributes)
	{
		TJManager.getInstance().event(AppRuntime.getInstance().getContext(), id, attributes);
	}

	public static void eventValue(String eventId, HashMap<String, String> attributes, int duration)
	{
		TJManager.getInstance().eventValue(AppRuntime.getInstance().getContext(), eventId, attributes, duration);
	}

	public static void failLevel(String level, String reason)
	{
		TJManager.getInstance().failLevel(level, reason);
	}

	public static void finishLevel(String level, String detail)
	{
		TJManager.getInstance().finishLevel(level, detail);
	}

	public static void onPageEnd(String label)
	{
		TJManager.getInstance().onPageEnd(label);
	}

	public static void onPageStart(String label)
	{
		TJManager.getInstance().onPageStart(label);
	}

	public static void pay(double amount, double coins, int source)
	{
		TJManager.getInstance().pay(amount, coins, source);
	}

	public static void pay(double amount, String item, int amounts, double price, int source)
	{
		TJManager.getInstance().pay(amount, item, amounts, price, source);
	}

	public static void profileSignIn(String puid)
	{
		TJManager.getInstance().profileSignIn(puid);
	}

	public static void profileSignIn(String provider, String puid)
	{
		TJManager.getInstance().profileSignIn(provider, puid);
	}

	public static void profileSignOff()
	{
		TJManager.getInstance().profileSignOff();
	}

	/**
	 * Only the keys of systemEvents are passed on, copied into a list in the map's iteration
	 * order, which HashMap does not define; the values are dropped. A null map throws
	 * NullPointerException at keySet.
	 */
	public static void setFirstLaunchEvent(HashMap<String, String> systemEvents)
	{
		Set<String> keys = systemEvents.keySet();
		ArrayList<String> list = new ArrayList<String>();
		list.addAll(keys);
		TJManager.getInstance().setFirstLaunchEvent(AppRuntime.getInstance().getContext(), list);
	}

	public static void setPlayerLevel(int level)
	{
		TJManager.getInstance().setPlayerLevel(level);
	}

	public static void startLevel(String level)
	{
		TJManager.getInstance().startLevel(level);
	}

	public static void use(String item, int amount, double price)
	{
		TJManager.getInstance().use(item, amount, price);
	}
}
