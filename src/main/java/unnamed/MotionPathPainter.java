/*
 * Draws a visual overlay for a constraint-layout Motion onto a Canvas: guide lines between the
 * first and last path points, the path itself, diamonds at key positions with position-fraction
 * labels, and circles at both ends. The fields are shared state that must be filled before draw is
 * called. drawMode selects which guide and measure helpers run.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.constraintlayout.core.motion.Motion;

public final class MotionPathPainter {
    public Paint dataPaint;
    public Paint endpointPaint;
    public Paint guidePaint;
    public Paint textPaint;
    public Paint pathPaint;
    public int pointCount;
    /**
     * Flattened x,y pairs. The first pair and the last pair are the path's start and end, and
     * every measure helper reads them.
     */
    public float[] points;
    public int[] pointTypes;
    public Path path;
    /**
     * Flattened x,y pairs of key positions; key i is read at indices i*2 and i*2+1.
     */
    public float[] keyPositions;
    /**
     * Bounds buffer filled by getTextBounds before each label is placed.
     */
    public Rect textBounds;

    /**
     * Draw motion paths and key positions
     */
    public final void draw(Canvas c, int drawMode, int currentFrame, Motion motion, int w, int h) {

        // paint region and start-end lines
        Paint paint = guidePaint;
        int[] pointT = pointTypes;

        // Mode 4 looks at the first pointCount type entries. Any type 1 entry adds the start-end
        // line, and any type 0 entry adds the bounding lines.
        if (drawMode == 4) {
            boolean hasDrawVector = false;
            boolean hasDrawRect = false;
            for (int i = 0; i < pointCount; i++) {
                if (pointT[i] == 1) {
                    hasDrawVector = true;
                }
                if (pointT[i] == 0) {
                    hasDrawRect = true;
                }
            }
            if (hasDrawVector) {
                c.drawLine(points[0], points[1], points[points.length - 2],
                        points[points.length - 1], paint);
            }
            if (hasDrawRect) {
                drawBoundingRect(c);
            }
        }
        if (drawMode == 2) {
            c.drawLine(points[0], points[1], points[points.length - 2],
                    points[points.length - 1], paint);
        }
        if (drawMode == 3) {
            drawBoundingRect(c);
        }

        // Draw the object path
        c.drawLines(points, dataPaint);

        int width = 0;
        int height = 0;
        // a circle that is the endpoint
        Paint oPaint = endpointPaint;

        Paint paint3 = pathPaint;

        // Without a view, width and height stay 0, and the axis measure then treats the view as
        // having no size.
        if (motion.getView() != null) {
            width = motion.getView().getWidth();
            height = motion.getView().getHeight();
        }

        // a diamonds pointing to the next point;
        for (int i = 1; i < currentFrame - 1; i++) {
            // The loop covers keys 1 through currentFrame - 2. In mode 4, a key is skipped when
            // the type before it is 0.
            if (drawMode == 4 && pointTypes[i - 1] == 0) {
                continue;
            }
            float x = keyPositions[i * 2];
            float y = keyPositions[i * 2 + 1];
            path.reset();
            // Diamond with 10-pixel half-diagonals, centred on the key position.
            path.moveTo(x, y + 10);
            path.lineTo(x + 10, y);
            path.lineTo(x, y - 10);
            path.lineTo(x - 10, y);
            path.close();
            int oldKey = i - 1;
            motion.getKeyFrame(oldKey);
            if (drawMode == 4) {
                if (pointTypes[oldKey] == 1) {

                    drawDiagonalMeasure(c, x, y);
                } else if (pointTypes[oldKey] == 0) {
                    drawHorizontalMeasure(c, x, y);
                } else if (pointTypes[oldKey] == 2) {
                    drawAxisMeasure(c, x, y, width, height, w, h);
                }
                c.drawPath(path, paint3);
            }
            if (drawMode == 2) {
                drawDiagonalMeasure(c, x, y);
            }
            if (drawMode == 3) {
                drawHorizontalMeasure(c, x, y);
            }
            if (drawMode == 6) {
                drawAxisMeasure(c, x, y, width, height, w, h);
            }
            c.drawPath(path, paint3);
        }
        // The endpoint circles need at least one x,y pair.
        if (points.length > 1) {
            c.drawCircle(points[0], points[1], 8f, oPaint);
            c.drawCircle(points[points.length - 2], points[points.length - 1], 8f, oPaint);
        }
    }

    /**
     * draw measure for path at x and y
     */
    public final void drawAxisMeasure(Canvas c, float x, float y, int width2, int height2, int w, int h) {

        float labelx1;
        // Fraction of the free width w - width2 that the view's centre has crossed, rounded to two
        // decimals. For example, x 150, width2 100 and w 500 give 100 * 100 / 400 + 0.5 = 25.5,
        // which truncates to 25, so the label is 0.25. width2 / 2 is an integer division.
        String label = "" + (int) ((x - width2 / 2) * 100f / (w - width2) + 0.5) / 100f;
        Paint p = textPaint;
        p.getTextBounds(label, 0, label.length(), textBounds);

        c.drawText(label, (x / 2) - (textBounds.width() / 2) + 0, y - 20, p);
        c.drawLine(x, y, 0f, y, guidePaint);
        labelx1 = 1;
        // The same calculation on the vertical axis, using height2 and h.
        String label1 = "" + (int) ((y - height2 / 2) * 100f / (h - height2) + 0.5) / 100f;
        p.getTextBounds(label1, 0, label1.length(), textBounds);
        c.drawText(label1, x + 5, 0 - (y / 2 - textBounds.height() / 2), p);
        c.drawLine(x, y, x, labelx1, guidePaint);
    }

    /**
     * draw measure for path at x and y
     */
    public final void drawDiagonalMeasure(Canvas c, float x, float y) {
        float x1 = points[0];
        float y1 = points[1];
        float x2 = points[points.length - 2];
        float y2 = points[points.length - 1];
        // The start-to-end length normalises the direction vector. It is zero when the endpoints
        // coincide, and the divisions then give non-finite values.
        float length = (float) Math.hypot(x1 - x2, y1 - y2);
        float ux = x2 - x1; // up vector x
        float uy = y2 - y1; // up vector y
        float ulen = length; // up vector length
        // normalize u
        ux /= ulen;
        uy /= ulen;

        // p = v.ú (dot product)
        float p = (x - x1) * ux + (y - y1) * uy; // project on to u
        // calculate projection vector
        ux *= p;
        uy *= p;

        float p2x = ux + x1;
        float p2y = uy + y1;

        Path pat = new Path();
        pat.moveTo(x, y);

        pat.lineTo(p2x, p2y);

        // p is reused here for the perpendicular distance from (x, y) to its projection on the
        // start-end line.
        p = (float) Math.hypot(p2x - x, p2y - y);
        {
            // The distance as a fraction of the line length, truncated to two decimals. For
            // example, start (0,0), end (100,0) and point (50,30) project to (50,0), so the
            // distance is 30 and the label is 0.3.
            String label = "" + (int) (p * 100f / ulen) / 100f;
            Paint p0 = textPaint;
            p0.getTextBounds(label, 0, label.length(), textBounds);
            float off = p / 2 - textBounds.width() / 2;

            c.drawTextOnPath(label, pat, off, -20, p0);

        }
        c.drawLine(x, y, p2x, p2y, guidePaint);
    }

    /**
     * draw measure for path at x and y
     */
    public final void drawHorizontalMeasure(Canvas c, float x, float y) {
        float x1 = points[0];
        float y1 = points[1];
        float x2 = points[points.length - 2];
        float y2 = points[points.length - 1];
        // Horizontal fraction measured from the leftmost endpoint. For example, x1 100, x2 300 and
        // x 150 give 50 * 100 / 200 + 0.5 = 25.5, so the label is 0.25.
        String label = "" + (int) ((x - Math.min(x1, x2)) * 100f / Math.abs(x2 - x1) + 0.5) / 100f;

        Paint p = textPaint;
        p.getTextBounds(label, 0, label.length(), textBounds);
        float x0 = Math.min(x1, x2);
        float y0 = Math.max(y1, y2);
        float width = x - x0;
        float off2 = width / 2 - textBounds.width() / 2;
        c.drawText(label, x0 + off2, y - 20, p);
        c.drawLine(x, y, Math.min(x1, x2), y, guidePaint);
        // Vertical fraction measured upward from y0, the larger endpoint y in screen coordinates.
        label = "" + (int) ((y0 - y) * 100f / Math.abs(y1 - y2) + 0.5) / 100f;
        p.getTextBounds(label, 0, label.length(), textBounds);
        float height = y0 - y;
        float off1 = height / 2 - textBounds.height() / 2;
        c.drawText(label, x + 5, y0 - off1, p);
        c.drawLine(x, y, x, Math.max(y1, y2), guidePaint);
    }

    /**
     * draw a bounding rectangle for the path
     */
    public final void drawBoundingRect(Canvas c) {
        int left = 0;
        int top = 1;
        int right = points.length - 2;
        int bottom = points.length - 1;
        // The first line runs horizontally from the smaller to the larger x, at the larger y. The
        // second runs vertically at the smaller x, from the smaller to the larger y.
        float l = Math.min(points[left], points[right]);
        float t = Math.max(points[top], points[bottom]);
        float r = Math.max(points[left], points[right]);
        float b = Math.max(points[top], points[bottom]);
        c.drawLine(l, t, r, b, guidePaint);
        l = Math.min(points[left], points[right]);
        t = Math.min(points[top], points[bottom]);
        r = Math.min(points[left], points[right]);
        b = Math.max(points[top], points[bottom]);
        c.drawLine(l, t, r, b, guidePaint);
    }
}
