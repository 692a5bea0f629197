/*
 * Static entry points for native code: each method takes the SocialManager singleton and forwards
 * its arguments unchanged, returning synchronous answers directly. The native declarations run the
 * other way, and SocialManager uses them to deliver asynchronous results as string maps. Calls
 * such as login and updateUserInfo return before the agent finishes, and the matching native
 * callback delivers the result later.
 */
package com.brilavan.social;

import java.util.HashMap;

public final class SocialManagerNative {

	/**
	 * Does nothing; SocialManager loads its agents in its own init, which activityOnCreate calls.
	 */
	public static void init() {
		
    }

    /**
     * Returns immediately; the outcome arrives later through nativeOnLoginResult.
     */
    public static void login(int type) {
        SocialManager.getInstance().login(type);
    }

	public static void login(int type,int loginType) {
        SocialManager.getInstance().login(type,loginType);	
	}
	
	public static void logout(int type) {
        SocialManager.getInstance().logout(type);
    }

    public static boolean isInited(int type) {
        return SocialManager.getInstance().isInited(type);
    }
	
    public static boolean isLogined(int type) {
        return SocialManager.getInstance().isLogined(type);
    }

	public static boolean isSupportSocialAgent(int type){
		return SocialManager.getInstance().isSupportSocialAgent(type);
	}

	public static void openApplication(int type){
		SocialManager.getInstance().openApplication(type);
	}
	
	public static void setUserInfo(int type,HashMap<String, String> params) {
		SocialManager.getInstance().setUserInfo(type,params);
	}
	
	public static HashMap<String, String> getLoginResult(int type) {
        return SocialManager.getInstance().getLoginResult(type);
    }
	
	public static HashMap<String, String> getUserInfo(int type){
		return SocialManager.getInstance().getUserInfo(type);
	}
	
	/**
	 * The result arrives through nativeOnUpdateUserInfoFinish, with 0 selecting the plain update.
	 */
	public static void updateUserInfo(int type,int updateType){
		SocialManager.getInstance().updateUserInfo(type,updateType);
	}
	
	public static void invite(HashMap<String, String> params){
		SocialManager.getInstance().invite(params);
	}
	
	public static Boolean inviteEnable(HashMap<String, String> params){
		return SocialManager.getInstance().inviteEnable(params);
	}
	
	public static void share(HashMap<String, String> params){
		SocialManager.getInstance().share(params);
	}

	public static void askPeopleForSomething(int type,String[] platform_array,String title,String msg,int askType) {
        SocialManager.getInstance().askPeopleForSomething(type,platform_array,title,msg,askType);
    }
	
	public static void launchMiniProgram(int type,String userName,String path) {
		SocialManager.getInstance().launchMiniProgram(type,userName,path);
	}
	
	public static void launchPage(int type,String profileId,String webUrl) {
		SocialManager.getInstance().launchPage(type,profileId,webUrl);
	}
	
    /**
     * Implemented in native code. Of these, SocialManager calls nativeOnLoginResult,
     * nativeOnUpdateUserInfoFinish and nativeOnAskResult, each with a freshly built HashMap.
     */
    public static native void nativeOnLoginResult(int type, HashMap<String, String> loginInfo);
    public static native void nativeOnLoginStatusChanged(int type, int status);
    public static native void nativeOnUpdateUserInfoFinish(int type, HashMap<String, String> UserInfo);
    public static native void nativeOnUpdateFriendInfoFinish(int type, HashMap<String, String> FriendInfo);
    public static native void nativeOnUpdateInviteFriendInfoFinish(int type, HashMap<String, String> FriendInfo);
    public static native void nativeOnAskResult(HashMap<String, String> data);
    public static native void nativeOnInviteResult(HashMap<String, String> data);
    public static native void nativeOnShareResult(HashMap<String, String> data);
}
