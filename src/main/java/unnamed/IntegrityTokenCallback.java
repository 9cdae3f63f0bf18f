/*
 * Play Integrity callback whose four overrides b, c, d and e behave the same. Each ignores its
 * Bundle and passes the stored TaskCompletionSource to v on the manager's f member. Because the
 * overrides are identical, which one fires makes no difference here. Both fields are set once in
 * the constructor and never reassigned.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

public class IntegrityTokenCallback
    extends com.google.android.play.integrity.internal.j {

  public final com.google.android.play.core.integrity.f integrityManager;

  public final TaskCompletionSource taskCompletionSource;

  public IntegrityTokenCallback(com.google.android.play.core.integrity.f manager, TaskCompletionSource completer) {
    this.integrityManager = manager;
    this.taskCompletionSource = completer;
  }

  @Override
  public final void b(Bundle bundle) {
    this.integrityManager.f.v(this.taskCompletionSource);
  }

  @Override
  public void c(Bundle bundle) {
    this.integrityManager.f.v(this.taskCompletionSource);
  }

  @Override
  public final void d(Bundle bundle) {
    this.integrityManager.f.v(this.taskCompletionSource);
  }

  @Override
  public void e(Bundle bundle) {
    this.integrityManager.f.v(this.taskCompletionSource);
  }
  
}
