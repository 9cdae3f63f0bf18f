/*
 * Consumer that either drops an aborted request or schedules its processing through the node.
 */
package unnamed;

import androidx.camera.core.imagecapture.ProcessingNode;
import androidx.core.util.Consumer;

public final class ProcessingRequestConsumer implements Consumer {

    public final ProcessingNode processingNode;

    public ProcessingRequestConsumer(ProcessingNode processingNode) {
        this.processingNode = processingNode;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        ProcessingNode.b request = (ProcessingNode.b) obj;
        // An aborted request has its a() result closed and the method returns early, so nothing is
        // scheduled for it.
        if (request.b().g.isAborted()) {
            request.a().close();
            return;
        }
        this.processingNode.a.execute(new DisconnectCallback(0, this.processingNode, request));
    }
}
