package app.consent;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import v6.l0_2;

/**
 * Adapts a task-completion listener so its outcome reaches the completion source passed in as
 * target; target must be a d5.j_2 or the cast fails.
 */
public final class ResultForwarder implements i6.d_2, d5.a_2 {
  public final Object target;

  public ResultForwarder(Object target) {
    this.target = target;
  }

  // Passes the task's result or failure on to the completion source held in target.
  @Override
  public final Object k(d5.i_2 task) {
    d5.j_2 callback = (d5.j_2) target;
    ExecutorService executor = l0_2.a;
    // A failed task must carry an exception; requireNonNull throws rather than forwarding a null
    // failure.
    if (task.m()) {
      callback.c(task.j());
    } else {
      Exception exception = task.i();
      Objects.requireNonNull(exception);
      callback.b(exception);
    }
    return null;
  }
}
