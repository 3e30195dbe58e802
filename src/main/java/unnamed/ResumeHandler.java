package unnamed;

import kotlin.Unit;

public final class ResumeHandler extends ResumeHandlerBase {
    public final JobBase continuation;

    public final DispatchedValue state;

    public final ChildNode job;

    public final Object value;

    public ResumeHandler(JobBase continuation, DispatchedValue state, ChildNode job, Object value) {
        super();
        this.continuation = continuation;
        this.state = state;
        this.job = job;
        this.value = value;
    }

    @Override
    public Object invoke(Object cause) {
        onCancel((Throwable) cause);
        return Unit.INSTANCE;
    }

    @Override
    public void onCancel(Throwable cause) {
        JobBase.completeChild(this.continuation, this.state, this.job, this.value);
    }
}
