/*
 * GreenDAO entity for the DOWNLOAD_RECORD table; DownloadRecordDao builds it through the
 * three-argument constructor when reading rows and writes into it through the setters when
 * refreshing.
 */
package com.mirilin.wordpad.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A downloaded item that the collection list shows with its title and image.
 */
@Entity
public class DownloadRecord {
    /**
     * Null until inserted, when DownloadRecordDao.updateKeyAfterInsert stores the new row id.
     */
    @Id(autoincrement = true)
    private Long id;
    private String title;
    /**
     * May stay null; DownloadRecordDao then leaves its column as SQL NULL.
     */
    private String imageUrl;

    public DownloadRecord(Long id, String title, String imageUrl) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
    }

    public DownloadRecord() {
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

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
