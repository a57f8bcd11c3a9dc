// Stand-in for the consent SDK's request parameters.
package requests;
import consent.ConsentParamsBuilder;
public final class ConsentParams {
    public ConsentParams(ConsentParamsBuilder builder) {}
}
