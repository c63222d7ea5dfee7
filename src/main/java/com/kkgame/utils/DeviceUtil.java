/*
 * Reads two facts about the running app from its Activity: whether the manifest marks it
 * debuggable, and the app_id entry of its application meta-data.
 */
package com.kkgame.utils;

import android.app.Activity;
import android.content.pm.*;

public class DeviceUtil {

	public static boolean isDebug(Activity activity) {
		return (activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}

	public static String getAppid(Activity activity) {
		try {
			// A missing app_id key gives the string "null" through String.valueOf, not null; null
			// is returned only when the package lookup fails.
			return String.valueOf(activity.getPackageManager().getApplicationInfo(activity.getPackageName(),
					PackageManager.GET_META_DATA).metaData.get("app_id"));
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
