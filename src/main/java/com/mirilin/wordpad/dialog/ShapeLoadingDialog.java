package com.mirilin.wordpad.dialog;

/**
 * Declares no members; CompleteFragment keeps a field of this type and never calls it.
 */
public class ShapeLoadingDialog {
}
