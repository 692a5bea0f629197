/*
 * Keeps one shared registry of social login agents and routes every request to an agent by its
 * integer type. On the first activity creation, init reads agent class names from the XML files
 * under assets/wbSocialFiles and creates each class by reflection. Each agent is added to the
 * shared list only from the Runnable passed to its own init. init then picks a default type from
 * ConfigSocial.xml. Activity lifecycle callbacks go to every registered agent, while login,
 * logout, share and similar calls are resolved through getAgent, many of them posted through
 * ThreadUtil, and asynchronous results are flattened into string maps for the native callbacks in
 * SocialManagerNative.
 */
package com.brilavan.social;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import sdk.base.common.core.app.CoreManager;
import sdk.core.base.common.utils.AdLog;
import sdk.base.common.utils.helper.ThreadUtil;
import sdk.base.social.SocialCallback;
import sdk.base.social.SocialResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class SocialManager {

    // instance
    public static SocialManager instance = null;

    //agent
    public List<BaseSocialAgent> agents = new ArrayList<BaseSocialAgent>();
	
	//isInited
	public boolean inited = false;
	
	/**
	 * Stays 0 until init runs; init sets it to 1 and may change it to 2, 3 or 4 from
	 * ConfigSocial.xml.
	 */
	public int defaultType = 0;
	
	// get singleton instance
	public static SocialManager getInstance() {
		if (instance == null) {
			instance = new SocialManager();
		}
		
		return instance;
	}
	
	/**
	 * Each activity* method forwards its callback to every agent currently in agents, in list
	 * order. An agent registered later misses the events that came before it.
	 */
	public void activityOnActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
		for (BaseSocialAgent agent : agents) {
			agent.onActivityResult(activity, requestCode, resultCode, intent);
		}
	}

	public void activityOnConfigurationChanged(Activity activity, Configuration newConfig) {
		for (BaseSocialAgent agent : agents) {
			agent.onConfigurationChanged(activity, newConfig);
		}
	}

	/**
	 * init runs first so the agent list is filled before onCreate is forwarded. Only agents whose
	 * init Runnable has already run by this point receive onCreate.
	 */
	public void activityOnCreate(Activity activity) {
		init();
		for (BaseSocialAgent agent : agents) {
			agent.onCreate(activity);
		}
	}

	public void activityOnDestroy(Activity activity) {
		for (BaseSocialAgent agent : agents) {
			agent.onDestroy(activity);
		}
	}

	public void activityOnNewIntent(Activity activity, Intent intent) {
		for (BaseSocialAgent agent : agents) {
			agent.onNewIntent(activity, intent);
		}
	}

	public void activityOnPause(Activity activity) {
		for (BaseSocialAgent agent : agents) {
			agent.onPause(activity);
		}
	}

	public void activityOnRestart(Activity activity) {
		for (BaseSocialAgent agent : agents) {
			agent.onRestart(activity);
		}
	}

	public void activityOnResume(Activity activity) {
		for (BaseSocialAgent agent : agents) {
			agent.onResume(activity);
		}
	}

	public void activityOnSaveInstanceState(Activity activity, Bundle outState) {
		for (BaseSocialAgent agent : agents) {
			agent.onSaveInstanceState(activity, outState);
		}
	}

    public void activityOnStop (Activity activity) {
        for (BaseSocialAgent agent : agents) {
            agent.onStop(activity);
        }
    }

    public void activityonStart (Activity activity) {
        for (BaseSocialAgent agent : agents) {
            agent.onStart(activity);
        }
    }

	public void init() {
		// Locking on this means that concurrent callers load and create the agents only once.
		synchronized (this) {
			if (!inited) {
				inited = true;
                // loadAgents refills the static agentNames, and each name is then handed to
                // initAgent.
                loadAgents(CoreManager.getInstance().getContext());
				for (String className : agentNames) {
					initAgent(className);
				}

				// 1 is kept when ConfigSocial.xml is missing or unreadable, has no Default
				// element, or holds a value that is not recognized.
				defaultType = 1;
				//read defaultType from ConfigSocial.xml
				try (InputStream is = CoreManager.getInstance().getContext().getAssets().open("ConfigSocial.xml")) {
					DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
					DocumentBuilder db = dbf.newDocumentBuilder();
					Document doc = db.parse(is);
					Element rootElement = doc.getDocumentElement();
					if(rootElement != null){
						// Only the first Default element is read, and matching ignores case: "QQ"
						// gives 2 and "Facebook" gives 3. The text is not trimmed, so " wx " with
						// spaces leaves the fallback of 1.
						Element typeEl = (Element) rootElement.getElementsByTagName("Default").item(0);
						if(typeEl != null){
							String type = typeEl.getTextContent();
							if(type.equalsIgnoreCase("wx")){
								defaultType = 1 ;
							}else if(type.equalsIgnoreCase("qq")){
								defaultType = 2 ;
							}else if(type.equalsIgnoreCase("facebook")){
								defaultType = 3 ;
							}else if(type.equalsIgnoreCase("msdk")){
								defaultType = 4 ;
							}
						}
					}
				} catch (Exception e1) {
				}
			}	
		}
	}

	/**
	 * Returns null when no agent with defaultType is registered, and looks up type 0 if init has
	 * not run yet.
	 */
	public BaseSocialAgent getDefaultAgent(){
		return getAgent(defaultType);
	}

    
    /**
     * Posts a LoginTask, whose result comes back through nativeOnLoginResult. If no agent matches
     * the type, nothing is reported.
     */
    public void login(final int type){
        ThreadUtil.post(new LoginTask(this, type));
    }
    
    public void login(final int type, final int loginType){
        ThreadUtil.post(new LoginWithTypeTask(this, type, loginType));
    }
    
    /**
     * Unlike the task-based variants, a missing agent is reported by calling cb.onResult(null), so
     * cb must not be null.
     */
    public void login(final int type, final SocialCallback cb) {
        ThreadUtil.post( new Runnable() {
            public void run() {
                BaseSocialAgent agent = getInstance().getAgent(type);
                if (agent != null) {
                    agent.login(cb);
                }else{
                    cb.onResult(null);
                }
            }
        });
    }
    
    /**
     * Does nothing if no agent is registered for the type.
     */
    public void logout(final int type){
        ThreadUtil.post(new Runnable() {
            public void run() {
        	BaseSocialAgent agent = getInstance().getAgent(type);
        	if(agent !=null){
        	    agent.logout();
        	}
            }
        });
    }
    
    // if result = null ,result error
    public HashMap<String, String> getLoginResult(int type) {
        // Runs on the caller's thread. It returns a new map filled by SocialResult.fillMap, or
        // null when the agent is missing or has no result.
        BaseSocialAgent agent = getInstance().getAgent(type);
        if (agent != null) {
            SocialResult result = agent.getLoginResult();
            if(result != null){
                HashMap<String, String> data = new HashMap<String, String>();
                result.fillMap(data);
                return data;
            }
        }
        return null;
    }
    
    /**
     * false when no agent is registered for the type, as in isLogined and isSupportSocialAgent.
     */
    public boolean isInited(int type) {
        boolean re = false;
        BaseSocialAgent agent = getInstance().getAgent(type);
        if (agent != null) {
            re = agent.isInited();
        }
        return re;
    }
    
    public boolean isLogined(int type) {
        boolean re = false;
        BaseSocialAgent agent = getInstance().getAgent(type);
        if (agent != null) {
            re = agent.isLogined();
        }
        return re;
    }
    
	public boolean isSupportSocialAgent(int type){
		BaseSocialAgent agent = getInstance().getAgent(type);
        if (agent != null) {
           return agent.isSupport();
        }
        return false;
	}

	/**
	 * Synchronous; the params are ignored when no agent is registered for the type.
	 */
	public void setUserInfo(final int type, final HashMap<String, String> params) {
        BaseSocialAgent agent = getInstance().getAgent(type);
        if (agent != null) {
            agent.setUserInfo(params);
        }
    }
    
    /**
     * Follows the same pattern as getLoginResult: a new map, or null when there is no agent or no
     * result.
     */
    public HashMap<String, String> getUserInfo(final int type) {
    	BaseSocialAgent agent = getInstance().getAgent(type);
        if (agent != null) {
            SocialResult result = agent.getUserInfo();
            if(result != null){
                HashMap<String, String> data = new HashMap<String, String>();
                result.fillMap(data);
                return data;
            }
        }
        return null;
    }
    
    /**
     * Posts an UpdateUserInfoTask; an updateType of 0 selects the agent's one-argument
     * updateUserInfo.
     */
    public void updateUserInfo(final int type, final int updateType){
        ThreadUtil.post(new UpdateUserInfoTask(this, type , updateType));
    }
    
    /**
     * Reports a missing agent as cb.onResult(null), so cb must not be null.
     */
    public void updateUserInfo(final int type, final SocialCallback cb) {
        ThreadUtil.post( new Runnable() {
            public void run() {
                BaseSocialAgent agent = getInstance().getAgent(type);
                if (agent != null) {
                    agent.updateUserInfo(cb);
                }else{
                    cb.onResult(null);
                }
            }
        });
    }

	public void invite(final HashMap<String, String> params){
        ThreadUtil.post(new Runnable() {
            public void run() {
                // The "platform" value holds the agent type as a decimal string, for example "2"
                // leads to getAgent(2). A non-numeric value makes parseInt throw inside the posted
                // Runnable.
                if(params != null && params.get("platform") != null){
                    BaseSocialAgent agent = getInstance().getAgent(Integer.parseInt(params.get("platform")));
                    if(agent !=null){
                        // The callback ignores the result, so no invite outcome reaches native
                        // code.
                        agent.invite(params, new SocialCallback() {
                            public void onResult(SocialResult data) {

                            }
                        });
                    }
                }
            }
        });
		
	}
	
	/**
	 * Synchronous. Returns false when params or its "platform" key is missing, or when no agent
	 * matches.
	 */
	public Boolean inviteEnable(HashMap<String, String> params){
		if(params != null && params.get("platform") != null){
			BaseSocialAgent agent = getInstance().getAgent(Integer.parseInt(params.get("platform")));
			if(agent !=null){
				return agent.inviteEnable(); 
			}
		}
		return false;
	}

	/**
	 * Posted; does nothing if no agent is registered for the type.
	 */
	public void openApplication(final int type){
        ThreadUtil.post(new Runnable() {
            public void run() {
                BaseSocialAgent agent = getInstance().getAgent(type);
                if(agent !=null){
                    agent.openApplication();
                }
            }
        });
	}
	
	public void share(final HashMap<String, String> params){
        ThreadUtil.post(new Runnable() {
            public void run() {
                if(params != null && params.get("platform") != null){
                    BaseSocialAgent agent = getInstance().getAgent(Integer.parseInt(params.get("platform")));
                    if(agent !=null){
                        // A non-null share result is only logged; nothing is forwarded to native
                        // code.
                        agent.share(params, new SocialCallback() {
                            public void onResult(SocialResult data) {
                                if(data != null){
                                    Log.i("SocialManager", data.getMessage());
                                }
                            }
                        });
                    }
                }
            }
        });
	}
	
	
	/**
	 * The agent is chosen by askType, while type is passed through to that agent unchanged. The
	 * call is made on the caller's thread, and the result map goes to nativeOnAskResult. data must
	 * be non-null because fillMap is called on it directly.
	 */
	public void askPeopleForSomething(int type,String[] platform_array,String title,String msg,int askType) {
        BaseSocialAgent agent = getInstance().getAgent(askType);
        if (agent != null) {
            agent.askPeopleForSomething(type,platform_array,title,msg,new SocialCallback() {
                public void onResult(SocialResult data) {
                    HashMap<String, String> chargeResults = new HashMap<String, String>();
                    data.fillMap(chargeResults);
                    SocialManagerNative.nativeOnAskResult(chargeResults);
                }
            });
        }
    }
	
	/**
	 * Synchronous; ignored when no agent is registered for the type.
	 */
	public void launchMiniProgram(int type,String userName,String path) {		
		BaseSocialAgent agent = getInstance().getAgent(type);
		if (agent != null) {
			agent.launchMiniProgram(userName,path);
		}
	}
	
	public void launchPage(int type,String profileId,String webUrl) {
		// Only type 3 is handled, and any other type does nothing. getPackageInfo throws when the
		// com.facebook.katana package is not installed, which sends control to the catch block and
		// its https fallback.
		if(type == 3) {
			try {
	            CoreManager.getInstance().getContext().getPackageManager().getPackageInfo("com.facebook.katana", 0);
	            CoreManager.getInstance().getContext().startActivity(new Intent(Intent.ACTION_VIEW,
	                    Uri.parse("fb://page/" + profileId)));
	        } catch (Exception e) {
	            CoreManager.getInstance().getContext().startActivity(new Intent(Intent.ACTION_VIEW,
	                    Uri.parse("https://www.facebook.com/" + webUrl)));
	        }
		}
	}

	/**
	 * A linear scan that returns the first agent whose getType matches, or null if none does.
	 */
	public BaseSocialAgent getAgent(int type) {
		for (BaseSocialAgent agent : agents) {
			if (agent.getType() == type) {
				return agent;
			}
		}
		return null;
	}
	
	/**
	 * Returns the live list itself, so changes made by the caller affect the registry.
	 */
	public static List getAgents(SocialManager manager) {
		return manager.agents;
	}

    /**
     * Shared by all instances. It is cleared and refilled on each loadAgents call, then read by
     * init.
     */
    public static final List<String> agentNames = new ArrayList<String>() {
        {
        }
    };

    // load agent class names from the xml files in assets/wbSocialFiles
    public final void loadAgents(Context ctx) {
        AdLog.d("SocialManager", "loadAgents");
        // A null context leaves agentNames unchanged.
        if (ctx == null)
            return;
        agentNames.clear();
         try {
             // Only entries ending in ".xml" directly inside wbSocialFiles are parsed. Each one
             // adds at most one name: the text of its first agentname element.
             String files[] = ctx.getAssets().list("wbSocialFiles");
             if (files != null) {
                 for (int i = 0; i < files.length; i++) {
                     AdLog.d("SocialManager", " file : " + files[i]);
                     if (files[i].endsWith(".xml")) {
                         InputStream is = ctx.getAssets().open("wbSocialFiles/" + files[i]);
                         DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                         DocumentBuilder db = dbf.newDocumentBuilder();
                         Document doc;
                         // The stream is closed in finally even when parsing throws.
                         try {
                             doc = db.parse(is);
                         } finally {
                             is.close();
                         }
                         Element rootElement = doc.getDocumentElement();
                         if (rootElement != null) {
                             Element agenName = (Element) rootElement.getElementsByTagName("agentname").item(0);
                             if (agenName != null) {
                                 String name = agenName.getTextContent();
                                 agentNames.add(name);
                                 AdLog.d("SocialManager", " agentName : " + name);
                             }
                         }
                     }
                 }
             }
         } catch (IOException e) {
            // An IO or parse error in any file ends the whole scan, and names already collected
            // from earlier files are kept.
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } finally {
            AdLog.d("SocialManager", "loadAgents end ");
        }

    }
    
    @SuppressWarnings("unchecked")
	public final void initAgent(final String className) {
        AdLog.d("SocialManager", " initAgent    className : " + className );
        if (className == null)
            return;
        
        // Classes are resolved with the loader that loaded SocialManager.
        ClassLoader cl = SocialManager.class.getClassLoader();
        
        try {
            Class pbClass = cl.loadClass(className);
            Class sClass = BaseSocialAgent.class;
            // A class that does not extend BaseSocialAgent is skipped. newInstance needs an
            // accessible no-argument constructor, and any exception here is swallowed, so a bad
            // name drops only that one agent.
            if (sClass.isAssignableFrom(pbClass)) {
                final BaseSocialAgent agent = (BaseSocialAgent) pbClass.newInstance();

                AdLog.d("SocialManager", " initAgent init before ");
                // The agent joins agents only when its init runs this Runnable, which may happen
                // later than this call returns.
                agent.init(CoreManager.getInstance().getContext(),new Runnable() {
                    public void run() {
                        AdLog.d("SocialManager", " initAgent , add  agent : " + className );
                        agents.add(agent);
                    }
                });
            }
        } catch (Exception e) {

        }
    }

    /**
     * Carries the agent type into the posted login; the outer argument is not stored.
     */
    static class LoginTask implements Runnable
    {
        final int type;
        
        public LoginTask(SocialManager outer, int type) {
            this.type = type;
        }

        public void run () {
            BaseSocialAgent agent = SocialManager.getInstance().getAgent(type);
            if (agent != null) {
                agent.login(new LoginCallback(this));
            }
        }
    }
    
    /**
     * Reports the login result with the task's type. data must be non-null because fillMap is
     * called on it directly.
     */
    static class LoginCallback implements SocialCallback
    {
        final LoginTask  outer;
        
        public LoginCallback(LoginTask outer) {
            this.outer = outer;
        }
        
        public void onResult(SocialResult data) {
            HashMap<String, String> mapString = new HashMap<String, String>();
            data.fillMap(mapString);
            SocialManagerNative.nativeOnLoginResult(outer.type, mapString);
        }
    }
    
    /**
     * Like LoginTask, but it also passes loginType to the agent. The native result carries only
     * type, not loginType.
     */
    static class LoginWithTypeTask implements Runnable
    {
        final int   type;
        final int   loginType;
        
        public LoginWithTypeTask (SocialManager outer, int type, int loginType) {
            this.type = type;
            this.loginType = loginType;
        }
        
        public void run() {
            BaseSocialAgent agent = SocialManager.getInstance().getAgent(type);
            if (agent != null) {
                agent.login(loginType,new LoginWithTypeCallback(this));
            }
        }
    }
    
    static class LoginWithTypeCallback implements SocialCallback
    {
        final LoginWithTypeTask outer;
        
        public LoginWithTypeCallback(LoginWithTypeTask outer) {
            this.outer = outer;
        }
        
        public void onResult(SocialResult data) {
            HashMap<String, String> mapString = new HashMap<String, String>();
            data.fillMap(mapString);
            
            SocialManagerNative.nativeOnLoginResult(outer.type, mapString);
        }
    }
    
    static class UpdateUserInfoTask implements Runnable
    {
        final int type;
        final int updateType;
        
        public UpdateUserInfoTask(SocialManager outer, int type , int utype){
            this.type = type;
            this.updateType = utype;
        }
        
        /**
         * An updateType of 0 calls the one-argument updateUserInfo; any other value, for example
         * 2, calls the two-argument form with 2. Both callbacks report through
         * nativeOnUpdateUserInfoFinish with the task's type.
         */
        public void run() {
            BaseSocialAgent agent = SocialManager.getInstance().getAgent(type);
            if (agent != null) {
            	if(updateType == 0){
            		agent.updateUserInfo(new UpdateUserInfoCallback(this));
            	}
            	else {
            		agent.updateUserInfo(new UpdateUserInfoWithTypeCallback(this),updateType);
                }
            }
        }
    }
    
    static class UpdateUserInfoCallback implements SocialCallback
    {
        final UpdateUserInfoTask outer;
        
        public UpdateUserInfoCallback(UpdateUserInfoTask outer) {
            this.outer = outer;
        }
        
        public void onResult(SocialResult data) {
            HashMap<String, String> mapString = new HashMap<String, String>();
            
            data.fillMap(mapString);
            
            SocialManagerNative.nativeOnUpdateUserInfoFinish(outer.type, mapString);
        }
    }
    
    static class UpdateUserInfoWithTypeCallback implements SocialCallback
    {
        final UpdateUserInfoTask outer;
        
        public UpdateUserInfoWithTypeCallback(UpdateUserInfoTask outer) {
            this.outer = outer;
        }
        
        public void onResult(SocialResult data) {
            HashMap<String, String> mapString = new HashMap<String, String>();
            data.fillMap(mapString);
            
            SocialManagerNative.nativeOnUpdateUserInfoFinish(outer.type, mapString);
        }
    }

}
