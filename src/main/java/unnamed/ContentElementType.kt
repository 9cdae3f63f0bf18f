/*
 * Lists seven kinds of content element, from paragraphs and spans to links and strings.
 */
package unnamed

enum class ContentElementType {
    Paragraph,
    Span,
    VerbatimTts,
    Url,
    Link,
    Clickable,
    String
}
