// Stand-in for the consent SDK's request builder.
package consent;
public final class ConsentParamsBuilder {
    public boolean underAge;
    public ConsentParamsBuilder(int flags) {}
}
