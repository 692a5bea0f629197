/*
 * Adapts the WeChatSdk singleton to the BaseSocialAgent contract. Each query and action is
 * forwarded to WeChatSdk.getInstance(), and each asynchronous SDK listener result is passed
 * straight to the caller's SocialCallback. init must run before the SDK-backed calls, and its
 * runnable fires only once the SDK reports ready. share holds most of the logic: it parses string
 * arguments into a share kind and a scene, picks one thumbnail bitmap through a chain of
 * fallbacks, then calls the matching SDK share method.
 */
package com.brilavan.social.wechat;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.brilavan.core.kinetic.common.param.Utils;
import com.brilavan.social.BaseSocialAgent;

import java.util.HashMap;

import sdk.modules.core.base.utils.ShareMedia;
import sdk.modules.core.base.utils.SharePaths;
import sdk.modules.core.common.runtime.AppRuntime;
import sdk.modules.social.wechat.WeChatSdk;
import sdk.modules.social.wechat.WeChatLoginInfo;
import sdk.modules.social.wechat.ShareResult;
import sdk.modules.social.wechat.UserInfoResult;
import sdk.base.social.SocialCallback;
import sdk.base.social.SocialResult;

public class WeChatSocialAgent extends BaseSocialAgent
{
	/**
	 * Permission requests do nothing here, and the callback is never invoked.
	 */
	@Override
	public void  askPeopleForSomething(int requestCode, String[] permissions, String permissionErrTitle,String permissionErr,SocialCallback callback){}
	@Override
	public String getAppid()
	{
		return WeChatSdk.getInstance().getAppId();
	}

	/**
	 * Builds a new map on each call from the SDK's static configuration fields, keyed APP_ID,
	 * APP_SECRET, MCH_ID, API_KEY and NOTIFYURL.
	 */
	@Override
	public HashMap<String, String> getBaseInfo()
	{
		HashMap<String, String> baseInfo = new HashMap<String, String>();
		baseInfo.put("APP_ID", WeChatSdk.appId);
		baseInfo.put("APP_SECRET", WeChatSdk.appSecret);
		baseInfo.put("MCH_ID", WeChatSdk.mchId);
		baseInfo.put("API_KEY", WeChatSdk.apiKey);
		baseInfo.put("NOTIFYURL", WeChatSdk.notifyUrl);

		return baseInfo;
	}

	@Override
	public SocialResult getLoginResult()
	{
		return WeChatSdk.getInstance().getLoginResult();
	}

	@Override
	public int getType()
	{
		return 1;
	}

	@Override
	public SocialResult getUserInfo()
	{
		return WeChatSdk.getInstance().getUserInfo();
	}

	/**
	 * super.init runs first so the base agent is set up before SDK initialisation starts. The
	 * runnable runs only when the SDK listener reports isReady true, so a failed initialisation
	 * never calls it.
	 */
	@Override
	public void init(Context context, final Runnable callback)
	{
		super.init(context, callback);
		WeChatSdk.getInstance().init(context, new WeChatSdk.InitListener()
		{
			@Override
			public void onResult(boolean isReady)
			{
				if (isReady)
				{
					callback.run();
				}
			}
		}, true);
	}

	@Override
	public boolean isInited()
	{
		return false;
	}

	@Override
	public boolean isLogined()
	{
		return WeChatSdk.getInstance().isLogined();
	}

	/**
	 * Gives true only when the client is installed and timeline sharing is supported; if either
	 * check fails, the result is false.
	 */
	@Override
	public boolean isSupport()
	{
		return WeChatSdk.getInstance().isWeChatInstalled() && WeChatSdk.getInstance().isTimelineSupported();
	}

	@Override
	public void launchMiniProgram(String miniProgramOriginId, String miniProgramPath)
	{
		WeChatSdk.getInstance().launchMiniProgram(miniProgramOriginId, miniProgramPath);
	}

	/**
	 * Asynchronous: the SDK's WeChatLoginInfo is handed unchanged to callback.onResult from inside
	 * the SDK listener.
	 */
	@Override
	public void login(final SocialCallback callback)
	{
		WeChatSdk.getInstance().login(new WeChatSdk.LoginListener()
		{
			@Override
			public void onResult(WeChatLoginInfo weChatLoginInfo)
			{
				callback.onResult(weChatLoginInfo);
			}
		});
	}

	@Override
	public void logout()
	{

	}

	/**
	 * Returns "" for null and the value itself otherwise, so share can pass non-null path and
	 * userName values to the SDK.
	 */
	public String nullToEmpty(String value) {
		String result = "";
		if (value!=null) {
			result = value;
		}
		return result;
	}
	
