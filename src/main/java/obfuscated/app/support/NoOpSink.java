/*
 * Log sink that passes null to its base constructor and adds no behavior.
 */
package obfuscated.app.support;

public final class NoOpSink extends AbstractLogSink {

    protected NoOpSink() {
        super(null);
    }
}
