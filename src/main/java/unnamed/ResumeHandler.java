package unnamed;

public final class ResumeHandler extends ResumeHandlerBase {
    public final lq0 continuation;

    public final DispatchedValue state;

    public final ah job;

    public final Object value;

    public ResumeHandler(lq0 continuation, DispatchedValue state, ah job, Object value) {
        super();
        this.continuation = continuation;
        this.state = state;
        this.job = job;
        this.value = value;
    }

    @Override
    public Object invoke(Object p1) {
        onCancel((Throwable) p1);
        return KotlinUnit.INSTANCE;
    }

    @Override
    public void onCancel(Throwable cause) {
        lq0.completeChild(this.continuation, this.state, this.job, this.value);
    }
}
