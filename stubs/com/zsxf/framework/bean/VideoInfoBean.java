package com.zsxf.framework.bean;

/**
 * Stand-in for the maker's back end (com.zsxf.framework), which cannot be had here: one video of a
 * content list.
 */
public class VideoInfoBean {
    private String title;
    private String coverImage;
    private String duration;
    private String tags;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }
}
