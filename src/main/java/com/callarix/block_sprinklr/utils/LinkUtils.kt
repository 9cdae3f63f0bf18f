package com.callarix.block_sprinklr.utils

fun parseMarkdownLinks(input: String): List<MarkdownPart> {
    val parts = mutableListOf<MarkdownPart>()
    val regex = "\\[([^\\]]+)]\\(([^)]+)\\)".toRegex()

    var lastIndex = 0

    val emailRegex = "[a-zA-Z0-9+_.-]+@[a-zA-Z0-9.-]+".toRegex()
    val phoneRegex = "\\+?\\d[\\d\\s()-]{6,}\\d".toRegex()
    val urlRegex = "(https?://[a-zA-Z0-9./?=%&_#:\\-]+)(?<!\\.)".toRegex()
    val plainLinkRegex = "\\b(www\\.[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}(?:/[a-zA-Z0-9./?=_-]*)?)".toRegex()

    fun splitLinkParts(raw: String): List<MarkdownPart> {
        val result = mutableListOf<MarkdownPart>()
        var idx = 0

        // The four patterns are joined as alternatives in this order. At a given position the
        // earliest alternative that matches wins, so an email beats a phone number, URL or www
        // address starting there.
        val allRegex = Regex(
            listOf(
                emailRegex.pattern,
                phoneRegex.pattern,
                urlRegex.pattern,
                plainLinkRegex.pattern
            ).joinToString("|")
        )

        allRegex.findAll(raw).forEach { match ->
            if (idx < match.range.first) {
                result.add(
                    MarkdownPart(
                        text = raw.substring(idx, match.range.first),
                        url = null
                    )
                )
            }
            val value = match.value
            val inferredUrl = when {
                value.matches(emailRegex) -> "mailto:$value"
                value.matches(phoneRegex) -> "tel:$value"
                value.matches(urlRegex) -> value
                value.matches(plainLinkRegex) -> "https://$value"
                else -> null
            }
            result.add(MarkdownPart(text = value, url = inferredUrl))
            idx = match.range.last + 1
        }

        if (idx < raw.length) {
            result.add(MarkdownPart(text = raw.substring(idx), url = null))
        }

        return result
    }

    regex.findAll(input).toList().forEach { match ->
        if (lastIndex < match.range.first) {
            parts += splitLinkParts(input.substring(lastIndex, match.range.first))
        }

        val text = match.groupValues[1]
        val url = match.groupValues[2]
        parts += MarkdownPart(text = text, url = url)

        lastIndex = match.range.last + 1
    }

    if (lastIndex < input.length) {
        parts += splitLinkParts(input.substring(lastIndex))
    }

    return parts
}
