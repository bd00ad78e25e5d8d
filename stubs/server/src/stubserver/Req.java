// One request to the server stand-in: its path, query, token, JSON body or multipart file.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Req {
    final String method;
    final String path;
    final Map<String, List<String>> query = new LinkedHashMap<>();
    final String token;
    final byte[] raw;
    String pathVar;
    private final StubServer server;
    private final String contentType;

    Req(StubServer server, HttpExchange ex) throws IOException {
        this.server = server;
        method = ex.getRequestMethod().toUpperCase();
        String p = ex.getRequestURI().getPath();
        StringBuilder sb = new StringBuilder();
        for (String seg : p.split("/")) {
            if (!seg.isEmpty()) {
                sb.append(sb.length() > 0 ? "/" : "").append(seg);
            }
        }
        path = sb.toString();
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }
        token = ex.getRequestHeaders().getFirst("token");
        contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        try (InputStream in = ex.getRequestBody()) {
            raw = in.readAllBytes();
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** A query parameter, "" when absent. */
    String q(String name) {
        List<String> v = query.get(name);
        return v == null || v.isEmpty() ? "" : v.get(0);
    }

    /** Every value of a repeated (array) query parameter, also accepting comma-joined values. */
    List<String> qs(String name) {
        List<String> out = new ArrayList<>();
        for (String key : Arrays.asList(name, name + "[]")) {
            for (String v : query.getOrDefault(key, new ArrayList<>())) {
                for (String one : v.split(",")) {
                    if (!one.trim().isEmpty()) {
                        out.add(one.trim());
                    }
                }
            }
        }
        return out;
    }

    /** The JSON body as an object; an empty body gives an empty object. */
    JSONObject body() {
        if (raw.length == 0) {
            return new JSONObject();
        }
        Object o = JSON.parse(new String(raw, StandardCharsets.UTF_8));
        return o instanceof JSONObject ? (JSONObject) o : new JSONObject();
    }

    /** The query object (data) of a PageReq body. */
    JSONObject pageData() {
        JSONObject d = body().getJSONObject("data");
        return d == null ? new JSONObject() : d;
    }

    /** The logged-in user named by the token header, or a TOKEN_OVERDUE answer. */
    JSONObject user() {
        JSONObject u = userOrNull();
        if (u == null) {
            throw new StubServer.Fail(StubServer.TOKEN_OVERDUE, "登录已过期，请重新登录");
        }
        return u;
    }

    JSONObject userOrNull() {
        return token == null ? null : server.store.userByToken(token);
    }

    /** The first file part of a multipart body: [file name, content type, bytes]. */
    Object[] filePart() {
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            throw new StubServer.Fail("上传需要 multipart/form-data");
        }
        String boundary = contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int headStart = pos + delim.length + 2;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = indexOf(raw, delim, headStart);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(raw, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            String name = attr(head, "filename=\"");
            if (name != null) {
                String type = "application/octet-stream";
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) {
                        type = line.substring(13).trim();
                    }
                }
                return new Object[]{name, type, Arrays.copyOfRange(raw, headEnd + 4, next - 2)};
            }
            pos = next;
        }
        throw new StubServer.Fail("没有收到文件");
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(key);
        if (i < 0) {
            return null;
        }
        int end = head.indexOf('"', i + key.length());
        return head.substring(i + key.length(), end);
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
