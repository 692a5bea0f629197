/*
 * Broadcasts analytics calls to a list of TrackAgent plug-ins, and mirrors event and level calls
 * to TrackManager when that class can be reached. Agents come from XML files in the wbTJFiles
 * assets folder. applicationAttachBaseContext reads those files and creates each named class by
 * reflection, so it must run before the other calls, which otherwise loop over an empty list.
 * Every forwarding method walks listeners in registration order. The instance comes from
 * BaseManager.getInstance, so listeners, initialized and trackStatus are shared by every caller.
 */
package com.brilavan.tj;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.brilavan.core.kinetic.common.param.Utils;
import com.brilavan.track.TrackManager;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import sdk.modules.core.base.manager.BaseManager;
import sdk.modules.track.TrackAgent;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * 统计manager
 *
 */
public class TJManager extends BaseManager
{
	/**
	 * Agents in registration order; filled by registerAgent and read by every dispatch method.
	 */
	public final List<TrackAgent> listeners = new ArrayList<TrackAgent>();

	public boolean initialized = false;

	/**
	 * -1 means TrackManager has not been probed yet, 0 means the probe failed or is still running,
	 * and 1 means trackEvent can be called.
	 */
	public int trackStatus = -1;
	
	public static TJManager getInstance()
	{
		return (TJManager) BaseManager.getInstance(TJManager.class);
	}

	public void activityOnActivityResult(Activity context, int requestCode, int resultCode, Intent data)
	{
		for (TrackAgent e : listeners)
		{
			e.onActivityResult(context, requestCode, resultCode, data);
		}
	}

	public void activityOnCreate(Activity context)
	{
		for (TrackAgent e : listeners)
		{
			e.onCreate(context);
		}
	}

	public void activityOnDestroy(Activity context)
	{
		for (TrackAgent e : listeners)
		{
			e.onDestroy(context);
		}
	}

	public void activityOnPause(Activity context)
	{
		for (TrackAgent e : listeners)
		{
			e.onPause(context);
		}
	}

	public void activityOnResume(Activity context)
	{
		for (TrackAgent e : listeners)
		{
			e.onResume(context);
		}
	}

	/**
	 * Agents are loaded before the attach callback goes out, so every agent found in the assets
	 * receives applicationAttachBaseContext. Calling this method again adds a second instance of
	 * each agent, because listeners is never cleared.
	 */
	public void applicationAttachBaseContext(Application self, Context base)
	{
		loadAgentsFromAssets(self);
		for (TrackAgent e : listeners)
		{
			e.applicationAttachBaseContext(self);
		}
	}

	public void applicationOnCreate(Application self)
	{
		for (TrackAgent e : listeners)
		{
			e.applicationOnCreate(self);
		}
	}

	public void bonus(double coins, int source)
	{
		for (TrackAgent e : listeners)
		{
			e.bonus(coins, source);
		}
	}

	public void bonus(String item, int amount, double price, int source)
	{
		for (TrackAgent e : listeners)
		{
			e.bonus(item, amount, price, source);
		}
	}

	public void buy(String item, int amount, double price)
	{
		for (TrackAgent e : listeners)
		{
			e.buy(item, amount, price);
		}
	}

	public void event(Context context, String id)
	{
		for (TrackAgent e : listeners)
		{
			e.event(context, id);
		}
		trackEventIfAvailable(id, null);
	}

	/**
	 * The label is wrapped as a one-entry map keyed by the event id. For example, id "open" with
	 * label "menu" sends {"open": "menu"} to TrackManager.
	 */
	public void event(Context context, String id, String label)
	{
		for (TrackAgent e : listeners)
		{
			e.event(context, id, label);
		}
		HashMap<String, String> properties = new HashMap<String, String>(1);
        properties.put(id, label);
        trackEventIfAvailable(id, properties);
	}

	public void event(Context context, String id, HashMap<String, String> attributes)
	{
		for (TrackAgent e : listeners)
		{
			e.event(context, id, attributes);
		}
		trackEventIfAvailable(id, attributes);
	}

	public void eventValue(Context context, String eventId, HashMap<String, String> attributes, int duration)
	{
		for (TrackAgent e : listeners)
		{
			e.eventValue(context, eventId, attributes, duration);
		}
	}

	/**
	 * The TrackManager event name embeds the level and drops reason: level "3" becomes
	 * "sdk_fail_level_3".
	 */
	public void failLevel(String level, String reason)
	{
		for (TrackAgent e : listeners)
		{
			e.failLevel(level, reason);
		}
		trackEventIfAvailable("sdk_fail_level_" + level, null);
	}

	public void finishLevel(String level, String detail)
	{
		for (TrackAgent e : listeners)
		{
			e.finishLevel(level, detail);
		}
		trackEventIfAvailable("sdk_finish_level_" + level, null);
	}

	/**
	 * 初始化
	 */
	public void init(Context context)
	{
		// Only the first call reaches the agents, and agents registered after it never receive
		// init.
		if (initialized)
		{
			return;
		}
		initialized = true;
		for (TrackAgent e : listeners)
		{
			e.init(context);
		}
	}
	
	/**
	 * Adds four device-state entries (wifi SSID, music volume, charge status, battery level) to
	 * the map, changing the caller's map when one is passed. The event goes only to the agents,
	 * not to TrackManager.
	 */
	public void limitedEvent(Context context, String id, HashMap<String, String> attributes){
		if(attributes == null){
			attributes = new HashMap<String, String>();
		}
		attributes.put("wifissid", Utils.getWifiSSID());
		attributes.put("musicVolume", ""+Utils.getMusicVolume());
		attributes.put("eleStatus", ""+Utils.getChargeStatus());
		attributes.put("eleNumber", ""+Utils.getCurBatteryLev());
		
		for (TrackAgent e : listeners) {
			e.event(context, id, attributes);
		}
	}
	
