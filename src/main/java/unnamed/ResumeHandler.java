/*
 * Completion handler holding a parent job, its state, a child node and a value. Whenever it is
 * invoked, with or without a cause, it forwards those four to JobBase.completeChild.
 */
package unnamed;

import kotlin.Unit;

public final class ResumeHandler extends ResumeHandlerBase {
    public final JobBase parent;

    public final DispatchedValue state;

    public final ChildNode child;

    public final Object value;

    public ResumeHandler(JobBase parent, DispatchedValue state, ChildNode child, Object value) {
        super();
        this.parent = parent;
        this.state = state;
        this.child = child;
        this.value = value;
    }

    @Override
    public Object invoke(Object cause) {
        // The argument is cast to Throwable, so it must be null or a Throwable.
        onCancel((Throwable) cause);
        return Unit.INSTANCE;
    }

    @Override
    public void onCancel(Throwable cause) {
        JobBase.completeChild(this.parent, this.state, this.child, this.value);
    }
}
