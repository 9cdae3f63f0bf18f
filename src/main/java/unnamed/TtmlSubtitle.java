/*
 * Holds one parsed TTML document and answers media3 Subtitle queries against it. The constructor
 * gathers every event time in the element tree into a sorted, duplicate-free array, which the
 * event-time methods index and search. For one timestamp, getCues collects image references and
 * styled text per region. It then turns each image into a bitmap cue and each region's text into a
 * whitespace-normalized text cue, both placed using the region table.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Pair;

import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.ttml.TtmlStyle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public final class TtmlSubtitle implements Subtitle {
    public final TtmlElement root;
    /**
     * Region layouts keyed by region id. Every region id in the collected output must be present
     * here, or getCues fails in Assertions.checkNotNull.
     */
    public final HashMap<String, SubtitleRegion> regions;
    /**
     * Base64 image data keyed by image id.
     */
    public final HashMap<String, String> images;
    public final Map<String, TtmlStyle> styles;
    public final long[] eventTimes;

    public TtmlSubtitle(TtmlElement root, HashMap<String, TtmlStyle> globalStyles, HashMap<String, SubtitleRegion> regions, HashMap<String, String> images) {
        this.root = root;
        this.regions = regions;
        this.images = images;
        // A read-only view, so later changes to the passed map still show through it.
        this.styles = Collections.unmodifiableMap(globalStyles);
        root.getClass();
        // The TreeSet sorts and deduplicates. For example, times 0, 2000000, 1000000 and 2000000
        // become the array [0, 1000000, 2000000].
        TreeSet treeSet = new TreeSet();
        root.collectEventTimes(treeSet, false);
        long[] times = new long[treeSet.size()];
        Iterator it = treeSet.iterator();
        int i = 0;
        while (it.hasNext()) {
            times[i] = ((Long) it.next()).longValue();
            i++;
        }
        this.eventTimes = times;
    }

    @Override // androidx.media3.extractor.text.Subtitle
    public final List<Cue> getCues(long timeUs) {
        TtmlElement node = this.root;
        node.getClass();
        ArrayList imageOutputs = new ArrayList();
        // Images and text are both collected against the root's region id. Styles are then applied
        // to the text outputs only.
        node.collectImages(timeUs, node.regionId, imageOutputs);
        // Sorted by region id, so text cues come out in ascending region-id order, after all image
        // cues.
        TreeMap textOutputs = new TreeMap();
        node.collectText(timeUs, false, node.regionId, textOutputs);
        node.applyStyles(timeUs, this.styles, this.regions, node.regionId, textOutputs);
        ArrayList cues = new ArrayList();
        Iterator it = imageOutputs.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            String imageData = this.images.get(pair.second);
            // Image references with no matching data in images are skipped instead of failing.
            if (imageData == null) {
                continue;
            }
            byte[] decode = Base64.decode(imageData, 0);
            Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            SubtitleRegion region = (SubtitleRegion) Assertions.checkNotNull(this.regions.get(pair.first));
            float position = region.position;
            // Image cues anchor their position at the start (0 is Cue.ANCHOR_TYPE_START) and place
            // their line as a fraction (0 is Cue.LINE_TYPE_FRACTION). The region height becomes
            // the bitmap height.
            Cue.Builder positionAnchor = new Cue.Builder().setBitmap(decodeByteArray).setPosition(position).setPositionAnchor(0);
            Cue.Builder verticalType = positionAnchor.setLine(region.line, 0).setLineAnchor(region.lineAnchor).setSize(region.width).setBitmapHeight(region.height).setVerticalType(region.verticalType);
            cues.add(verticalType.build());
        }
        for (Map.Entry entry : (Set<Map.Entry>) textOutputs.entrySet()) {
            SubtitleRegion region = (SubtitleRegion) Assertions.checkNotNull(this.regions.get(entry.getKey()));
            Cue.Builder builder = (Cue.Builder) entry.getValue();
            SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) Assertions.checkNotNull(builder.getText());
            // Text covered by DeletedTextSpan is removed first, so the whitespace passes below see
            // only the text that will be shown.
            DeletedTextSpan[] deletedSpans = (DeletedTextSpan[]) spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), DeletedTextSpan.class);
            for (DeletedTextSpan span : deletedSpans) {
                spannableStringBuilder.replace(spannableStringBuilder.getSpanStart(span), spannableStringBuilder.getSpanEnd(span), "");
            }
            // Collapse runs of spaces and trim spaces around line breaks and at both ends
            for (int index = 0; index < spannableStringBuilder.length(); index++) {
                if (spannableStringBuilder.charAt(index) == ' ') {
                    // For "a   b", the space at index 1 has end 4, so two extra spaces are deleted
                    // starting at index 1, leaving "a b".
                    int start = index + 1;
                    int end = start;
                    while (end < spannableStringBuilder.length() && spannableStringBuilder.charAt(end) == ' ') {
                        end++;
                    }
                    int extraSpaces = end - start;
                    if (extraSpaces > 0) {
                        spannableStringBuilder.delete(index, index + extraSpaces);
                    }
                }
            }
            // Runs are already single spaces at this point, so removing one character clears every
            // leading space.
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(0) == ' ') {
                spannableStringBuilder.delete(0, 1);
            }
            // The bound length() - 1 is re-read on every pass, so index + 1 stays valid while
            // characters are deleted.
            for (int index = 0; index < spannableStringBuilder.length() - 1; index++) {
                if (spannableStringBuilder.charAt(index) == '\n') {
                    int next = index + 1;
                    if (spannableStringBuilder.charAt(next) == ' ') {
                        spannableStringBuilder.delete(next, index + 2);
                    }
                }
            }
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == ' ') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            for (int index = 0; index < spannableStringBuilder.length() - 1; index++) {
                if (spannableStringBuilder.charAt(index) == ' ') {
                    int next = index + 1;
                    if (spannableStringBuilder.charAt(next) == '\n') {
                        // Drops a space that comes before a line break, so "a \nb" becomes "a\nb".
                        spannableStringBuilder.delete(index, next);
                    }
                }
            }
            // Only one trailing line break is removed.
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == '\n') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            // Unlike image cues, text cues take their line type and text size from the region.
            builder.setLine(region.line, region.lineType);
            builder.setLineAnchor(region.lineAnchor);
            builder.setPosition(region.position);
            builder.setSize(region.width);
            builder.setTextSize(region.textSize, region.textSizeType);
            builder.setVerticalType(region.verticalType);
            cues.add(builder.build());
        }
        return cues;
    }

    @Override // androidx.media3.extractor.text.Subtitle
    public final long getEventTime(int i) {
        // Indexes the sorted, distinct times. An index outside 0 to getEventTimeCount() - 1 throws
        // ArrayIndexOutOfBoundsException.
        return this.eventTimes[i];
    }

    @Override // androidx.media3.extractor.text.Subtitle
    public final int getEventTimeCount() {
        return this.eventTimes.length;
    }

    @Override // androidx.media3.extractor.text.Subtitle
    public final int getNextEventTimeIndex(long timeUs) {
        long[] times = this.eventTimes;
        // Finds the first time strictly greater than timeUs. With times [0, 1000000, 2000000],
        // timeUs 1000000 gives 2, while timeUs 2000000 gives 3, which is past the end, so -1 is
        // returned.
        int binarySearchCeil = Util.binarySearchCeil(times, timeUs, false, false);
        return binarySearchCeil < times.length ? binarySearchCeil : -1;
    }
}
