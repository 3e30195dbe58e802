package unnamed;

/** A job that may have a parent job (kotlinx's JobSupport, reduced to what the jobs here call). */
public abstract class JobBase {
    private boolean active;
    private ParentLink parentLink;
    private Object result;

    public JobBase(boolean active) {
        this.active = active;
    }

    /** Attaches this job to its parent; a job without a parent has no link. */
    public final void initParent(SequenceOwner parent) {
        parentLink = parent == null ? null : parent.attachChild(this);
    }

    public final ParentLink getParentLink() {
        return parentLink;
    }

    public abstract boolean hasPureSequence();

    public abstract boolean isCompletable();

    /** The child that the finishing job waited for has completed: the job ends with the value it proposed. */
    public static void completeChild(JobBase job, DispatchedValue state, ChildNode child, Object value) {
        job.active = false;
        job.result = value;
    }
}
