/*
 * Click handler shared by several buttons of the subtitle screen, with behaviour chosen by kind.
 * Kinds 0 and 1 act only when the debug flag is on and rewind the stored timestamps in two timer
 * preference stores. Kind 2 opens the configuration screen. Kind 3 checks the typed text, appends
 * the current data map to the saved history as JSON and starts the show activity. Any other kind
 * toggles the subtitle panel dialog. Every branch reads or writes state owned by the activity
 * passed at construction.
 */
package obfuscated.app.support;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import kr.co.renrotec.ledboard.R;
import kr.co.renrotec.ledboard.SubTitleActivity;
import kr.co.renrotec.ledboard.config.ConfigActivity;

public final class SubTitleButtonListener implements View.OnClickListener {
    public final int kind;
    public final SubTitleActivity activity;

    public SubTitleButtonListener(SubTitleActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SubTitleActivity subTitleActivity = this.activity;
        switch (kind) {
            case 0: {
                // Throws NullPointerException at once if the activity is null.
                subTitleActivity.getClass();
                if (DebugFlags.enabled) {
                    TimerPrefs timerPrefs = NotificationHelper.primaryTimer;
                    long currentTimeMillis = System.currentTimeMillis();
                    // The stored number is treated as hours: the new timestamp is now minus that
                    // many hours minus ten minutes. Example: a stored 2 gives now minus 7800000
                    // ms.
                    long hours = ((SharedPreferences) timerPrefs.prefs).getLong("", 0);
                    SharedPreferences.Editor editor = ((SharedPreferences) timerPrefs.prefs).edit();
                    editor.putLong("", currentTimeMillis - ((hours * 3600000) + 600000));
                    editor.apply();
                    Toast.makeText(subTitleActivity, "left", Toast.LENGTH_SHORT)
                            .show();
                    // The same rewind is applied to the second timer store, and each store's
                    // change is followed by a toast.
                    TimerStore timerStore = NotificationHelper.secondaryTimer;
                    long secondTimeMillis = System.currentTimeMillis();
                    long secondHours = ((SharedPreferences) timerStore.prefs).getLong("", 0);
                    SharedPreferences.Editor editor2 = ((SharedPreferences) timerStore.prefs).edit();
                    editor2.putLong("", secondTimeMillis - ((secondHours * 3600000) + 600000));
                    editor2.apply();
                    Toast.makeText(subTitleActivity, "left", Toast.LENGTH_SHORT)
                            .show();
                    return;
                }
                return;
            }
            case 1: {
                subTitleActivity.getClass();
                if (DebugFlags.enabled) {
                    TimerPrefs timerPrefs = NotificationHelper.primaryTimer;
                    // Same rewind as kind 0, written through setTimestamp, after which each timer
                    // is also re-enabled.
                    timerPrefs.setTimestamp(System.currentTimeMillis() - ((600000 + (((SharedPreferences) timerPrefs.prefs).getLong("", 0) * 3600000))));
                    timerPrefs.setEnabled(true);
                    Toast.makeText(subTitleActivity, "right", Toast.LENGTH_SHORT)
                            .show();
                    TimerStore timerStore = NotificationHelper.secondaryTimer;
                    timerStore.setTimestamp(System.currentTimeMillis() - ((600000 + (((SharedPreferences) timerStore.prefs).getLong("", 0) * 3600000))));
                    timerStore.setEnabled(true);
                    Toast.makeText(subTitleActivity, "right", Toast.LENGTH_SHORT)
                            .show();
                    return;
                }
                return;
            }
            case 2: {
                subTitleActivity.getClass();
                Intent intent = new Intent(subTitleActivity, ConfigActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                subTitleActivity.startActivity(intent);
                return;
            }
            case 3:
                // Empty input shows a dialog and stops, so nothing is saved to history.
                if (subTitleActivity.textInput.getText()
                                .length()
                        == 0) {
                    new DialogHelper(subTitleActivity).show(subTitleActivity.getString(R.string.dialog_emptyText), null);
                    return;
                } else {
                    subTitleActivity.dataMap.put(
                            "text",
                            subTitleActivity.textInput.getText()
                                    .toString());
                    // The map has just received the current text, so the entry appended below
                    // carries it.
                    HashMap hashMap = subTitleActivity.dataMap;
                    // The whole history list is reloaded, extended and rewritten under HistoryInfo
                    // on each submission, so the stored JSON grows by one entry each time,
                    // duplicates included.
                    List history = AppPrefs.loadHistory();
                    history.add(hashMap);
                    String json = new Gson().toJson(history);
                    SharedPreferences.Editor edit = AppPrefs.getPreferences()
                            .edit();
                    edit.putString("HistoryInfo", json);
                    // apply updates the in-memory preferences at once and writes to disk
                    // asynchronously, so the show activity can start before the disk write
                    // finishes.
                    edit.apply();
                    subTitleActivity.startShowActivity();
                    return;
                }
            default:
                ToggleDialog dialog = subTitleActivity.subTitlePanel;
                // The dialog counts as showing only when it has a host and is marked added; in
                // that case the click dismisses it.
                if ((dialog.host != null && dialog.added)) {
                    dialog.dismiss();
                    return;
                } else {
                    FragmentStack stack = ((FragmentHost) subTitleActivity.fragments.host).manager;
                    String tag = dialog.tagName;
                    // Otherwise the dialog's show-state fields are updated, and it is added with
                    // its tagName through a new transaction on the host's fragment stack, which is
                    // then committed.
                    dialog.dismissed = false;
                    dialog.shownByMe = true;
                    stack.getClass();
                    PendingTransaction transaction = new PendingTransaction(stack);
                    transaction.addOperation(0, dialog, tag, 1);
                    transaction.commit(false);
                    return;
                }
        }
    }
}
