package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.functions.Function2;

/** Runs a suspend function (not a suspend lambda) with its receiver as a coroutine of the empty context (Kotlin's createCoroutineUnintercepted). */
public final class RestrictedContinuation extends RestrictedContinuationImpl {
    private final SuspendFunction function;
    private final Object receiver;
    private int label;

    public RestrictedContinuation(Continuation completion, SuspendFunction function, Object receiver) {
        super(completion);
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
