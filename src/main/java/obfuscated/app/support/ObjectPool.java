package obfuscated.app.support;

/** A pool of reusable objects of at most {@code maxSize}. */
public final class ObjectPool {
    public final int maxSize;
    public final int kind;

    public ObjectPool(int maxSize, int kind) {
        this.maxSize = maxSize;
        this.kind = kind;
    }
}