	@Override
	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data)
	{}
	
	/**
	 * Starts the client's launcher activity by explicit component. FLAG_ACTIVITY_NEW_TASK is
	 * needed because starting an activity from a context that is not an Activity, such as an
	 * application context, throws without it.
	 */
	@Override
	public void openApplication()
	{
		try {
			Intent intent = new Intent(Intent.ACTION_MAIN);
			ComponentName cn = new ComponentName("com.tencent.mm","com.tencent.mm.ui.LauncherUI");
			intent.addCategory(Intent.CATEGORY_LAUNCHER);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setComponent(cn);
			AppRuntime.getInstance().getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
        	showText("检查到您手机没有安装微信，请安装后使用该功能");
        }
	}

	@Override
	public void share(HashMap<String, String> argument, final SocialCallback callback)
	{
		// shareTo becomes the SDK scene. A missing or empty url gets a fixed default, so link and
		// mini-program shares always carry one.
		String shareTo = argument.get("shareTo");
		String url = argument.get("url");
		if (url == null || url.length() == 0) {
			url = "http://www.qq.com";
		}
		String title = argument.get("title");
		String text = argument.get("text");
		String imagePath = argument.get("imagePath");
		String imageUrl = argument.get("imageUrl");
		String thumbImage = argument.get("thumbImage");
		String videoUrl = argument.get("videoUrl");
		String videoLowBandUrl = argument.get("videoLowBandUrl");
		// A missing or non-numeric shareType falls back to 1, and shareTo falls back to scene 0.
		// For example, {"shareType":"x","shareTo":"2"} gives shareType 1 and scene 2, which leads
		// to shareLink.
		int shareType = 1;
		try {
			shareType = Integer.parseInt(argument.get("shareType"));
		} catch (Exception e) {}
		int scene = 0;
		try {
			scene = Integer.parseInt(shareTo);
		} catch (Exception e) {}
		Bitmap bitmap = null;
		
		// The thumbnail is the first non-null result in this order: the thumbImage file, the
		// imageUrl download, the imagePath file, then the "icon" drawable looked up by name in the
		// app package.
		if (!TextUtils.isEmpty(thumbImage)) {
			bitmap = ShareMedia.loadBitmapFromFile(thumbImage);
		}

		if (bitmap==null && !TextUtils.isEmpty(imageUrl)) {
			bitmap = ShareMedia.loadBitmapFromUrl(imageUrl);
		}

		if (bitmap==null && !TextUtils.isEmpty(imagePath)) {
			bitmap = ShareMedia.loadBitmapFromFile(imagePath);
		}

		if (bitmap==null) {
			bitmap = ShareMedia.loadResourceBitmap(AppRuntime.getInstance().getContext().getResources(),AppRuntime.getInstance().getContext().getResources().
				getIdentifier("icon", "drawable", Utils.get_package_name()));
		}

		final SocialCallback callback2 = callback;
		WeChatSdk.ShareListener listener = new WeChatSdk.ShareListener()
		{
			@Override
			public void onResult(ShareResult shareResult)
			{
				callback2.onResult(shareResult);
			}
		};

		// shareType picks the SDK call: 0 image, 1 link, 2 mini program, 3 text, 4 video, 5 GIF.
		// Any other value sends nothing and never calls callback.
		if (shareType==1) {
			WeChatSdk.getInstance().shareLink(url, title, text, scene, bitmap, listener);
		} else if (shareType==0) {
			WeChatSdk.getInstance().shareImage(title, text, scene, bitmap, listener);
		} else if (shareType==2) {
			// Mini-program and video shares read an extra path argument, which is set to "" when
			// absent.
			String path = argument.get("path");
			path = nullToEmpty(path);
			String userName = argument.get("userName");
			userName = nullToEmpty(userName);
			WeChatSdk.getInstance().shareMiniProgram(url, userName, path, title, text, scene, bitmap, listener);
		} else if (shareType==3) {
			WeChatSdk.getInstance().shareText(title, text, scene, listener);
		}else if (shareType==4) {
			String path = argument.get("path");
			path = nullToEmpty(path);
			WeChatSdk.getInstance().shareVideo(videoUrl, path, title, text, scene, bitmap, listener);
		}else if (shareType==5) {
			// For GIFs, imagePath is used as given when it is in the share cache or is a URL.
			// Otherwise imageUrl is downloaded to shareGif.gif in the external files directory. If
			// neither applies, localPath stays null and is still passed to shareGif.
			String localPath=null;
			if (SharePaths.existsInCache(imagePath, AppRuntime.getInstance().getContext()) || SharePaths.isUrl(imagePath)) {
				localPath=imagePath;
				Log.i("SHLog", "本地"+localPath);
			} else if (!TextUtils.isEmpty(imageUrl)) {
				localPath=AppRuntime.getInstance().getActivity().getExternalFilesDir(null).getAbsolutePath()+"/shareGif.gif";
				localPath = ShareMedia.downloadFile(imageUrl, localPath);
				Log.i("SHLog", "网络"+localPath);
			}
			Log.i("SHLog", "最终"+localPath);
			WeChatSdk.getInstance().shareGif(title, text, scene, localPath, bitmap, listener);
		}
	}

	/**
	 * Fetches the profile asynchronously and forwards the UserInfoResult to callback unchanged.
	 */
	@Override
	public void updateUserInfo(final SocialCallback callback)
	{
		WeChatSdk.getInstance().fetchUserInfo(new WeChatSdk.UserInfoListener()
		{
			@Override
			public void onResult(UserInfoResult userInfo)
			{
				callback.onResult(userInfo);
			}
		});
	}

	/**
	 * This overload ignores type and never calls callback.
	 */
	@Override
	public void updateUserInfo(SocialCallback callback, int type) {
		
	}
}
