package obfuscated.app.support;

/** Takes the breadcrumb sink that events are passed on to. */
public interface EventSink {
    void setEventReceiver(BreadcrumbSink sink);
}
