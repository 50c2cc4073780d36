// Stand-in for Firebase's default app (FirebaseApp.getInstance()): the app the messaging client belongs to.
package obfuscated.app.support;

public final class Dependencies {

    private static final Dependencies DEFAULT_APP = new Dependencies("[DEFAULT]");

    public final String name;

    public Dependencies(String name) {
        this.name = name;
    }

    public static Dependencies getDefaultApp() {
        return DEFAULT_APP;
    }
}
