/*
 * Continuation state for DownloadTask's suspending notifyStarted call. Its fields keep the resume
 * label, the last result and saved locals across a suspension.
 */
package unnamed;

import com.beldelia.boombattle.http.downloadx.core.DownloadTask;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.beldelia.boombattle.http.downloadx.core.DownloadTask",
   f = "DownloadTask.kt",
   l = {210},
   m = "notifyStarted"
)
public final class NotifyStartedState extends ContinuationImpl {
	public int label;
	public Object result;
	public Object savedFirst;
	public Object savedSecond;
	public Object savedThird;
	public final DownloadTask task;

	public NotifyStartedState(DownloadTask task, Continuation completion) {
		super(completion);
		this.task = task;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Setting the sign bit marks the label, so notifyStarted recognises a resumption with this
		// object rather than a fresh call.
		this.label |= Integer.MIN_VALUE;
		return DownloadTask.notifyStarted(this.task, this);
	}
}
