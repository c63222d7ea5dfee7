/*
 * Runs the SDK under Robolectric against a local server and a local file, recording each callback
 * in heard and asserting on their order. The work happens on background threads, so each test
 * drives the paused main looper and polls until the posted callbacks arrive.
 */
package com.dalmeza.impl;

import static org.junit.Assert.*;

import android.app.Activity;
import android.os.*;

import com.kkgame.common.CommonData;
import com.lidroid.xutils.http.*;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class SdkTest {

	private final List<String> heard = new ArrayList<>();
	private final ShadowLooper looper = ShadowLooper.shadowMainLooper();
	private final Activity activity = Robolectric.setupActivity(Activity.class);

	/**
	 * Puts appId into the meta-data and records each reported result, then starts the animation.
	 * It waits up to 500 × 10 ms for background work to post to the idle looper, then runs what
	 * was posted.
	 */
	private void anim(String appId) throws Exception {
		(activity.getApplicationInfo().metaData = new Bundle()).putString("app_id", appId);
		com.dalmeza.main.YYWMain.mAnimCallBack = (result, message) -> heard.add(result);
		new AnimationImpl().anim(activity);
		looper.idle();
		for (int i = 0; i < 500 && looper.isIdle(); i++) {
			Thread.sleep(10);
		}
		looper.idle();
	}

	@Test
	public void animReportsSuccessAtOnceOrAfterTheLogo() throws Exception {
		// Maps app ids 5 and 1 to "TYPE,QQ" replies. The test expects id 5 to report success at
		// once with type 5 and QQ 12345, and id 1 only after the logo is gone.
		com.kkgame.sdk.login.ViewConstants.KGAMESDKTYPE = com.kkgame.stub.SdkServer.start(Map.of("5", "5,12345", "1", "1,678"));
		anim("5");
		assertEquals("[success] 5 12345", heard + " " + CommonData.KgameSdkType + " " + CommonData.kefuqq);
		anim("1");
		// Advancing past the logo's 2000 ms delay dismisses its dialog and fires the second
		// success.
		looper.runToEndOfTasks();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("[success, success]", heard.toString());
	}

	@Test
	public void downloadReportsProgressAndTheFile() throws Exception {
		File file = new File("target/download");
		// 20000 zero bytes read in 8192-byte chunks give three progress reports, and the last
		// chunk holds 3616 bytes.
		byte[] data = new byte[20000];
		Files.write(file.toPath(), data);
		XutilsInit.oncreate(activity);
		new com.lidroid.xutils.HttpUtils().download(file.toURI().toString(), file + ".saved",
				new com.lidroid.xutils.http.callback.RequestCallBack<File>() {
			public void onStart() {
				heard.add("start");
			}
			public void onLoading(long total, long current, boolean isUploading) {
				heard.add(current + "/" + total);
			}
			public void onSuccess(ResponseInfo<File> responseInfo) {
				heard.add(responseInfo.result.getName());
			}
			public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
				heard.add(msg);
			}
		});
		// Five events are expected: start, three progress steps and the file name; each
		// looper.idle() runs the callbacks posted so far.
		for (int i = 0; i < 500 && heard.size() < 5; i++) {
			Thread.sleep(10);
			looper.idle();
		}
		assertEquals("[start, 8192/20000, 16384/20000, 20000/20000, download.saved]", heard.toString());
		assertArrayEquals(data, Files.readAllBytes(new File(file + ".saved").toPath()));
	}
}
