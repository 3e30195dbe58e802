/*
 * Wraps Kotlin coroutine continuations. interceptedContinuation sends a ContinuationImpl through
 * its own interceptor. createCoroutineUnintercepted builds the first continuation of a suspend
 * function without intercepting it. It first hands the completion to DebugProbesKt, then picks
 * SuspendLambda.create, a RestrictedContinuation for an empty context, or a ContextContinuation
 * for any other context.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContinuationsKt {

    public static final Continuation interceptedContinuation(Continuation continuation) {
        ContinuationImpl continuationImpl;
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        if (continuation instanceof ContinuationImpl) {
            continuationImpl = (ContinuationImpl) continuation;
        } else {
            continuationImpl = null;
        }
        // Any continuation that is not a ContinuationImpl, such as a plain user-written
        // Continuation, is returned unchanged.
        return continuationImpl != null ? continuationImpl.intercepted() : continuation;
    }

    public static final Continuation createCoroutineUnintercepted(SuspendFunction function, Object receiver, Continuation completion) {
        Continuation continuation;
        Intrinsics.checkNotNullParameter(function, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Every branch below receives probeCompletion instead of the raw completion, so the debug
        // probe sees every coroutine created here.
        Continuation probeCompletion = DebugProbesKt.probeCoroutineCreated(completion);
        if (function instanceof SuspendLambda) {
            continuation = ((SuspendLambda) function).create(receiver, probeCompletion);
        } else {
            CoroutineContext context = probeCompletion.getContext();
            // An identity check against the EmptyCoroutineContext singleton: only that exact
            // instance selects the restricted continuation.
            if (context == EmptyCoroutineContext.INSTANCE) {
                continuation = new RestrictedContinuation(probeCompletion, function, receiver);
            } else {
                continuation = new ContextContinuation(probeCompletion, context, function, receiver);
            }
        }
        return continuation;
    }

}
