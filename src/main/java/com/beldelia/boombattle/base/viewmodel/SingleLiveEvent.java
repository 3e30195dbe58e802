/*
 * Delivers each value set on the main thread at most once. setValue raises a pending flag, and the
 * wrapping observer passes a change on only if it can clear that flag. A value that was already
 * consumed is therefore not redelivered when an observer subscribes again, for example after a
 * configuration change.
 */
package com.beldelia.boombattle.base.viewmodel;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {

    public final AtomicBoolean pending = new AtomicBoolean(false);

    /**
     * Called once receive setValue().
     *
     * @param owner    生命周期所有者
     * @param observer 每次 {@link #setValue(Object)} 后只回调一次.
     */
    @Override
    @MainThread
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                // With several observers, only the first one run after a setValue receives the
                // value.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    @MainThread
    public void setValue(@Nullable T value) {
        pending.set(true);
        super.setValue(value);
    }

}
