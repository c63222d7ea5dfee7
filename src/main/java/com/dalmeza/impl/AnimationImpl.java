/*
 * On its first call, this sets up xUtils and the debug flags, guarded by the static
 * CommonGameProxy.isinit flag. It then posts a task to the main looper that POSTs the app id to
 * the SDK-type endpoint. A status-1 reply stores the returned type and kfqq value in CommonData.
 * Back on the main thread, it either reports success through YYWMain.mAnimCallBack or opens a
 * LogoWindow, depending on that type. A network failure shows a toast and finishes the activity.
 */
package com.dalmeza.impl;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.kkgame.common.CommonData;
import com.kkgame.sdk.login.ViewConstants;
import com.kkgame.utils.DeviceUtil;
import com.kkgame.utils.Yayalog;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.XutilsInit;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.dalmeza.main.YYWMain;
import com.dalmeza.proxy.CommonGameProxy;
import com.dalmeza.proxy.YYWAnimation;
import com.dalmeza.proxy.YYcontants;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Does one-time xUtils setup, then asks the server for the SDK type and either reports success or
 * shows the logo window.
 */
public class AnimationImpl implements YYWAnimation {

	@Override
	public void anim(final Activity activity) {
		System.err.println("播放动画");
		// The setup runs only while isinit is false and sets it to true at the end, so later calls
		// go straight to the request.
		if(!CommonGameProxy.isinit){
			XutilsInit.oncreate(activity);
			YYcontants.ISDEBUG = DeviceUtil.isDebug(activity);
			if (DeviceUtil.isDebug(activity)) {
	            XutilsInit.isdebug = true;
	        } else {
	            XutilsInit.isdebug = false;
	        }
			CommonGameProxy.isinit = true;
		}
		
		// Posting to the main looper means the request always starts from the main thread,
		// whichever thread calls anim.
		new Handler(Looper.getMainLooper()).post(new Runnable() {

			@Override
			public void run() {
				GetKgameSdkType(activity);
			}
		});
		
		
	}
	
	
	
	/**
	 * Requests the SDK type for this app id from the server.
	 */
	protected void GetKgameSdkType(final Activity activity) {
		HttpUtils httpUtil = new HttpUtils();
		RequestParams requestParams = new RequestParams();
		requestParams.addBodyParameter("app_id",DeviceUtil.getAppid(activity));
		Yayalog.loger("url:"+ViewConstants.KGAMESDKTYPE);
		
		httpUtil.send(HttpRequest.HttpMethod.POST, ViewConstants.KGAMESDKTYPE, requestParams, new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException exception, String message) {
						Yayalog.loger("请求失败"+message);
						Toast.makeText(activity, "网络异常，请重新启动", Toast.LENGTH_SHORT)
								.show();
						// The activity is closed after the toast, so a failed request ends the
						// screen instead of leaving it waiting.
						activity.finish();
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {

						try {
							Yayalog.loger("请求成功"+responseInfo.result);
							JSONObject obj = new JSONObject(responseInfo.result);
							// optInt yields 0 for a missing or non-numeric key, so a reply without
							// status is ignored. For example, {"status":1,"body":5,"kfqq":123}
							// stores type 5 and kefuqq "123", then takes the success path.
							int status = obj.optInt("status");
							int body = obj.optInt("body");
							int kefuqq = obj.optInt("kfqq");

							Log.i("tag", "status = " + status);
							Log.i("tag", "body = " + body);
							Log.i("tag", "kefuqq = " + kefuqq);
							// Any other status leaves CommonData unchanged and triggers neither
							// the callback nor the window.
							if (status == 1) {
								CommonData.KgameSdkType = body;
								CommonData.kefuqq = String.valueOf(kefuqq);

								// The branch is posted to the main looper so the callback and the
								// LogoWindow construction run on the main thread.
								new Handler(Looper.getMainLooper()).post(new Runnable() {

									@Override
									public void run() {
										// types 4 to 6 skip the logo window
										if (CommonData.KgameSdkType == 4
												|| CommonData.KgameSdkType == 5
												|| CommonData.KgameSdkType == 6) {
											YYWMain.mAnimCallBack.onAnimSuccess("success", "");
										}else{
											new LogoWindow(activity);
										}
									}
								});
							}

						} catch (JSONException e) {
							// Malformed JSON is only printed; the activity stays open and no
							// callback fires.
							e.printStackTrace();

						}
					}
				});

	}
}
