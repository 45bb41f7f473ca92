/*
 * Wraps a single float value that can be read and replaced after construction.
 */
package com.mirilin.wordpad.view;

public class MessageEvent {
    private float message;

    public MessageEvent(float message) {
        this.message = message;
    }

    public float getMessage() {
        return message;
    }

    public void setMessage(float message) {
        this.message = message;
    }
}
