/*
 * Stub of the app's REST API (part of the stub server, see StubServer): the records of
 * stub-data.json and the queries the app makes on them. Filters come in the API's text form
 * "[field,value]" or "[[field,value],[field,[v1,v2]]]", sort keys as "[field,asc|desc]" where
 * "mp.<field>" is the field of a game's cheapest merchant product; pages are an item offset and a
 * size; a game's merchant products come cheapest first. Prices' history is stored as days before today, so it always falls in the last year.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

final class StubData {
    static final DateTimeFormatter UTC = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    final JsonObject root;

    StubData(Path file) throws IOException {
        root = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    List<JsonObject> list(String name) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : root.getAsJsonArray(name)) items.add(e.getAsJsonObject().deepCopy());
        return items;
    }

    JsonObject merchant(int id) {
        for (JsonObject m : list("merchants")) if (m.get("id").getAsInt() == id) return m;
        return null;
    }

    /** A game or a brand by id, as the API sends it (GameDto), or null. */
    JsonObject game(int id) {
        for (String name : new String[]{"games", "brands"}) {
            for (JsonObject g : list(name)) if (g.get("id").getAsInt() == id) return toDto(g);
        }
        return null;
    }

    List<JsonObject> games() {
        List<JsonObject> games = new ArrayList<>();
        for (JsonObject g : list("games")) games.add(toDto(g));
        return games;
    }

    /** Leaves out the stub's own keys and puts each merchant into its products. */
    JsonObject toDto(JsonObject g) {
        JsonObject dto = g.deepCopy();
        for (String key : new String[]{"categoryIds", "stats", "reviews", "currentPlayers"}) dto.remove(key);
        if (g.has("categoryIds")) {
            JsonArray categories = new JsonArray();
            for (JsonElement id : g.getAsJsonArray("categoryIds")) {
                for (JsonObject c : list("categories")) {
                    if (c.get("id").getAsInt() == id.getAsInt()) {
                        JsonObject brief = new JsonObject();
                        for (String key : new String[]{"id", "name", "slugs", "typeId", "includeInSitemap"}) brief.add(key, c.get(key));
                        categories.add(brief);
                    }
                }
            }
            dto.add("categories", categories);
        }
        if (dto.has("merchantProducts")) {
            // Cheapest first, as the app shows the first product's price as a game's price.
            List<JsonObject> sorted = new ArrayList<>();
            for (JsonElement p : dto.getAsJsonArray("merchantProducts")) sorted.add(toProduct(p.getAsJsonObject()));
            sorted.sort(Comparator.comparingDouble(p -> p.get("price").getAsDouble()));
            JsonArray products = new JsonArray();
            sorted.forEach(products::add);
            dto.add("merchantProducts", products);
        }
        return dto;
    }

    JsonObject toProduct(JsonObject p) {
        JsonObject product = p.deepCopy();
        product.remove("history");
        product.remove("merchantId");
        product.add("merchant", merchant(p.get("merchantId").getAsInt()));
        List<JsonObject> history = history(p);
        if (!history.isEmpty()) product.addProperty("createdOnUtc", history.get(history.size() - 1).get("createdOnUtc").getAsString());
        return product;
    }

    /** The stored product (with history) of a merchant-product id, or null. */
    JsonObject product(int id) {
        for (JsonObject g : list("games")) {
            for (JsonElement p : g.getAsJsonArray("merchantProducts")) {
                if (p.getAsJsonObject().get("id").getAsInt() == id) return p.getAsJsonObject();
            }
        }
        return null;
    }

    /** Price records of a product, oldest first, each a MerchantProduct with price and createdOnUtc. */
    List<JsonObject> history(JsonObject product) {
        List<JsonObject> records = new ArrayList<>();
        Instant today = Instant.now().truncatedTo(ChronoUnit.DAYS);
        for (JsonElement h : product.getAsJsonArray("history")) {
            JsonObject record = new JsonObject();
            record.add("id", product.get("id"));
            record.add("groupId", product.get("groupId"));
            record.add("currencyCode", product.get("currencyCode"));
            record.add("price", h.getAsJsonObject().get("price"));
            Instant at = today.minus(h.getAsJsonObject().get("daysAgo").getAsLong(), ChronoUnit.DAYS);
            record.addProperty("createdOnUtc", UTC.format(at));
            records.add(record);
        }
        records.sort(Comparator.comparing(r -> r.get("createdOnUtc").getAsString()));
        return records;
    }

    /** The cheapest price of a game's products, or null when it has none. */
    static JsonObject cheapest(JsonObject game) {
        JsonObject best = null;
        if (!game.has("merchantProducts")) return null;
        for (JsonElement p : game.getAsJsonArray("merchantProducts")) {
            JsonObject product = p.getAsJsonObject();
            if (best == null || product.get("price").getAsDouble() < best.get("price").getAsDouble()) best = product;
        }
        return best;
    }

    // ---- the API's filter, sort and page syntax ----

    /** Parses "[a,[b,c]]" into nested lists of trimmed strings. */
    static Object parse(String text) {
        int[] at = {0};
        return parse(text.trim(), at);
    }

    private static Object parse(String s, int[] at) {
        if (s.charAt(at[0]) == '[') {
            at[0]++;
            List<Object> items = new ArrayList<>();
            while (at[0] < s.length() && s.charAt(at[0]) != ']') {
                items.add(parse(s, at));
                while (at[0] < s.length() && (s.charAt(at[0]) == ',' || s.charAt(at[0]) == ' ')) at[0]++;
            }
            at[0]++;
            return items;
        }
        int start = at[0];
        while (at[0] < s.length() && s.charAt(at[0]) != ',' && s.charAt(at[0]) != ']') at[0]++;
        return s.substring(start, at[0]).trim();
    }

    /** A test of records for a filter text; null or blank matches everything. */
    static Predicate<JsonObject> filter(String text) {
        if (text == null || text.isBlank()) return r -> true;
        List<?> parsed = (List<?>) parse(text);
        List<List<?>> conditions = new ArrayList<>();
        if (!parsed.isEmpty() && parsed.get(0) instanceof String) conditions.add(parsed);
        else for (Object c : parsed) conditions.add((List<?>) c);
        return record -> {
            for (List<?> c : conditions) {
                JsonElement value = field(record, (String) c.get(0));
                Object wanted = c.get(1);
                List<?> options = wanted instanceof List ? (List<?>) wanted : List.of(wanted);
                boolean any = false;
                for (Object option : options) any |= matches(value, (String) option);
                if (!any) return false;
            }
            return true;
        };
    }

    private static boolean matches(JsonElement value, String wanted) {
        if (value == null || value.isJsonNull()) return wanted.equals("null") || wanted.equals("false");
        if (value.isJsonArray()) {
            for (JsonElement e : value.getAsJsonArray()) if (matches(e, wanted)) return true;
            return false;
        }
        if (value.isJsonObject()) return matches(value.getAsJsonObject().get("id"), wanted);
        String text = value.getAsString();
        if (value.getAsJsonPrimitive().isNumber()) {
            try {
                return Double.parseDouble(text) == Double.parseDouble(wanted);
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return text.equalsIgnoreCase(wanted);
    }

    /** A field by path; "mp." reads the game's cheapest merchant product. */
    static JsonElement field(JsonObject record, String path) {
        JsonElement current = record;
        for (String part : path.split("\\.")) {
            if (current == null || !current.isJsonObject()) return null;
            JsonObject object = current.getAsJsonObject();
            current = part.equals("mp") ? cheapest(object) : object.get(part);
        }
        return current;
    }

    /** Sorts by "[field,asc]" / "[field,desc]"; records without the field go last. */
    static void sort(List<JsonObject> records, String orderBy) {
        if (orderBy == null || orderBy.isBlank()) return;
        List<?> key = (List<?>) parse(orderBy);
        String path = (String) key.get(0);
        boolean descending = key.size() > 1 && "desc".equalsIgnoreCase((String) key.get(1));
        Comparator<JsonElement> values = (a, b) -> a.getAsJsonPrimitive().isNumber()
                ? Double.compare(a.getAsDouble(), b.getAsDouble())
                : a.getAsString().compareTo(b.getAsString());
        if (descending) values = values.reversed();
        Comparator<JsonElement> byValue = Comparator.nullsLast(values);
        records.sort(Comparator.comparing(r -> {
            JsonElement v = field(r, path);
            return v == null || v.isJsonNull() ? null : v;
        }, byValue));
    }

    static <T> List<T> page(List<T> records, Integer offset, Integer limit) {
        int from = Math.min(offset == null ? 0 : Math.max(offset, 0), records.size());
        int to = limit == null ? records.size() : Math.min(records.size(), from + Math.max(limit, 0));
        return new ArrayList<>(records.subList(from, to));
    }

    static boolean nameContains(JsonObject record, String query) {
        JsonElement name = record.get("name");
        return name != null && name.getAsString().toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT).trim());
    }
}
