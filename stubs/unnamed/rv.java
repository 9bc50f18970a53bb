/* Stand-in for the Google Mobile Ads banner size; g is the smart banner. Not the SDK's code. */
package unnamed;

public final class rv {
    public static final rv g = new rv();
}
