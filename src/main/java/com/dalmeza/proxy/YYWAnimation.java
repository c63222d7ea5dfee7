/*
 * Declares one operation, anim, which the caller runs against an Activity it supplies.
 */
package com.dalmeza.proxy;

import android.app.Activity;

public interface YYWAnimation {

	void anim(Activity activity);
}
