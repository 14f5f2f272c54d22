/*
 * Wraps one HttpExchange: the constructor reads the method, the access-token header and the whole
 * body, then decodes the query string and any form-encoded body into one ordered map, keeping
 * every value of a repeated key. The accessors return a parameter's first value or all its values,
 * fail on missing or non-numeric input, and look up the user by token.
 */
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One request to the stand-in server (part of the stand-in, see StandInServer): its parameters
 * from the query string and the form body (repeated keys such as cart_ids[] kept in order), its
 * raw body (multipart uploads), and the user its access-token header names.
 */
public final class Request {

    public final String method;
    public final byte[] body;
    final Map<String, List<String>> params = new LinkedHashMap<>();
    private final String token;
    private final Users users;

    Request(HttpExchange ex, Users users) throws IOException {
        this.users = users;
        method = ex.getRequestMethod();
        token = ex.getRequestHeaders().getFirst("access-token");
        body = ex.getRequestBody().readAllBytes();
        parse(ex.getRequestURI().getRawQuery());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8));
        }
    }

    private void parse(String encoded) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
    }

    /** The parameter's first value, or null when it was not sent. */
    public String get(String name) {
        List<String> values = params.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** The parameter, which must be sent and not empty. */
    public String need(String name) {
        String value = get(name);
        if (value == null || value.trim().isEmpty()) throw StandInServer.fail("缺少参数 " + name);
        return value.trim();
    }

    public int number(String name, int otherwise) {
        String value = get(name);
        if (value == null || value.trim().isEmpty()) return otherwise;
        try {
            return (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw StandInServer.fail("参数错误 " + name);
        }
    }

    /** Every value of a repeated parameter, e.g. all("cart_ids[]"). */
    public List<String> all(String name) {
        return params.getOrDefault(name, new ArrayList<>());
    }

    /** The page asked for, from 1. */
    public int page() {
        return Math.max(1, number("page", 1));
    }

    /** The user the access-token names, or a failure that asks to log in. */
    public JsonObject user() {
        JsonObject user = users.byToken(token);
        if (user == null) throw new StandInServer.Failure(StandInServer.NOT_LOGGED_IN, "请先登录");
        return user;
    }

    /** The user the access-token names, or null: for answers that differ when someone is logged in. */
    public JsonObject userOrNull() {
        return users.byToken(token);
    }
}
