// Stand-in for the short-URL service (a server not reachable here). It listens on 127.0.0.1
// only: GET /?url=LONG answers {"url":"http://127.0.0.1:PORT/s/N"}, and GET /s/N redirects to LONG.
package com.ali.music.share.data.api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class ShortUrlServiceStub implements HttpHandler {
    private final List<String> mLongUrls = new ArrayList<>();
    private HttpServer mServer;

    /**
     * Starts on a free port and returns the service's address.
     */
    public String start() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/", this);
        mServer.start();
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    public void stop() {
        mServer.stop(0);
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        if (path.startsWith("/s/")) {
            int index = Integer.parseInt(path.substring(3)) - 1;
            if (index >= 0 && index < mLongUrls.size()) {
                exchange.getResponseHeaders().add("Location", mLongUrls.get(index));
                exchange.sendResponseHeaders(302, -1);
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
        } else if (query != null && query.startsWith("url=")) {
            mLongUrls.add(URLDecoder.decode(query.substring(4), "UTF-8"));
            byte[] body = ("{\"url\":\"http://127.0.0.1:" + mServer.getAddress().getPort() + "/s/"
                    + mLongUrls.size() + "\"}").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } else {
            exchange.sendResponseHeaders(400, -1);
        }
        exchange.close();
    }
}
