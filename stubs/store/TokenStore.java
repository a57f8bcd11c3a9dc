// Stand-in for the messaging token store.
package store;
import java.util.UUID;
public final class TokenStore {
    public final String token = UUID.randomUUID().toString();
}
