package obfuscated.app.support;

import java.util.List;

/** A request to a font provider: authority, package, query and the accepted certificates. */
public final class FontQuery {
    public final String providerAuthority;
    public final String providerPackage;
    public final String query;
    public final List certificates;

    public FontQuery(String providerAuthority, String providerPackage, String query, List certificates) {
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificates = certificates;
    }
}
