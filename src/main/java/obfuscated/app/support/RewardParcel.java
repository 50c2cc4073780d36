/*
 * An interface that exposes a reward's type string and integer amount.
 */
package obfuscated.app.support;

public interface RewardParcel {
    String getType();

    int getAmount();
}
