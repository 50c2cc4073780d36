package obfuscated.app.support;

/** Builder of an ImmutableList; keeps its initial capacity. */
public final class ImmutableListBuilder {
    public final int initialCapacity;

    public ImmutableListBuilder(int initialCapacity) {
        this.initialCapacity = initialCapacity;
    }
}
