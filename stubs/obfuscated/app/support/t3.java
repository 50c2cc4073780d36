// Stand-in for Google Mobile Ads' ad request (minified t3): keeps the builder it was made from.
package obfuscated.app.support;

public final class t3 {

    public final Object builder;

    public t3(Object builder) {
        this.builder = builder;
    }
}
