package obfuscated.app.support;

/** A reward granted by an ad: its type and amount. */
public final class Reward {
    public final String type;
    public final int amount;

    public Reward(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
