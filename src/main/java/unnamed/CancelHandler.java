package unnamed;

import kotlin.jvm.functions.Function1;

/** Runs when a cancellable continuation is cancelled (kotlinx's CancelHandler); invoke is its function form. */
public abstract class CancelHandler implements Function1 {
    public abstract void onCancel(Throwable cause);
}
