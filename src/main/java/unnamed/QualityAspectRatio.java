/*
 * Value type that pairs a camera Quality with an int aspect ratio. Equality, hashing and text
 * output are built from both fields.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.camera.video.Quality;

public final class QualityAspectRatio extends VideoQualities.QualityRatio {
  public final Quality quality;
  public final int aspectRatio;

  public QualityAspectRatio(Quality quality, int aspectRatio) {
    // A null quality is rejected here with a NullPointerException, so the other methods can use
    // quality without checks.
    if (quality != null) {
      this.quality = quality;
      this.aspectRatio = aspectRatio;
      return;
    }
    throw new NullPointerException("Null quality");
  }

  @Override
  public final int getAspectRatio() {
    return this.aspectRatio;
  }

  @Override
  @NonNull
  public final Quality getQuality() {
    return this.quality;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // The comparison goes through the abstract getters, so this equals any QualityRatio
    // implementation that holds the same quality and ratio.
    if (obj instanceof VideoQualities.QualityRatio) {
      VideoQualities.QualityRatio other = (VideoQualities.QualityRatio) obj;
      if (this.quality.equals(other.getQuality()) && this.aspectRatio == other.getAspectRatio()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Combines the same two fields that equals compares, so equal objects hash alike; for a
    // quality hash h and ratio 1, the result is ((h ^ 1000003) * 1000003) ^ 1, with int overflow
    // wrapping.
    return ((this.quality.hashCode() ^ 1000003) * 1000003) ^ this.aspectRatio;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("QualityRatio{quality=");
    sb.append(this.quality);
    sb.append(", aspectRatio=");
    sb.append(this.aspectRatio);
    sb.append("}");
    return sb.toString();
  }
}
