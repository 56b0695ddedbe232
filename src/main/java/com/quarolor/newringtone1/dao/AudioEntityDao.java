package com.quarolor.newringtone1.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.quarolor.newringtone1.entitys.AudioEntity;

import java.util.List;

/**
 * Audio track table; every query returns rows in insertion (id) order.
 */
@Dao
public interface AudioEntityDao {

    /**
     * Inserts the whole list. A row whose id already exists aborts the insert, which is Room's
     * default conflict rule.
     */
    @Insert
    void insert(List<AudioEntity> list);

    /**
     * Loads every track at once and returns an empty list on an empty table.
     */
    @Query("SELECT * FROM AudioEntity ORDER BY id")
    List<AudioEntity> queryAll();

    /** The first limit rows. */
    @Query("SELECT * FROM AudioEntity ORDER BY id LIMIT :limit")
    List<AudioEntity> queryList(int limit);

    /** At most limit rows, skipping the first offset. */
    @Query("SELECT * FROM AudioEntity ORDER BY id LIMIT :limit OFFSET :offset")
    List<AudioEntity> queryPage(int offset, int limit);
}
