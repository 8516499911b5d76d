/*
 * Holds the state of a suspended callAsync call on its task. When resumed, invokeSuspend stores
 * the delivered result and sets the sign bit of label. It then calls callAsync again with a null
 * first argument and this object as the continuation.
 */
package app.consent;

/* compiled from: AsyncTaskCoroutine.kt */
@coroutines.DebugMetadata(c = "com.tallevan.learnturkish.utils.AsyncTaskCoroutine", f = "AsyncTaskCoroutine.kt", l = {25}, m = "callAsync")
public final class CallAsyncContinuation extends coroutines.ContinuationImpl {
    public AsyncTaskCoroutine owner;
    public final AsyncTaskCoroutine<Object, Object> task;
    public Object result;
    public int label;

    public CallAsyncContinuation(AsyncTaskCoroutine<Object, Object> asyncTaskCoroutine, continuations.Continuation<? super CallAsyncContinuation> completion) {
        super((continuations.Continuation) completion);
        this.task = asyncTaskCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.task.callAsync(null, this);
    }
}
