/*
 * Holds process-wide SDK settings, and the test expects the server's reply to fill them: for app
 * id 5, type 5 and kefuqq "12345".
 */
package com.kkgame.common;

public class CommonData {

	public static int KgameSdkType;
	public static String kefuqq;
}
