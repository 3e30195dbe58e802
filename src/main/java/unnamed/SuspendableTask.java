package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;

/** A task that resumes a suspended continuation with its payload, at most once. */
public abstract class SuspendableTask {
    private final Object payload;
    public final Continuation continuation;
    private final AtomicBoolean dispatched = new AtomicBoolean();

    public SuspendableTask(Object payload, Continuation continuation) {
        this.payload = payload;
        this.continuation = continuation;
    }

    public Object getPayload() {
        return payload;
    }

    /** True for the first call only. */
    public boolean tryDispatch() {
        return dispatched.compareAndSet(false, true);
    }

    public abstract void dispatchResume();
}
