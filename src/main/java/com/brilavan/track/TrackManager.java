/*
 * Loads analytics agents named in asset XML files and passes each application, activity, event and
 * payment callback to them. An application callback must set the application first.
 * applicationOnCreate scans assets/wbTrackFiles, fills the agent-name lists and loads the
 * application agents. init then runs the native init, loads the track agents named in agentNames
 * and starts TrackSink. Lifecycle calls and most event calls go to every agent in agentList in
 * load order, then to TrackSink.
 */
package com.brilavan.track;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import sdk.core.base.common.singleton.Singleton;
import sdk.core.base.common.utils.AdLog;
import sdk.core.track.ApplicationAgent;
import sdk.core.track.TrackSink;
import sdk.core.track.TrackAgent;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class TrackManager extends Singleton{

	public static TrackManager getInstance() {
		// Returns whatever Singleton holds for this class, cast to TrackManager.
		return (TrackManager) Singleton
				.getInstance(TrackManager.class);
	}

	public void init() {
		AdLog.i( "TrackManager"," init  ");

		// Repeat calls stop here, so track agents load only once. agentNames must already be
		// filled by scanTrackFiles, or no track agent is loaded.
		if (initialized) {
			return;
		}
		initialized = true;
		TrackManagerNative.init();

		loadAgents();

		TrackSink.getInstance().init();
	}

	public void applicationAttachBaseContext(Application application, Context baseContext) {
		this.application = application;
		AdLog.i("TrackManager", " applicationAttachBaseContext  ");
	}

	public void applicationOnCreate(Application application) {
		this.application = application;

		scanTrackFiles();
		// Application-agent names go through the same loadAgent, so a listed class that extends
		// TrackAgent is also added to agentList.
		for (String trackPartnerName : applicationAgentNames) {
			loadAgent(trackPartnerName);
		}

		AdLog.i( "TrackManager"," applicationOnCreate  ");
	}

	public void activityOnCreate(Activity activity) {
		for (TrackAgent agent : agentList) {
			agent.onCreate(activity);
		}
		AdLog.i( "TrackManager"," activityOnCreate  ");

		TrackSink.getInstance().onActivityCreate();
	}

	public void activityOnResume(Activity activity) {
		for (TrackAgent agent : agentList) {
			agent.onResume(activity);
		}
		AdLog.i( "TrackManager"," activityOnResume  ");

		TrackSink.getInstance().onActivityResume();
	}

	public void activityOnDestroy(Activity activity) {
		for (TrackAgent agent : agentList) {
			agent.onDestroy(activity);
		}
		TrackSink.getInstance().onActivityDestroy();
	}

	public void activityOnPause(Activity activity) {
		for (TrackAgent agent : agentList) {
			agent.onPause(activity);
		}
		AdLog.i( "TrackManager"," activityOnPause  ");

		TrackSink.getInstance().onActivityPause();
	}

	public void activityOnActivityResult(Activity activity, int requestCode,
			int responseCode, Intent intent) {
		for (TrackAgent agent : agentList) {
			agent.onActivityResult(activity, requestCode, responseCode,
					intent);
		}
	}

	public void event(String eventId, String label) {
		// Label events reach only the agents, not TrackSink.
		for (TrackAgent agent : agentList) {
			agent.event(getApplication(), eventId,
					label);
		}
	}

	public void event(String eventId,
			HashMap<String, String> map) {
		// map must not be null, because its toString is logged before any agent receives it.
		AdLog.i( "TrackManager"," eventId : " + eventId + " ,attributes = " + map.toString());
		for (TrackAgent agent : agentList) {
			agent.event(getApplication(), eventId,
					map);
		}
		TrackSink.getInstance().event(eventId, map);
	}

	public void trackEvent(String eventId, HashMap<String, String> map) {
		AdLog.i( "TrackManager"," trackEvent  eventId : " + eventId);
		for (TrackAgent agent : agentList) {
			agent.trackEvent(getApplication(), eventId, map);
		}
		TrackSink.getInstance().trackEvent(eventId, map);
	}


	/**
	 * Payments go only to track agents, not to TrackSink.
	 */
	public void pay(double money, String item, int number, double price,
			int channel) {
		for (TrackAgent agent : agentList) {
			agent.pay(money, item, number, price,
					channel);
		}
	}

	public void pay(double money, double coin, int channel) {
		for (TrackAgent agent : agentList) {
			agent.pay(money, coin, channel);
		}
	}

	public Application getApplication() {
		return application;
	}

	public final void loadAgents() {
		for (String agentName : agentNames) {
			loadAgent(agentName);
		}
	}

	// Instantiates the named class as a track agent or an application agent; false if it is neither or cannot be loaded.
	public final boolean loadAgent(String agentName) {
		// A null name, a missing class, a failed instantiation or an unrelated class all return
		// false. A TrackAgent whose init returns false is not kept, but the call still returns
		// true, and an ApplicationAgent's init result is ignored.
		if (agentName == null) {
			return false;
		}
		try {
			Class clazz = TrackAgent.class;
			Class klass = Class.forName(agentName);
			if (clazz.isAssignableFrom(klass)) {
				TrackAgent agent = ((TrackAgent) klass
						.newInstance());
				// Agents are given the stored application, so this must run after an application
				// callback has set it.
				boolean ret = agent.init(application);
				if (ret) {
					agentList.add(agent);
				}
			} else {
				clazz = ApplicationAgent.class;
				if (clazz.isAssignableFrom(klass)) {
					ApplicationAgent agent = (ApplicationAgent) klass
							.newInstance();
					agent.init(application);
				} else {
					return false;
				}
			}
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	// Collects agent class names from the XML files in assets/wbTrackFiles.
	public final void scanTrackFiles() {
		// Both static lists are cleared first, so each scan replaces the names from the previous
		// scan.
		agentNames.clear();
		applicationAgentNames.clear();

		if (application == null) {
			return;
		}
		// An I/O or parse error on any file ends the whole scan, keeping the names already
		// gathered from earlier files.
		try {
			String[] list = application.getAssets().list("wbTrackFiles");
			if (list != null && list.length > 0) {
				for (int i = 0; i < list.length; i++) {
					if (list[i].endsWith(".xml")) {

						InputStream open = application.getAssets().open("wbTrackFiles/" + list[i]);
						DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
						DocumentBuilder builder = factory.newDocumentBuilder();
						Document parse;
						try {
							parse = builder.parse(open);
						} finally {
							open.close();
						}
						Element root  = parse.getDocumentElement();
						if (root != null) {

							// For example, a file containing <agentname>a.B</agentname> adds
							// "a.B". Only the first such element in each file counts, and names
							// already listed are skipped.
							Element agentNameElements = (Element) root.getElementsByTagName("agentname").item(0);
							if (agentNameElements != null && !agentNames.contains(agentNameElements.getTextContent())) {
								agentNames.add(agentNameElements.getTextContent());
							}

							Element appicationNameElements  = (Element)root.getElementsByTagName("applicationagentname").item(0);
							if (appicationNameElements != null && !applicationAgentNames.contains(appicationNameElements.getTextContent())) {
								applicationAgentNames.add(appicationNameElements.getTextContent());
							}
						}

					}
				}

			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		}

	}


	public final static List<String> agentNames = new ArrayList<String>();

	public final static List<String> applicationAgentNames = new ArrayList<String>();

	/**
	 * Holds only the track agents whose init returned true, in the order they were loaded.
	 */
	public final List<TrackAgent> agentList = new ArrayList<TrackAgent>();

	public boolean initialized = false;

	public Application application = null;


}
