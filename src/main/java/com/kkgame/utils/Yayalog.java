/*
 * Writes each message to Android's log at info level under one fixed tag.
 */
package com.kkgame.utils;

import android.util.Log;

public class Yayalog {

	public static void loger(String msg) {
		Log.i("Yayalog", msg);
	}
}
