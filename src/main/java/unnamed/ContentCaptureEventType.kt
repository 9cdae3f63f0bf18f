/*
 * Names two events: a view appearing and a view disappearing.
 */
package unnamed

enum class ContentCaptureEventType {
	VIEW_APPEAR,

	VIEW_DISAPPEAR
}
