package unnamed;

/** Runs when a cancellable continuation is cancelled (kotlinx's CancelHandler); invoke is its function form. */
public abstract class CancelHandler implements ImageCallback {
    public abstract void onCancel(Throwable cause);
}
