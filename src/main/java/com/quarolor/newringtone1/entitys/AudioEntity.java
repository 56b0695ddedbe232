package com.quarolor.newringtone1.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One audio track, stored in the local database; the fields are the keys of the content
 * server's audio list, and imgUrl is filled from a wallpaper when the list is stored.
 */
@Entity
public class AudioEntity {

    /**
     * With autoGenerate, an id of 0 counts as unset, so Room gives each new row its own id on
     * insert and rows built from the server can leave it 0.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String title;
    private String audio;
    private String imgUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
