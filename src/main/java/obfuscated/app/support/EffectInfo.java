package obfuscated.app.support;

/** A running view effect. */
public interface EffectInfo {
    void complete();
}
