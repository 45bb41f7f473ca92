/*
 * Declares an empty class with no fields or methods.
 */
package com.mirilin.wordpad.ui.adapter;

public class WorkAdapter {
}
