/*
 * Holds no fields itself; the row data lives in the static nested RowsBean, which is read and
 * written only through plain getters and setters.
 */
package com.mirilin.wordpad.entity;

/**
 * A category list; each row has an image, a name and a description.
 */
public class CategoryBean {

    /**
     * Static, so rows can be built without a CategoryBean; every field starts null until it is
     * set.
     */
    public static class RowsBean {
        private String categoryImage;
        private String categoryName;
        private String description;

        public String getCategoryImage() {
            return categoryImage;
        }

        public void setCategoryImage(String categoryImage) {
            this.categoryImage = categoryImage;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
