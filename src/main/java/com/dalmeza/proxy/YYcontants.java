/*
 * Holds a process-wide static boolean, ISDEBUG, which stays false until something assigns it.
 */
package com.dalmeza.proxy;

public class YYcontants {

	public static boolean ISDEBUG;
}
