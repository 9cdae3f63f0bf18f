/*
 * Names the three parts of a slider: both thumbs and the track.
 */
package unnamed

enum class SliderPart {
    ENDTHUMB, STARTTHUMB, TRACK
}
