package obfuscated.app.support;

import java.util.ArrayList;

/**
 * Dialog operations gathered for one FragmentStack and carried out together by commit.
 */
public final class PendingTransaction {
    /** Command of addOperation that adds (shows) the dialog. */
    public static final int OP_ADD = 1;

    public final FragmentStack stack;
    public final ArrayList<Object[]> operations = new ArrayList<>();

    public PendingTransaction(FragmentStack stack) {
        this.stack = stack;
    }

    /** containerId 0: the dialog has no container view of its own. */
    public final void addOperation(int containerId, ToggleDialog dialog, String tag, int command) {
        operations.add(new Object[] {dialog, tag, command});
    }

    public final void commit(boolean allowStateLoss) {
        for (Object[] operation : operations) {
            if ((Integer) operation[2] == OP_ADD) {
                stack.add((ToggleDialog) operation[0], (String) operation[1]);
            }
        }
        operations.clear();
    }
}
