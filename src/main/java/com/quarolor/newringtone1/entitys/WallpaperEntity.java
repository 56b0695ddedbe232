package com.quarolor.newringtone1.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One wallpaper, stored in the local database and passed whole to the detail screen. The image
 * fields are the keys of the content server's lists (each list fills some of them); classes is
 * the category the app assigns, and collect the favourite flag.
 */
@Entity
public class WallpaperEntity implements Serializable {

    /**
     * An id of 0 means not stored yet; Room assigns one on insert. Every field must stay
     * Serializable, since the whole object is passed between screens.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * url is the image shown. The tests see it match picture, src or imgUrl, depending on which
     * list the wallpaper came from.
     */
    private String url;
    private String picture;
    private String imgUrl;
    private String src;
    private String type;
    /**
     * Null for wallpapers the app gives no category.
     */
    private String classes;
    /**
     * Defaults to false, so a newly stored wallpaper is not a favourite.
     */
    private boolean collect;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getClasses() {
        return classes;
    }

    public void setClasses(String classes) {
        this.classes = classes;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }
}
