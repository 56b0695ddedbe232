package com.quarolor.newringtone1.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.quarolor.newringtone1.entitys.WallpaperEntity;

import java.util.List;

/**
 * Wallpaper table; lists come back in insertion (id) order.
 */
@Dao
public interface WallpaperEntityDao {

    /**
     * A row whose id already exists aborts the insert.
     */
    @Insert
    void insert(List<WallpaperEntity> list);

    /**
     * Reads the whole table at once and returns an empty list when it holds no rows.
     */
    @Query("SELECT * FROM WallpaperEntity ORDER BY id")
    List<WallpaperEntity> queryAll();

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM WallpaperEntity WHERE id = :id")
    WallpaperEntity getWallpaperById(int id);

    /** Stores every column of the row with the entity's id (used for the favourite flag). */
    @Update
    void updateWallpaper(WallpaperEntity entity);

    /** Wallpapers whose class is exactly the given text. */
    @Query("SELECT * FROM WallpaperEntity WHERE classes = :classes ORDER BY id")
    List<WallpaperEntity> getWallpapersByClasses(String classes);

    /** Wallpapers whose type contains the given text. */
    @Query("SELECT * FROM WallpaperEntity WHERE type LIKE '%' || :type || '%' ORDER BY id")
    List<WallpaperEntity> searchWallpapersByType(String type);
}
