/*
 * Holds a process-wide boolean, isinit, kept in a static field that starts false.
 */
package com.dalmeza.proxy;

public class CommonGameProxy {

	public static boolean isinit;
}
