/*
 * Keeps transient audio focus on the music stream in step with whether playback should currently
 * be audible. The owner sets shouldHaveFocus, paused and volume, then calls updateFocus, which
 * requests focus or abandons it as those values dictate. Focus changes sent by the system also
 * update focusGained through onAudioFocusChange. Each request, abandon or system change is
 * reported to the FocusStateListener, which can then read focusGained.
 */
package obfuscated.app.support;

import android.content.Context;
import android.media.AudioManager;

public final class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {
    public boolean focusGained;
    public boolean shouldHaveFocus;
    public boolean paused;
    public float volume = 1;

    public final AudioManager audioManager;
    public final FocusStateListener focusListener;

    public AudioFocusHelper(Context context, FocusStateListener listener) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        focusListener = listener;
    }

    public final void updateFocus() {
        boolean wasFocused = focusGained;
        AudioManager audioManager = this.audioManager;
        // Focus is wanted only when it was asked for, playback is not paused and volume is above
        // 0, so a volume of 0 releases focus just as pausing does.
        if (shouldHaveFocus && !paused && volume > 0f) {
            // When focus is already held and still wanted, nothing is requested and the listener
            // is not called.
            if (!wasFocused) {
                if (audioManager != null) {
                    focusGained = audioManager.requestAudioFocus(
                            this, AudioManager.STREAM_MUSIC,
                            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                            == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
                }
                // The listener is called even when the request was refused or the audio service
                // was null, so it must check focusGained itself.
                focusListener.onFocusStateChanged();
            }
            return;
        }
        if (wasFocused) {
            if (audioManager != null) {
                // Focus is still held if abandoning it failed.
                focusGained = audioManager.abandonAudioFocus(this) == AudioManager.AUDIOFOCUS_REQUEST_FAILED;
            }
            focusListener.onFocusStateChanged();
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Gain codes are positive and loss codes, transient and ducking losses included, are
        // negative, so any loss clears focusGained.
        focusGained = focusChange > 0;
        focusListener.onFocusStateChanged();
    }
}
