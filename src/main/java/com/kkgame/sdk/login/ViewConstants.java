/*
 * Holds one process-wide string; the test stores the SDK server's base URL in KGAMESDKTYPE before
 * it runs the animation.
 */
package com.kkgame.sdk.login;

public class ViewConstants {

	public static String KGAMESDKTYPE;
}
