/*
 * Keeps only the result; the constructor drops the response object and the fromCache flag it is
 * given.
 */
package com.lidroid.xutils.http;

public class ResponseInfo<T> {

	public final T result;

	public ResponseInfo(Object response, T result, boolean fromCache) {
		this.result = result;
	}
}
