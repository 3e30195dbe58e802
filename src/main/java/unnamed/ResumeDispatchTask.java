package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeDispatchTask extends SuspendableTask {

    public final ImageCallback block;

    public ResumeDispatchTask(Object taskContext, Continuation context, ImageCallback taskMode) {
        super(taskContext, context);
        this.block = taskMode;
    }

    @Override
    public void dispatchResume() {
        Dispatcher.dispatch(block, this.getPayload(), continuation.getContext());
    }

    @Override
    public boolean tryDispatch() {
        if (super.tryDispatch()) {
            dispatchResume();
            return true;
        }
        return false;
    }
}
