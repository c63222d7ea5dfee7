package com.lidroid.jxutils.http;

import android.content.Context;
import android.os.Handler;

public class Jxutilsinit {

	public static boolean isdebug;
	public static Handler handler;

	public static void oncreate(Context context) {
		handler = new Handler(context.getMainLooper());
	}
}
