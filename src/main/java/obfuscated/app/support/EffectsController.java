package obfuscated.app.support;

/** Runs view effects. */
public interface EffectsController {
}
