// The server stand-in's in-memory store: named collections of JSON records loaded from seed.json, with find, filter, page and save helpers.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

class Store {
    private final Map<String, List<JSONObject>> data = new LinkedHashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    final Map<String, byte[]> blobs = new HashMap<>();
    final String base;
    private long nextId = 1000;

    /**
     * Loads seed.json (from the class path, else stubs/server/seed.json), writing the server's URL
     * for ${server} and the date of the start for ${today}. Seed files carry their bytes as text
     * (content) or as base64.
     */
    Store(String base) {
        this.base = base;
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        JSONObject seed = JSON.parseObject(readSeed().replace("${server}", base).replace("${today}", today),
                Feature.OrderedField);
        for (String name : seed.keySet()) {
            if (name.startsWith("_")) {
                continue;
            }
            List<JSONObject> list = new ArrayList<>();
            for (Object o : seed.getJSONArray(name)) {
                list.add((JSONObject) o);
            }
            data.put(name, list);
        }
        for (JSONObject f : all("files")) {
            String text = (String) f.remove("content");
            String base64 = (String) f.remove("base64");
            blobs.put(f.getString("id"), base64 != null ? Base64.getDecoder().decode(base64)
                    : (text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String readSeed() {
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in != null) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Path file = Paths.get(System.getProperty("stub.seed", "stubs/server/seed.json"));
            return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("seed.json not found (class path root or stubs/server/seed.json)", e);
        }
    }

    List<JSONObject> all(String name) {
        return data.computeIfAbsent(name, k -> new ArrayList<>());
    }

    List<JSONObject> where(String name, Predicate<JSONObject> p) {
        return all(name).stream().filter(p).collect(Collectors.toList());
    }

    /** Records whose field equals the value (a dictionary field compares by its code). */
    List<JSONObject> where(String name, String field, Object value) {
        return where(name, o -> same(o.get(field), value));
    }

    JSONObject first(String name, String field, Object value) {
        List<JSONObject> l = where(name, field, value);
        return l.isEmpty() ? null : l.get(0);
    }

    JSONObject byId(String name, String id) {
        return first(name, "id", id);
    }

    JSONObject need(String name, String id) {
        JSONObject o = byId(name, id);
        if (o == null) {
            throw new StubServer.Fail("没有找到该记录: " + id);
        }
        return o;
    }

    /** Saves a new record at the head of its collection, with a new id and the creation time. */
    JSONObject insert(String name, JSONObject o) {
        o.put("id", newId());
        o.putIfAbsent("createTime", now());
        all(name).add(0, o);
        return o;
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static boolean same(Object a, Object b) {
        return a != null && b != null && key(a).equals(key(b));
    }

    /** A value as compared in filters: a dictionary {code, desc} by its code, anything else as text. */
    static String key(Object v) {
        if (v instanceof JSONObject && ((JSONObject) v).containsKey("code")) {
            return String.valueOf(((JSONObject) v).get("code"));
        }
        if (v instanceof Map && ((Map<?, ?>) v).containsKey("code")) {
            return String.valueOf(((Map<?, ?>) v).get("code"));
        }
        return String.valueOf(v);
    }

    static boolean empty(Object v) {
        return v == null || "".equals(key(v).trim()) || "null".equals(key(v))
                || v instanceof JSONArray && ((JSONArray) v).isEmpty();
    }

    /**
     * Keeps the records matching every non-empty field of the query that the records carry; names,
     * titles and themes match by containing the text, other fields by equal value. A 0 or false
     * counts as empty, since a query bean's primitive fields are sent even when not set.
     */
    static List<JSONObject> filter(List<JSONObject> list, JSONObject query, String... skip) {
        List<String> skipped = List.of(skip);
        List<JSONObject> out = new ArrayList<>(list);
        for (Map.Entry<String, Object> e : query.entrySet()) {
            String k = e.getKey();
            Object want = e.getValue();
            if (empty(want) || skipped.contains(k) || Boolean.FALSE.equals(want)
                    || want instanceof Number && ((Number) want).doubleValue() == 0) {
                continue;
            }
            boolean text = k.toLowerCase().matches(".*(name|title|theme|keyword|content).*");
            out.removeIf(o -> o.containsKey(k) && !(text
                    ? key(o.get(k)).toLowerCase().contains(key(want).toLowerCase())
                    : key(o.get(k)).equals(key(want))));
        }
        return out;
    }

    /** One page in the AppPageData shape, from the PageReq body's pageNo and pageSize. */
    static JSONObject page(List<JSONObject> list, JSONObject pageReq) {
        int size = pageReq.getIntValue("pageSize");
        size = size > 0 ? size : 10;
        int no = Math.max(pageReq.getIntValue("pageNo"), 1);
        int from = Math.min((no - 1) * size, list.size());
        JSONObject p = new JSONObject(true);
        p.put("records", new ArrayList<>(list.subList(from, Math.min(from + size, list.size()))));
        p.put("current", no);
        p.put("size", size);
        p.put("pages", (list.size() + size - 1) / size);
        p.put("total", list.size());
        return p;
    }

    /** A copy of the record with some fields left out (e.g. a user without the password). */
    static JSONObject without(JSONObject o, String... fields) {
        JSONObject c = new JSONObject(true);
        c.putAll(o);
        for (String f : fields) {
            c.remove(f);
        }
        return c;
    }

    static JSONObject dict(String code, String desc) {
        JSONObject d = new JSONObject(true);
        d.put("code", code);
        d.put("desc", desc);
        return d;
    }

    /** The last verification code sent to the phone, or null. */
    String sentCode(String phone) {
        JSONObject c = first("codes", "phone", phone);
        return c == null ? null : c.getString("code");
    }

    String login(JSONObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user.getString("id"));
        return token;
    }

    JSONObject userByToken(String token) {
        String id = sessions.get(token);
        return id == null ? null : byId("users", id);
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
