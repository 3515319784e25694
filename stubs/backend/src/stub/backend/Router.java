/*
 * Stand-in backend: routes each request by method and path to the handler an API file registered.
 * A pattern is a path ("/rental-manager-api/api/v2/users/get") or a host and a path
 * ("abtest.example/api/v1/..."); a segment "{name}" matches any one segment, read with Call.param.
 * Handlers run one at a time, so they read and change State without locks of their own.
 */
package stub.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Router implements HttpHandler {

    /** Path prefix of the rental-manager API on the app's API host. */
    public static final String API = "/rental-manager-api/api/";
    /** Path prefix of the mobile web services on the app's mobile host. */
    public static final String WEB_SERVICES = "/web-services/";

    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    private static final class Route {
        final String method;
        final String host;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            int slash = pattern.indexOf('/');
            this.host = slash > 0 ? pattern.substring(0, slash) : null;
            this.segments = pattern.substring(Math.max(slash, 0)).split("/");
            this.handler = handler;
        }

        /** The path's named segments when host and path match, else null. */
        Map<String, String> match(String requestHost, String[] path) {
            if ((host != null && !host.equalsIgnoreCase(requestHost)) || path.length != segments.length) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                String segment = segments[i];
                if (segment.startsWith("{") && segment.endsWith("}")) {
                    params.put(segment.substring(1, segment.length() - 1), path[i]);
                } else if (!segment.equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public void get(String pattern, Handler handler) {
        routes.add(new Route("GET", pattern, handler));
    }

    public void post(String pattern, Handler handler) {
        routes.add(new Route("POST", pattern, handler));
    }

    public void put(String pattern, Handler handler) {
        routes.add(new Route("PUT", pattern, handler));
    }

    public void delete(String pattern, Handler handler) {
        routes.add(new Route("DELETE", pattern, handler));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (Reply.Failure failure) {
            reply = failure.reply;
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.error(500, "INTERNAL_ERROR", String.valueOf(e.getMessage()));
        }
        byte[] body = reply.bytes;
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Reply dispatch(HttpExchange exchange) throws Exception {
        Call call = new Call(exchange);
        String[] path = exchange.getRequestURI().getPath().split("/");
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> params = route.match(call.host(), path);
            if (params == null) {
                continue;
            }
            pathKnown = true;
            if (route.method.equals(exchange.getRequestMethod())) {
                call.pathParams = params;
                call.readBody();
                synchronized (State.class) {
                    return route.handler.handle(call);
                }
            }
        }
        if (pathKnown) {
            return Reply.error(405, "METHOD_NOT_ALLOWED", exchange.getRequestMethod() + " is not allowed here");
        }
        System.err.println("backend: no route for " + exchange.getRequestMethod() + " https://"
                + call.host() + exchange.getRequestURI());
        return Reply.error(404, "NOT_FOUND", "No such endpoint");
    }
}
