/*
 * Empty ActivityEmbeddingComponent implementation that adds no behaviour of its own.
 */
package unnamed;

import androidx.window.extensions.embedding.ActivityEmbeddingComponent;

public final class NoOpEmbeddingComponent implements ActivityEmbeddingComponent {
        public NoOpEmbeddingComponent() {
        }
}
