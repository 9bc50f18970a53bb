/*
 * Stand-in for the Google Mobile Ads banner listener, under the short name the app's code uses;
 * not the SDK's code. a(int): failed to load; b(): loaded; a(), c(), d(): closed, opened, left app.
 */
package unnamed;

public abstract class rs {
    public void a(int errorCode) {
    }

    public void a() {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }
}
