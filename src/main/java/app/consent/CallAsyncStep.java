/*
 * A two-argument suspend lambda bound to one task. When it runs, it rethrows any failure carried
 * in its resume value, passes the task's stored result to onPostExecute, and completes with Unit.
 * invoke builds a fresh copy through create and runs it at once, so each invocation gets its own
 * instance sharing the same task.
 */
package app.consent;

import base.Unit;

import continuations.Continuation;

import functions.Function2;

import shared.Results;

/* compiled from: AsyncTaskCoroutine.kt */
@coroutines.DebugMetadata(c = "com.tallevan.learnturkish.utils.AsyncTaskCoroutine$callAsync$3", f = "AsyncTaskCoroutine.kt", l = {}, m = "invokeSuspend")
public final class CallAsyncStep extends coroutines.SuspendLambda implements Function2 {
    public final AsyncTaskCoroutine<Object, Object> task;

    public CallAsyncStep(AsyncTaskCoroutine<Object, Object> asyncTaskCoroutine, Continuation<? super CallAsyncStep> completion) {
        super(2, (Continuation) completion);
        this.task = asyncTaskCoroutine;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // A new instance is returned instead of this one, so a lambda object is never resumed
        // twice.
        return (Continuation<Unit>) (Continuation) new CallAsyncStep(this.task, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CallAsyncStep) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is thrown here, so onPostExecute is skipped when the preceding
        // work failed.
        Results.throwOnFailure(result);
        AsyncTaskCoroutine<Object, Object> asyncTaskCoroutine = this.task;
        asyncTaskCoroutine.onPostExecute(asyncTaskCoroutine.getResult());
        return Unit.INSTANCE;
    }
}
