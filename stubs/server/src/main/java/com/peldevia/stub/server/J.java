// Part of the stand-in for the app's backend, written for this project: small JSON helpers.
package com.peldevia.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

final class J {
    private J() {}

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Iterable<?> it) return a(StreamSupport.stream(it.spliterator(), false));
        if (v instanceof Stream<?> s) return a(s);
        if (v instanceof Map<?, ?> m) {
            JsonObject o = new JsonObject();
            m.forEach((k, x) -> o.add(String.valueOf(k), el(x)));
            return o;
        }
        return new JsonPrimitive(v.toString());
    }

    static JsonArray a(Stream<?> s) {
        JsonArray a = new JsonArray();
        s.forEach(x -> a.add(el(x)));
        return a;
    }

    /** An array of the given values; a single list or array argument gives its elements. */
    static JsonArray a(Object... v) {
        if (v.length == 1 && v[0] instanceof Iterable<?> it) return a(StreamSupport.stream(it.spliterator(), false));
        return a(Stream.of(v));
    }

    static Stream<String> strings(JsonArray a) {
        return a.asList().stream().map(JsonElement::getAsString);
    }

    static Stream<JsonObject> objs(JsonArray a) {
        return a == null ? Stream.empty() : StreamSupport.stream(a.spliterator(), false)
                .filter(JsonElement::isJsonObject).map(JsonElement::getAsJsonObject);
    }

    static List<JsonObject> where(JsonArray a, Predicate<JsonObject> p) {
        return objs(a).filter(p).collect(Collectors.toCollection(ArrayList::new));
    }

    static JsonObject find(JsonArray a, String k, Object v) {
        String want = String.valueOf(v);
        return objs(a).filter(o -> want.equals(s(o, k))).findFirst().orElse(null);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String s(JsonObject o, String k, String def) {
        String v = s(o, k);
        return v == null ? def : v;
    }

    static double d(JsonObject o, String k) {
        String v = s(o, k);
        try {
            return v == null || v.isBlank() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int i(JsonObject o, String k) {
        return (int) d(o, k);
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return new JsonArray();
        if (e.isJsonArray()) return e.getAsJsonArray();
        if (e.isJsonPrimitive()) {
            try {
                JsonElement p = JsonParser.parseString(e.getAsString());
                if (p.isJsonArray()) return p.getAsJsonArray();
                if (p.isJsonObject()) return a(p);
            } catch (RuntimeException ignored) {
            }
            return new JsonArray();
        }
        return a(e);
    }

    static JsonObject obj(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e != null && e.isJsonPrimitive()) {
            try {
                e = JsonParser.parseString(e.getAsString());
            } catch (RuntimeException ignored) {
                return new JsonObject();
            }
        }
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** A copy of o holding only the given keys (all keys when none are given). */
    static JsonObject pick(JsonObject o, String... keys) {
        if (keys.length == 0) return o.deepCopy();
        JsonObject r = new JsonObject();
        for (String k : keys) if (o.has(k)) r.add(k, o.get(k).deepCopy());
        return r;
    }

    static JsonObject merge(JsonObject into, JsonObject from) {
        from.entrySet().forEach(e -> into.add(e.getKey(), e.getValue()));
        return into;
    }

    static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static void inc(JsonObject o, String k, double by) {
        o.addProperty(k, r2(d(o, k) + by));
    }
}
