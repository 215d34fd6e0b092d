/*
 * Pulls the rack.session cookie value out of a response's Set-Cookie header.
 */
package com.ixlalin.tasker.data.remote.lib

import okhttp3.Headers
import kotlin.text.Regex

object CookieParser {
  val PARSER_REGEX: Regex = Regex("(?<=rack.session=)(.+?)(?=;)")

  fun parseCookie(headers: Headers): String {
    val cookieHeader = headers.get("Set-Cookie") ?: return ""
    // The lookarounds make the whole match the text between "rack.session=" and the next ";". A
    // missing header, or a value with no trailing ";", yields an empty string.
    return PARSER_REGEX.find(cookieHeader)?.groups?.get(0)?.value ?: ""
  }
}
