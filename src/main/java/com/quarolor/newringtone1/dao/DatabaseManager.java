package com.quarolor.newringtone1.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.quarolor.newringtone1.entitys.AudioEntity;
import com.quarolor.newringtone1.entitys.WallpaperEntity;

/**
 * The app's local database, one instance for the whole app. Main-thread queries are allowed,
 * since the first-run download and the favourite toggle write from the main thread.
 */
@Database(entities = {AudioEntity.class, WallpaperEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {

    // Shared by all callers and set once, under the class lock, in getInstance.
    private static DatabaseManager instance;

    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the database from holding an activity alive. If an
            // entity changes without a version bump, Room fails when it opens the database.
            instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "ringtone.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public abstract AudioEntityDao getAudioEntityDao();

    public abstract WallpaperEntityDao getWallpaperEntityDao();
}
