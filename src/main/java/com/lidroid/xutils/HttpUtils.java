/*
 * Runs each HTTP request or file download on its own new thread and posts every result through
 * XutilsInit.handler. Callbacks therefore run on the main looper in the order they were posted,
 * and XutilsInit.oncreate must run first. send delivers the whole response text, while download
 * copies the URL to a file and reports start, progress, success or error, and finish.
 */
package com.lidroid.xutils;

import static com.lidroid.xutils.http.XutilsInit.handler;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.*;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.*;
import java.net.*;
import java.util.Scanner;

import org.xutils.common.Callback;

public class HttpUtils {

	public void send(HttpRequest.HttpMethod method, String url, RequestParams params, RequestCallBack<String> callBack) {
		new Thread(() -> {
			try {
				HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
				connection.setRequestMethod(method.name());
				connection.setDoOutput(true);
				connection.getOutputStream().write(params.body.getBytes());
				// The \\A delimiter makes the whole stream one token, so next() returns the full
				// body; an empty body gives no token, and result becomes "".
				Scanner response = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
				String result = response.hasNext() ? response.next() : "";
				handler.post(() -> callBack.onSuccess(new ResponseInfo<>(connection, result, false)));
			} catch (IOException e) {
				handler.post(() -> callBack.onFailure(new HttpException(), e.getMessage()));
			}
		}).start();
	}

	public Callback.Cancelable download(String url, String target, RequestCallBack<File> callBack) {
		DownloadCallback callback = new DownloadCallback(callBack);
		new Thread(() -> {
			handler.post(callback::onStarted);
			try {
				URLConnection connection = new URL(url).openConnection();
				// getContentLength is -1 when the length is unknown, and onLoading then receives
				// that -1 as total.
				long total = connection.getContentLength();
				try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
					byte[] buffer = new byte[8192];
					long current = 0;
					for (int count; (count = in.read(buffer)) != -1;) {
						// A cancelled download returns here without posting onSuccess or
						// onFinished, and try-with-resources still closes both streams.
						if (callback.isCancelled()) return;
						out.write(buffer, 0, count);
						// loaded is a final copy the lambda can capture while current keeps
						// changing; for 20000 bytes read in 8192-byte chunks it goes 8192, 16384,
						// 20000.
						long loaded = current += count;
						handler.post(() -> callback.onLoading(total, loaded, true));
					}
				}
				handler.post(() -> callback.onSuccess(new File(target)));
			} catch (IOException e) {
				handler.post(() -> callback.onError(e, false));
			}
			handler.post(callback::onFinished);
		}).start();
		return callback;
	}
}
