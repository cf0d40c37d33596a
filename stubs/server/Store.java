// Part of the CRM server stand-in: the data it holds in memory, tables of JSON rows with ids,
// seeded from server/seed.json.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class Store {

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> nextIds = new HashMap<>();
    /** Files uploaded, by the name the answer's URL gives them. */
    public final Map<String, byte[]> files = new HashMap<>();

    /** Adds the tables of a seed file to the ones already held. */
    void load(JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            for (JsonElement row : e.getValue().getAsJsonArray()) {
                table(e.getKey()).add(row.getAsJsonObject());
            }
        }
    }

    /** Keeps an uploaded file and gives the path it is served at. */
    public String saveFile(String fileName, byte[] data) {
        String name = files.size() + 1 + "-" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, data);
        return "/files/" + name;
    }

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Adds a row, giving it the next free id. */
    public JsonObject insert(String table, JsonObject row) {
        List<JsonObject> rows = table(table);
        int id = nextIds.computeIfAbsent(table, k -> rows.stream().mapToInt(r -> toInt(str(r, "id"), 0)).max().orElse(0) + 1);
        nextIds.put(table, id + 1);
        row.addProperty("id", id);
        rows.add(row);
        return row;
    }

    public synchronized JsonObject byId(String table, int id) {
        for (JsonObject row : table(table)) {
            if (toInt(str(row, "id"), -1) == id) {
                return row;
            }
        }
        return null;
    }

    public synchronized List<JsonObject> where(String table, Predicate<JsonObject> test) {
        return table(table).stream().filter(test).collect(Collectors.toList());
    }

    /** The page (1-based) of the given size; all rows when size is 0 or less. */
    public static <T> List<T> page(List<T> rows, int page, int size) {
        if (size <= 0) {
            return rows;
        }
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    public static String str(JsonObject row, String key) {
        JsonElement e = row == null ? null : row.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static int toInt(String s, int otherwise) {
        try {
            return s == null || s.isEmpty() ? otherwise : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** A date written as yyyy-M-d, with or without a time after it; null if none. */
    public static LocalDate date(String s) {
        String[] p = s.trim().split("[ T]")[0].split("-");
        try {
            return p.length == 3 ? LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2])) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The account that the login handed this token, or null. */
    public JsonObject caller(String token) {
        for (JsonObject a : table("accounts")) {
            if (!token.isEmpty() && str(a, "token").equals(token)) {
                return a;
            }
        }
        return null;
    }

    /** The account with this login name (or phone, for the individual login), or null. */
    public JsonObject account(String loginName) {
        for (JsonObject a : table("accounts")) {
            if (str(a, "login_name").equalsIgnoreCase(loginName) || str(a, "phone").equals(loginName)) {
                return a;
            }
        }
        return null;
    }
}
