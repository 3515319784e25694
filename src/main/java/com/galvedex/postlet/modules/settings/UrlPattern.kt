/*
 * Compiled regexes whose groups capture the leasing path prefix, the segment before /lease/ and
 * the segment after it.
 */
package com.galvedex.postlet.modules.settings

import java.util.regex.Pattern

object UrlPattern {
    val LEASE_SELF_SERVE: Pattern = Pattern.compile("(${UrlPaths.LEASING_PROPERTY_PATH})(.*)/lease/(.*)(?:/selfServe)")
    val LEASE_SATELLITE: Pattern = Pattern.compile("(${UrlPaths.LEASING_PROPERTY_PATH})(.*)/lease/(.*)")
}
