/*
 * Keeps a Handler on the Context's main looper that HttpUtils posts callbacks through. oncreate
 * must run before any request, and calling it again replaces the handler.
 */
package com.lidroid.xutils.http;

import android.content.Context;
import android.os.Handler;

public class XutilsInit {

	public static boolean isdebug;
	public static Handler handler;

	public static void oncreate(Context context) {
		handler = new Handler(context.getMainLooper());
	}
}
