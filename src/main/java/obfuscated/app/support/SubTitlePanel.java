/*
 * Shows a dialog listing the text of each saved LedTextItem. Tapping a row passes that item and
 * its position to attributeCallback, then dismisses the dialog.
 */
package obfuscated.app.support;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * The editor's history dialog: one row per saved text; picking a row hands its LedTextItem to
 * attributeCallback and closes the dialog.
 */
public final class SubTitlePanel extends ToggleDialog {
    public AttributeChangeListener attributeCallback;
    public LedItemList items;

    public SubTitlePanel() {
        this.tagName = "SubTitlePanel";
    }

    @Override
    protected Dialog onCreateDialog(Activity activity) {
        // The list is rebuilt each time the dialog is built, and the click handler indexes this
        // same list, so row positions match items.
        items = new LedItemList();
        ArrayList<String> texts = new ArrayList<>();
        for (Object item : items) {
            texts.add(((LedTextItem) item).text);
        }
        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, texts));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // With no callback set, a tap only closes the dialog.
            if (attributeCallback != null) {
                attributeCallback.onAttributeChanged(position, items.get(position));
            }
            dismiss();
        });
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(list);
        return dialog;
    }
}
