package obfuscated.app.support;

/** Maps a 1-based method request to the case a message's dispatch switch handles it in. */
public final class MessageMethodIndex {
    public static final int[] ordinals = {6, 7, 3, 1, 2, 4, 5};

    private MessageMethodIndex() {
    }
}
