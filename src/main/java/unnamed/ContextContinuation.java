package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.functions.Function2;

/** Runs a suspend function (not a suspend lambda) with its receiver as a coroutine of the given context (Kotlin's createCoroutineUnintercepted). */
public final class ContextContinuation extends ContinuationImpl {
    private final SuspendFunction function;
    private final Object receiver;
    private int label;

    public ContextContinuation(Continuation completion, CoroutineContext context, SuspendFunction function, Object receiver) {
        super(completion, context);
        this.function = function;
        this.receiver = receiver;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label++ == 0) {
            return ((Function2) function).invoke(receiver, this);
        }
        return result;
    }
}
