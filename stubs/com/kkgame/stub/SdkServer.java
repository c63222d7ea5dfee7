// Stand-in for the SDK server, a game's server: on 127.0.0.1, answers each app id in apps with its "TYPE,QQ", others with status 0.
package com.kkgame.stub;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.*;

public class SdkServer {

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