	/**
	 * 加载点
	 */
	public final void registerAgent(final String agent, final Context context)
	{
		if (agent == null)
		{
			return;
		}
		// The class is loaded with this manager's class loader and built through its no-argument
		// constructor. Classes that are not TrackAgent subtypes are skipped, and any loading or
		// construction exception is swallowed, so a bad name registers nothing.
		ClassLoader cl = this.getClass().getClassLoader();
		try
		{
			Class<?> clz = cl.loadClass(agent);
			if (TrackAgent.class.isAssignableFrom(clz))
			{
				TrackAgent instance = (TrackAgent) clz.newInstance();
				listeners.add(instance);
			}
		}
		catch (Exception e)
		{
			// ignore
		}
	}

	/**
	 * 加载assets点
	 */
	public final void loadAgentsFromAssets(Context context)
	{
		List<String> agentList = new ArrayList<String>();
		try
		{
			// Only files ending in .xml inside wbTJFiles are read. From each file, the text of the
			// first agentname element is taken as a class name, and a name repeated within this
			// call is kept once.
			String files[] = context.getAssets().list("wbTJFiles");
			int len = files != null ? files.length : 0;
			if (len > 0)
			{
				for (String filename : files)
				{
					if (filename.endsWith(".xml"))
					{
						InputStream input = context.getAssets().open("wbTJFiles/" + filename);
						DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
						DocumentBuilder db;
						db = dbf.newDocumentBuilder();
						Element rootElement;
						try
						{
							rootElement = db.parse(input).getDocumentElement();
						}
						finally
						{
							// Closes the asset stream even when parsing throws.
							input.close();
						}
						if (rootElement != null)
						{
							Element agentElement = (Element) rootElement.getElementsByTagName("agentname").item(0);
							if (agentElement != null && !agentList.contains(agentElement.getTextContent()))
							{
								agentList.add(agentElement.getTextContent());
							}
						}
					}
				}
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		catch (ParserConfigurationException e)
		{
			e.printStackTrace();
		}
		catch (SAXException e)
		{
			e.printStackTrace();
		}
		// An IO or parse error in any file ends the scan, because the catches sit outside the
		// loop, but names gathered before the error are still registered here.
		for (String agent : agentList)
		{
			registerAgent(agent, context);
		}
	}

	public void onPageEnd(String label)
	{
		for (TrackAgent e : listeners)
		{
			e.onPageEnd(label);
		}
	}

	public void onPageStart(String label)
	{
		for (TrackAgent e : listeners)
		{
			e.onPageStart(label);
		}
	}
	
	/**
	 * 触发TrackManager追踪事件
	 * 
	 * @param eventName
	 * @param attributes
	 */
	public void trackEventIfAvailable(String eventName,HashMap<String,String> attributes){
		// The reflective probe runs only once. trackStatus is set to 0 before the attempt, so a
		// failed lookup is never retried and later calls skip TrackManager.
		if (trackStatus==-1) {
			trackStatus=0;
			try {
				Class<?> classTM = Class.forName("com.brilavan.track.TrackManager");
				if (classTM!=null) {
					Method event = classTM.getMethod("trackEvent",String.class,HashMap.class);
					if (event!=null) {
						trackStatus=1;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// TrackManager is called only when the probe found trackEvent(String, HashMap). attributes
		// may be null, as it is when called from event(context, id).
		if (trackStatus==1) {
			TrackManager.getInstance().trackEvent(eventName, attributes);
		}
	}

	public void pay(double amount, double coins, int source)
	{
		for (TrackAgent e : listeners)
		{
			e.pay(amount, coins, source);
		}
	}

	public void pay(double amount, String item, int amounts, double price, int source)
	{
		for (TrackAgent e : listeners)
		{
			e.pay(amount, item, amounts, price, source);
		}
	}

	public void profileSignIn(String puid)
	{
		for (TrackAgent e : listeners)
		{
			e.profileSignIn(puid);
		}
	}

	public void profileSignIn(String provider, String puid)
	{
		for (TrackAgent e : listeners)
		{
			e.profileSignIn(provider, puid);
		}
	}

	public void profileSignOff()
	{
		for (TrackAgent e : listeners)
		{
			e.profileSignOff();
		}
	}

	public void setFirstLaunchEvent(Context context, List<String> systemEvents)
	{
		for (TrackAgent e : listeners)
		{
			e.setFirstLaunchEvent(context, systemEvents);
		}
	}

	public void setOpenGLContext(GL10 gl)
	{
		for (TrackAgent e : listeners)
		{
			e.setOpenGLContext(gl);
		}
	}

	/**
	 * For example, level 5 produces the event name "sdk_player_level_5".
	 */
	public void setPlayerLevel(int level)
	{
		for (TrackAgent e : listeners)
		{
			e.setPlayerLevel(level);
		}
		trackEventIfAvailable("sdk_player_level_" + level, null);
	}

	public void startLevel(String level)
	{
		for (TrackAgent e : listeners)
		{
			e.startLevel(level);
		}
		trackEventIfAvailable("sdk_start_level_" + level, null);
	}

	public void use(String item, int amount, double price)
	{
		for (TrackAgent e : listeners)
		{
			e.use(item, amount, price);
		}
	}
}
