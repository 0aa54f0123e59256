// Stand-in for the app's backend: the data set, kept in memory. Each table is one resource file
// data/<table>.json (an array of objects, or one object for settings), loaded on first use; what is posted is kept
// here for the life of the server. Handlers run one at a time (Backend serialises them on this store).
package com.sysavan.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class Store {
    private final Map<String, JsonElement> tables = new HashMap<>();

    private Store() { }

    /** A store over the data set shipped in the jar (resources data/*.json). */
    public static Store load() {
        return new Store();
    }

    private JsonElement file(String name) {
        return tables.computeIfAbsent(name, n -> {
            String res = "/data/" + n + ".json";
            try (InputStream in = Store.class.getResourceAsStream(res)) {
                if (in == null) return null;
                try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(r);
                }
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + res, e);
            }
        });
    }

    /** Rows of a table; an absent file gives a new empty table. */
    public synchronized JsonArray table(String name) {
        JsonElement e = file(name);
        if (e == null) {
            e = new JsonArray();
            tables.put(name, e);
        }
        if (!e.isJsonArray()) throw new IllegalStateException("data/" + name + ".json is not an array");
        return e.getAsJsonArray();
    }

    /** A settings object (data/<name>.json holding one object); an absent file gives a new empty object. */
    public synchronized JsonObject object(String name) {
        JsonElement e = file(name);
        if (e == null) {
            e = new JsonObject();
            tables.put(name, e);
        }
        if (!e.isJsonObject()) throw new IllegalStateException("data/" + name + ".json is not an object");
        return e.getAsJsonObject();
    }

    public synchronized List<JsonObject> rows(String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) out.add(e.getAsJsonObject());
        return out;
    }

    public synchronized List<JsonObject> filter(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows(table)) if (test.test(o)) out.add(o);
        return out;
    }

    /** First row whose {@code field} equals {@code value} (compared as text), or null. */
    public synchronized JsonObject find(String table, String field, String value) {
        if (value == null) return null;
        for (JsonObject o : rows(table)) {
            if (value.equals(str(o, field))) return o;
        }
        return null;
    }

    public JsonObject byId(String table, String id) {
        return find(table, "id", id);
    }

    /** Adds a row; gives it the next numeric "id" when it has none. Returns the row. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        JsonArray t = table(table);
        if (!row.has("id") || row.get("id").isJsonNull()) {
            long max = 0;
            for (JsonElement e : t) {
                try {
                    max = Math.max(max, Long.parseLong(str(e.getAsJsonObject(), "id")));
                } catch (NumberFormatException ignore) {
                    // ids that are not numbers don't count
                }
            }
            row.addProperty("id", String.valueOf(max + 1));
        }
        t.add(row);
        return row;
    }

    /** Removes the rows that pass {@code test}; returns how many. */
    public synchronized int remove(String table, Predicate<JsonObject> test) {
        int n = 0;
        for (Iterator<JsonElement> it = table(table).iterator(); it.hasNext(); ) {
            if (test.test(it.next().getAsJsonObject())) {
                it.remove();
                n++;
            }
        }
        return n;
    }

    /** A field as text ("" when absent or null). */
    public static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
