/*
 * The meaning of both Object fields depends on which interface method is called. As a
 * NetworkCallback, it hands an HttpConnecting result to a waiting thread through a one-element
 * array and a CountDownLatch. As a Resolver, it schedules zoom state work on an executor and
 * returns a tag string.
 */
package unnamed;

import androidx.camera.core.ZoomState;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.adobe.marketing.mobile.services.HttpConnecting;
import com.adobe.marketing.mobile.services.NetworkCallback;

import java.util.concurrent.CountDownLatch;

public final class ZoomRatioCallbackResolver implements NetworkCallback, CallbackToFutureAdapter.Resolver {

  /**
   * Cast to a different type in each method, so the constructor arguments must match the interface
   * that will be used.
   */
  public final Object target;
  public final Object argument;

  public ZoomRatioCallbackResolver(final Object target, final Object argument) {
    this.target = target;
    this.argument = argument;
  }

  @Override
  public void call(final HttpConnecting httpConnection) {
    // Stores the connection in the shared holder and releases the waiting thread.
    final var callback = (HttpConnecting[])this.target;
    final var latch = (CountDownLatch)this.argument;
    // Storing the connection before countDown lets the thread released from await see it.
    callback[0] = httpConnection;
    latch.countDown();
  }

  @Override
  public Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
    final var execute = (androidx.camera.camera2.internal.t)target;
    final var argument = (ZoomState)this.argument;
    // The completer is passed on and finished on the executor in field b, not on the calling
    // thread.
    execute.b.execute(() -> execute.b(completer, argument));
    return "setZoomRatio";
  }
}
