/*
 * Names the HTTP methods that HttpUtils.send accepts; its name(), "POST", becomes the request
 * method.
 */
package com.lidroid.xutils.http.client;

public class HttpRequest {

	public enum HttpMethod {
		POST
	}
}
