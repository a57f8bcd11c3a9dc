/*
 * Splits text by kind: kind 0 cuts at the first '#' only, so "a#b#c" gives "a" and "b#c", and text
 * with no '#' comes back whole.
 */
package helpers;

import java.util.function.Function;

public class StringSplitter implements Function<String, String[]> {
    public final int kind;

    public StringSplitter(int kind) {
        this.kind = kind;
    }

    @Override
    public String[] apply(String text) {
        switch (this.kind) {
            case 0:
                return text.split("#", 2);
            default:
                return new String[] { text };
        }
    }
}
