/*
 * Holds one process-wide callback slot that LogoWindow reads when its logo finishes, so callers
 * assign mAnimCallBack before the logo is shown.
 */
package com.dalmeza.main;

public class YYWMain {

	public static AnimCallBack mAnimCallBack;

	public interface AnimCallBack {

		void onAnimSuccess(String result, String message);
	}
}
