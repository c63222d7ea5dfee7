/*
 * Builds a URL-encoded form body: adding ("a","1") and then ("b","x y") gives "a=1&b=x%20y".
 */
package com.lidroid.xutils.http;

import android.net.Uri;

public class RequestParams {

	public String body = "";

	public void addBodyParameter(String name, String value) {
		body += (body.isEmpty() ? "" : "&") + Uri.encode(name) + "=" + Uri.encode(value);
	}
}
