package obfuscated.app.support;

/** The ads SDK's initialisation listener of the rewarded-ad screen; nothing waits for it. */
public final class AdCallback implements y74.InitListener {

    @Override
    public void onInitializationComplete() {
    }
}
