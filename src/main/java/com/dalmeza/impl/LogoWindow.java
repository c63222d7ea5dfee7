/*
 * Shows a classpath logo image in a dialog. Two seconds later, on the main thread, it dismisses
 * the dialog and reports "success" through the shared YYWMain.mAnimCallBack, which must be set by
 * then.
 */
package com.dalmeza.impl;

import android.app.*;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.dalmeza.main.YYWMain;

public class LogoWindow {

	public LogoWindow(Activity activity) {
		ImageView logo = new ImageView(activity);
		logo.setImageBitmap(BitmapFactory.decodeStream(LogoWindow.class.getResourceAsStream("logo.png")));
		Dialog dialog = new Dialog(activity);
		dialog.setContentView(logo);
		dialog.show();
		logo.postDelayed(() -> {
			dialog.dismiss();
			YYWMain.mAnimCallBack.onAnimSuccess("success", "");
		}, 2000);
	}
}
