/*
 * Checks that CookieParser.parseCookie returns the rack.session value from a response's Set-Cookie
 * headers. It takes the text up to the first semicolon of the last such header, or gives an empty
 * string.
 */
package com.ixlalin.tasker.data.remote

import com.ixlalin.tasker.data.remote.lib.CookieParser
import okhttp3.Headers
import org.junit.Assert.assertEquals
import org.junit.Test

class CookieParserTest {

    /**
     * Adds one Set-Cookie entry per argument, in argument order.
     */
    private fun headers(vararg setCookies: String): Headers =
        Headers.Builder().apply { setCookies.forEach { add("Set-Cookie", it) } }.build()

    @Test
    fun takesTheRackSessionValueUpToTheFirstSemicolon() {
        val value = "BAh7CEkiD3Nlc3Npb25faWQGOgZFVEkiRWE3%0AZDk1--3f2a9c1b7e"
        assertEquals(value, CookieParser.parseCookie(headers("rack.session=$value; path=/; HttpOnly")))
    }

    @Test
    fun readsOnlyTheLastSetCookieHeader() {
        // When the session cookie is not in the last header, the result is empty even though the
        // cookie is present.
        assertEquals("abc", CookieParser.parseCookie(headers("_ga=GA1.2; path=/", "rack.session=abc; path=/")))
        assertEquals("", CookieParser.parseCookie(headers("rack.session=abc; path=/", "_ga=GA1.2; path=/")))
    }

    @Test
    fun givesEmptyWithoutHeaderOrWithoutSemicolon() {
        assertEquals("", CookieParser.parseCookie(headers()))
        // Without a semicolon, the value isn't taken at all.
        assertEquals("", CookieParser.parseCookie(headers("rack.session=abc")))
    }
}
