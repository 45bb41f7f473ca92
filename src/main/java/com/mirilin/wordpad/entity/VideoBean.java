/*
 * GreenDAO entity for the VIDEO_BEAN table; VideoBeanDao reads rows into it through the
 * four-argument constructor and binds its getters, in field order, to the insert and update
 * statements.
 */
package com.mirilin.wordpad.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A watched (type "history") or collected (type "collect") item.
 */
@Entity
public class VideoBean {
    /**
     * Null until inserted; VideoBeanDao.updateKeyAfterInsert then sets the new row id.
     */
    @Id(autoincrement = true)
    private Long id;
    private String title;
    private String coverImage;
    /**
     * Free text: nothing here checks that it is "history" or "collect".
     */
    private String type;

    public VideoBean(Long id, String title, String coverImage, String type) {
        this.id = id;
        this.title = title;
        this.coverImage = coverImage;
        this.type = type;
    }

    public VideoBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverImage() {
        return this.coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
