// Stand-in for the Firebase realtime database: the JSON file of system property database.json plays the server.
package database;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import org.json.JSONObject;
public final class Database {
    public DatabaseRef getReference(String path) { return new DatabaseRef(this, path); }
    // Read at each delivery, as a server answers with its current data; objects become maps.
    Object read(String path) {
        String file = System.getProperty("database.json", "");
        try {
            Object node = file.isEmpty() ? null : new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            for (String key : path.split("/")) {
                node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
            }
            return toValue(node);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read database file " + file, e);
        }
    }
    private static Object toValue(Object node) {
        if (!(node instanceof JSONObject)) {
            return node;
        }
        HashMap<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = ((JSONObject) node).keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, toValue(((JSONObject) node).opt(key)));
        }
        return map;
    }
}
