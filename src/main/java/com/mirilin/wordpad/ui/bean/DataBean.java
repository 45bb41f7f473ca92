package com.mirilin.wordpad.ui.bean;

/**
 * One banner page: the address of its image.
 */
public class DataBean {
    public String imageUrl;

    public DataBean(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
