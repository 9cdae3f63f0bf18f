/*
 * Serves two unrelated callbacks through one shared target: as a JUnit throwable-collector
 * executable it runs a hierarchical test task, and as a CameraX zoom gesture listener it turns
 * pinch moves on a PreviewView into clamped zoom ratio changes. The target must be the task or the
 * view matching the callback used, or the cast fails.
 */
package unnamed;

import androidx.camera.core.Logger;
import androidx.camera.core.ZoomState;
import androidx.camera.view.CameraController;
import androidx.camera.view.PreviewView;
import androidx.camera.view.impl.ZoomGestureDetector;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.platform.engine.support.hierarchical.Node;
import org.junit.platform.engine.support.hierarchical.ThrowableCollector;

public final class PinchZoomListener extends Object implements ThrowableCollector.Executable, ZoomGestureDetector.OnZoomGestureListener {
   public final Object target;

   public PinchZoomListener(Object target) {
      this.target = target;
   }

   // Runs the node, then its child tasks, then the follow-up step on the throwable collector
   @Override
   public void execute() throws Throwable {
      org.junit.platform.engine.support.hierarchical.c task = (org.junit.platform.engine.support.hierarchical.c) this.target;
      // Child tasks are collected into a mutable list before the node itself runs.
      List children = task.b_3.getChildren().stream().map(new ChildTaskMapper(task)).collect(Collectors.toCollection(new ArrayListFactory()));
      Node node = task.c_3;
      // before and execute each return a value stored back into task.f, so execute receives what
      // before produced.
      task.f = node.before(task.f);
      org.junit.platform.engine.support.hierarchical.c.a_2 dynamicExecutor = task.new a_2();
      task.f = node.execute(task.f, dynamicExecutor);
      if (!children.isEmpty()) {
         children.forEach(new ChildTaskPreparer(task));
         // invokeAll is skipped for a leaf node; each child is first passed through the preparer.
         task.a.b.invokeAll(children);
      }
      task.i.execute(new AfterExecution(dynamicExecutor));
   }

   @Override
   public final boolean onZoomEvent(ZoomGestureDetector.ZoomEvent zoomEvent) {
      PreviewView previewView = (PreviewView)this.target;
      if (zoomEvent instanceof ZoomGestureDetector.ZoomEvent.Move) {
         // With no controller attached the gesture is ignored, though still reported as handled.
         CameraController cameraController = previewView.h;
         if (cameraController != null) {
            float scaleFactor = ((ZoomGestureDetector.ZoomEvent.Move)zoomEvent).getIncrementalScaleFactor();
            if (!cameraController.h()) {
               Logger.w("CameraController", "Use cases not attached to camera.");
            } else if (!cameraController.D) {
               Logger.d("CameraController", "Pinch to zoom disabled.");
            } else {
               Logger.d("CameraController", "Pinch to zoom with scale: " + scaleFactor);
               ZoomState zoomState = (ZoomState)cameraController.getZoomState().getValue();
               // A null zoom state leaves the ratio unchanged.
               if (zoomState != null) {
                  float adjustedScale;
                  // Pinches in are amplified: scale 0.9 gives 1 - 0.1*2 = 0.8, and scale 0.5 gives
                  // 0, which the clamp below lifts to the minimum ratio.
                  if (scaleFactor > 1.0f) {
                     adjustedScale = LinearScale.apply(scaleFactor, 1.0f, 2.0f, 1.0f);
                  } else {
                     adjustedScale = 1.0f - (1.0f - scaleFactor) * 2.0f;
                  }

                  // Keep the new ratio within the camera's zoom range
                  cameraController.setZoomRatio(Math.min(Math.max(zoomState.getZoomRatio() * adjustedScale, zoomState.getMinZoomRatio()), zoomState.getMaxZoomRatio()));
               }
            }
         }
      } else {
         PreviewView.ImplementationMode mode = PreviewView.r;
         previewView.getClass();
      }
      // Every event, handled or not, is reported as consumed.
      return true;
   }
}
