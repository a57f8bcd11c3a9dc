/*
 * Passes each data change straight to its DataCallback, unlike QueryListener, which first turns
 * the value into a map of strings.
 */
package helpers;

import database.ValueEventListener;

public class ValueListener implements ValueEventListener {
    public final DataCallback callback;

    public ValueListener(DataCallback callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void onDataChange(Object value) {
        this.callback.accept(value);
    }
}
