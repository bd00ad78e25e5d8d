// Stand-in for the app's server: an HTTP server on 127.0.0.1 that answers the endpoints of Api.java from an in-memory store.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs an HTTP server on the loopback address that loads a Store seeded with its own URL,
 * registers the routes from Endpoints, and only then starts. Each request is matched under a lock
 * against the method and the tail of its path; routes without a {variable} win over templated
 * ones, and longer routes win among equals. A Raw result is sent as it is. Any other result goes
 * into a JSON body with code, msg, data and an optional extra, always with HTTP status 200. A Fail
 * sets its own code, and any other exception sets ERROR.
 */
public class StubServer {
    static final int SUCCESS = 0;
    static final int ERROR = -1;
    static final int TOKEN_OVERDUE = 40011;

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    final Store store;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        try {
            store = new Store(url());
        } catch (RuntimeException e) {
            http.stop(0);
            throw e;
        }
        Endpoints.register(this);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** The last verification code the server "sent by SMS" to the phone (it is also printed), or null. */
    public synchronized String sentCode(String phone) {
        return store.sentCode(phone);
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] a) {
        StubServer server = start(a.length > 0 ? Integer.parseInt(a[0]) : 0);
        System.out.println(server.url());
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** An answer with a code other than SUCCESS; its message is what the app shows. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        Fail(String msg) {
            this(ERROR, msg);
        }
    }

    /** Data with the text the server sends beside it in the answer's extra field. */
    static class WithExtra {
        final Object data;
        final String extra;

        WithExtra(Object data, String extra) {
            this.data = data;
            this.extra = extra;
        }
    }

    /** Bytes sent as they are, not wrapped in the ResultInfo shape (downloads). */
    static class Raw {
        final int status;
        final String type;
        final byte[] bytes;

        Raw(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.parts = path.split("/");
            this.handler = handler;
        }

        /** Matches the route's path as the tail of the request path, so any prefix (/api/, /gateway/) passes. */
        String match(String method, String[] segs) {
            if (!this.method.equals(method) || segs.length < parts.length) {
                return null;
            }
            String var = "";
            int off = segs.length - parts.length;
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) {
                    var = segs[off + i];
                } else if (!parts[i].equals(segs[off + i])) {
                    return null;
                }
            }
            return var;
        }

        boolean templated() {
            return String.join("/", parts).contains("{");
        }
    }

    void get(String path, Handler h) {
        routes.add(new Route("GET", path, h));
    }

    void post(String path, Handler h) {
        routes.add(new Route("POST", path, h));
    }

    void delete(String path, Handler h) {
        routes.add(new Route("DELETE", path, h));
    }

    private void handle(HttpExchange ex) throws IOException {
        JSONObject answer = new JSONObject(true);
        try {
            Req req = new Req(this, ex);
            Object data = dispatch(req);
            if (data instanceof Raw) {
                send(ex, ((Raw) data).status, ((Raw) data).type, ((Raw) data).bytes);
                return;
            }
            answer.put("code", SUCCESS);
            answer.put("msg", "操作成功");
            if (data instanceof WithExtra) {
                answer.put("extra", ((WithExtra) data).extra);
                data = ((WithExtra) data).data;
            }
            answer.put("data", data);
        } catch (Fail f) {
            answer.put("code", f.code);
            answer.put("msg", f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            answer.put("code", ERROR);
            answer.put("msg", "服务器错误: " + e);
        }
        byte[] body = JSON.toJSONString(answer, SerializerFeature.DisableCircularReferenceDetect)
                .getBytes(StandardCharsets.UTF_8);
        send(ex, 200, "application/json;charset=UTF-8", body);
    }

    private synchronized Object dispatch(Req req) throws Exception {
        String[] segs = req.path.split("/");
        Route best = null;
        String var = null;
        for (Route route : routes) {
            String v = route.match(req.method, segs);
            if (v != null && (best == null || better(route, best))) {
                best = route;
                var = v;
            }
        }
        if (best == null) {
            throw new Fail("没有这个接口: " + req.method + " " + req.path);
        }
        req.pathVar = var;
        return best.handler.handle(req);
    }

    private static boolean better(Route a, Route b) {
        if (a.templated() != b.templated()) {
            return !a.templated();
        }
        return a.parts.length > b.parts.length;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
