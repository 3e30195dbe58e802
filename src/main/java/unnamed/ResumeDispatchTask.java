/*
 * Task that passes block, the stored payload and the continuation's context to Dispatcher once the
 * superclass's tryDispatch succeeds.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ResumeDispatchTask extends SuspendableTask {

    public final Function1 block;

    public ResumeDispatchTask(Object payload, Continuation continuation, Function1 block) {
        super(payload, continuation);
        this.block = block;
    }

    @Override
    public void dispatchResume() {
        Dispatcher.dispatch(block, this.getPayload(), continuation.getContext());
    }

    @Override
    public boolean tryDispatch() {
        // dispatchResume runs only when the base check passes, and the return value reports
        // whether it ran.
        if (super.tryDispatch()) {
            dispatchResume();
            return true;
        }
        return false;
    }
}
