/*
 * Clips a view to a shape on API 33 and later by giving it an outline provider that reads the
 * delegate's path field e. The constructor installs the provider. a(View) turns outline clipping
 * off when the inherited flag a is set and on otherwise, and b() reports that flag.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Path;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.google.android.material.shape.ShapeableDelegate;

@RequiresApi(33)
public final class Api33ShapeableDelegate extends ShapeableDelegate {
    public Api33ShapeableDelegate(@NonNull View view) {
        applyOutlineProvider(view);
    }

    @DoNotInline
    private void applyOutlineProvider(final View view) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                Path path = Api33ShapeableDelegate.this.e;
                // Skipping setPath for an empty path leaves the outline as the system passed it
                // in.
                if (!path.isEmpty()) {
                    outline.setPath(path);
                }
            }
        });
    }

    @Override // com.google.android.material.shape.ShapeableDelegate
    public void a(@NonNull View view) {
        // Clipping to the outline is on only while a is false.
        view.setClipToOutline(!this.a);
        // With clipping off, a plain invalidate redraws the view. With it on, invalidateOutline
        // makes the view ask the provider for the current path again.
        if (this.a) {
            view.invalidate();
        } else {
            view.invalidateOutline();
        }
    }

    @Override // com.google.android.material.shape.ShapeableDelegate
    public boolean b() {
        return this.a;
    }
}
