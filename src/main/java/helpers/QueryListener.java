package helpers;

import database.ValueEventListener;

import java.util.HashMap;
import java.util.Map;

// Hands on the children as key to value text; a missing location gives an empty map.
public class QueryListener implements ValueEventListener {
    public final DataCallback callback;

    /**
     * kind is not kept.
     */
    public QueryListener(DataCallback callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void onDataChange(Object value) {
        HashMap<String, String> children = new HashMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys are cast to String; values become text, with a null value becoming "null".
                children.put((String) entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        this.callback.accept(children);
    }
}
