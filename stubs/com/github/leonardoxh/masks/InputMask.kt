// Stand-in for the masks library's InputMask (com.github.leonardoxh.masks), which no registry here serves.
// A TextWatcher that keeps an EditText's text in the shape of a mask: each '#' takes the next digit typed,
// any other character of the mask is put in by itself; typing past the mask's length is dropped.
// For "###.###.###-##", typing 12345678901 shows 123.456.789-01.
package com.github.leonardoxh.masks

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class InputMask(
    private val editText: EditText,
    private val mask: String
) : TextWatcher {

    private var isUpdating = false
    private var oldText = ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        oldText = s?.toString().orEmpty()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (isUpdating || s == null) return
        var digits = unmask(s.toString())
        // Deleting only a mask character removes the digit before it, so backspace is not stuck on it.
        if (s.length < oldText.length && digits == unmask(oldText) && digits.isNotEmpty()) {
            digits = digits.dropLast(1)
        }
        val masked = apply(digits)
        if (masked == s.toString()) return
        isUpdating = true
        s.replace(0, s.length, masked)
        editText.setSelection(masked.length.coerceAtMost(editText.text.length))
        isUpdating = false
    }

    private fun unmask(text: String): String = text.filter { it.isDigit() }

    private fun apply(digits: String): String {
        val out = StringBuilder()
        var i = 0
        for (m in mask) {
            if (i >= digits.length) break
            if (m == '#') {
                out.append(digits[i++])
            } else {
                out.append(m)
            }
        }
        return out.toString()
    }
}
