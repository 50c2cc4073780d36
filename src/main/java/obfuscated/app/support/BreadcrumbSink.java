package obfuscated.app.support;

/** Where analytics events go to become crash breadcrumbs. */
public abstract class BreadcrumbSink {
    public CrashRecorder recorder;
}
