package obfuscated.app.support;

import android.content.ContentResolver;
import android.net.Uri;

/** Fetches the data behind a content Uri through a ContentResolver. */
public final class ContentUriFetcher implements UriFetcher {
    public final ContentResolver resolver;
    public final Uri uri;

    public ContentUriFetcher(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }
}
