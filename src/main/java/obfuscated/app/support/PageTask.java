/*
 * A Runnable that calls onStep on its ItemSelectorPage with the step number fixed at construction,
 * so one page step can be queued and run later.
 */
package obfuscated.app.support;

/** A delayed step of an ItemSelectorPage. */
public final class PageTask implements Runnable {
    public final ItemSelectorPage page;
    public final int step;

    public PageTask(ItemSelectorPage page, int step) {
        this.page = page;
        this.step = step;
    }

    @Override
    public final void run() {
        page.onStep(step);
    }
}
