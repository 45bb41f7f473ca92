/*
 * Callback pair: one method receives a float speed value, the other takes no arguments.
 */
package com.mirilin.wordpad.view;

public interface OnsetSpeedLiner {
    void OnSuccessReceive(final float speed);
    void OnDefailReceive();
}
