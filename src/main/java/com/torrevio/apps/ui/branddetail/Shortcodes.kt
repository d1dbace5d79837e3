package com.torrevio.apps.ui.branddetail

/**
 * Matches a WordPress-style shortcode [tag attrs]content[/tag] or [tag attrs /]. Groups: 1 opening
 * "[" escape, 2 tag, 3 attribute text, 4 self-closing "/", 5 inner content, 6 closing "]" escape.
 */
fun shortcodeRegex(tag: String): Regex {
    val name = Regex.escape(tag)
    return Regex(
        "\\[(\\[?)($name)(?![\\w-])([^\\]/]*(?:/(?!\\])[^\\]/]*)*?)" +
            "(?:(/)\\]|\\](?:([^\\[]*+(?:\\[(?!/\\2\\])[^\\[]*+)*+)\\[/\\2\\])?)(\\]?)"
    )
}
