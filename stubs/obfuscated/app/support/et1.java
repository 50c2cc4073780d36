// Stand-in for Play services Tasks' TaskCompletionSource (minified et1): completes its task `a`.
package obfuscated.app.support;

public final class et1 {

    public final wv5 a = new wv5();

    public void setResult(Object result) {
        a.complete(result, null);
    }

    public void setException(Exception exception) {
        a.complete(null, exception);
    }
}
