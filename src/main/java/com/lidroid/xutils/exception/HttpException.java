/*
 * Carries no message of its own; HttpUtils.send passes the failure text to onFailure separately.
 */
package com.lidroid.xutils.exception;

public class HttpException extends Exception {
}
