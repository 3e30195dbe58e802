package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Holds disposables and disposes of them all at once; once disposed, it disposes of what is added (RxJava's CompositeDisposable). */
public final class CompositeDisposable implements Disposable {
    private final Set<Disposable> items = new HashSet<>();
    private boolean disposed;

    public boolean add(Disposable d) {
        synchronized (this) {
            if (!disposed) {
                items.add(d);
                return true;
            }
        }
        d.dispose();
        return false;
    }

    /** Removes and disposes of d; false when it was not held. */
    public boolean remove(Disposable d) {
        synchronized (this) {
            if (disposed || !items.remove(d)) {
                return false;
            }
        }
        d.dispose();
        return true;
    }

    public synchronized boolean isDisposed() {
        return disposed;
    }

    @Override
    public void dispose() {
        Set<Disposable> held;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            held = new HashSet<>(items);
            items.clear();
        }
        for (Disposable d : held) {
            d.dispose();
        }
    }
}
