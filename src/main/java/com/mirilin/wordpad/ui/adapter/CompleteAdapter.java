package com.mirilin.wordpad.ui.adapter;

/**
 * Declares no members; its page keeps a field of this type and never calls it.
 */
public class CompleteAdapter {
}
