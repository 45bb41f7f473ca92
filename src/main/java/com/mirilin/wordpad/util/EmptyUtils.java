/*
 * True only for non-null text with at least one character.
 */
package com.mirilin.wordpad.util;

public class EmptyUtils {

    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }
}
