/*
 * Resumes a suspend lambda as its own continuation. invokeSuspend stores the incoming result and
 * sets the label's sign bit, then invokes the lambda again with this object.
 */
package unnamed;

public final class SuspendCallContinuation extends ContinuationBase {

    public final SuspendLambda block;
    public int label;
    public Object result;
    public SuspendLambda function;

    public SuspendCallContinuation(SuspendLambda block, ContinuationBase completion) {
        super(completion);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return block.invoke(null, this);
    }
}
