package com.raltetia.modelmapper.utils

import com.raltetia.modelmapper.uimodel.CreativeLink

/**
 * Creates an HTML anchor tag string from a CreativeLink.
 *
 * This extension function constructs an HTML anchor element `<a>` using the
 * `url` property of the `CreativeLink` as the `href` attribute, and the `title`
 * property as the displayed link text.
 *
 * @receiver CreativeLink The `CreativeLink` object that provides the URL and
 * display title for the anchor tag.
 * @return String A string representing the HTML anchor tag. This string includes the `<a>` tag
 * with the `href` attribute set to `url` and the `title` as the text content.
 */
internal fun CreativeLink.transformToAnchorTag() = "<a href=\"%s\">%s</a>".format(url, title)
