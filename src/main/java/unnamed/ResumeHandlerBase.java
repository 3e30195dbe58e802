package unnamed;

import kotlin.jvm.functions.Function1;

/** A handler that a job runs on completion (kotlinx's JobNode), with the job it belongs to. */
public abstract class ResumeHandlerBase implements Function1 {
    public JobBase job;

    public JobBase getJob() {
        return job;
    }

    public abstract void onCancel(Throwable cause);
}
