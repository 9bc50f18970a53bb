/* Stand-in for the Google Mobile Ads request and its builder (ru.a, whose a() builds); not the SDK's code. */
package unnamed;

public final class ru {
    public static final class a {
        public ru a() {
            return new ru();
        }
    }
}
