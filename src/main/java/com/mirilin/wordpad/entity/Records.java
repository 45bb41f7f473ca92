package com.mirilin.wordpad.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A saved record. A videoId of "temp" marks a temporary one; modify is when it last changed, in ms.
 */
@Entity
public class Records {
    @Id(autoincrement = true)
    private Long id;
    private String videoId;
    private Long modify;

    public Records(Long id, String videoId, Long modify) {
        this.id = id;
        this.videoId = videoId;
        this.modify = modify;
    }

    public Records() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getVideoId() {
        return this.videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public Long getModify() {
        return this.modify;
    }

    public void setModify(Long modify) {
        this.modify = modify;
    }
}
