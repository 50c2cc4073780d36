// Stand-in for Google Play Billing's purchases query params builder (minified constructor argument kept).
package obfuscated.app.support;

public final class QueryBuilder {

    public final int kind;
    public String productType;

    public QueryBuilder(int kind) {
        this.kind = kind;
    }
}
