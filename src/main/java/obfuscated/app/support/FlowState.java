/*
 * Suspend frame for FlowRunner.process that keeps that method's locals across suspensions.
 * Resuming stores the result in pendingInput, sets the top bit of label and re-enters process with
 * this same frame.
 */
package obfuscated.app.support;

import java.util.Iterator;
import java.util.Map;

public final class FlowState extends SuspendFrame {
    public Map pendingMap;
    public Iterator pendingIterator;
    public FlowStep pendingStep;
    public FlowValue pendingState;
    public Map resultMap;
    public Object pendingKey;
    public Object pendingInput;
    public int label;
    public final FlowRunner owner;

    public FlowState(FlowRunner owner, SuspendCallback completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resumeWithValue(Object result) {
        this.pendingInput = result;
        this.label |= 0x80000000;
        return this.owner.process(this);
    }
}
