// Stand-in for an ad SDK's ad request.
package ads;
import support.CompatHelper;
public final class RequestData {
    public RequestData(CompatHelper builder) {}
}
