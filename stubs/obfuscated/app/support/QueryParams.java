// Stand-in for Google Play Billing's purchases query params.
package obfuscated.app.support;

public final class QueryParams {

    public final String productType;

    public QueryParams(QueryBuilder builder) {
        this.productType = builder.productType;
    }
}
