package obfuscated.app.support;

import android.net.Uri;

/** Makes a fetcher for a content Uri. */
public interface FetcherFactory {
    UriFetcher createFileSource(Uri uri);
}
