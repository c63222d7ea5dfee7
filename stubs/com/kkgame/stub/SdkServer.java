// Stand-in for the SDK server, a game's server: answers the SDK-type request on 127.0.0.1.
package com.kkgame.stub;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.*;

public class SdkServer {

	/** Answers app ids with their "TYPE,QQ" in apps, or status 0; returns its address. */
	public static String start(Map<String, String> apps) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String app = apps.get(new Scanner(exchange.getRequestBody()).nextLine().replaceFirst(".*app_id=([^&]*).*", "$1"));
			exchange.sendResponseHeaders(200, 0);
			exchange.getResponseBody().write((app == null ? "{\"status\":0}"
					: "{\"status\":1,\"body\":" + app.replace(",", ",\"kfqq\":") + "}").getBytes());
			exchange.close();
		});
		server.start();
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}
}
