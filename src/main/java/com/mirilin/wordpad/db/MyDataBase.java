/*
 * Room database holding the single wordpad table, built lazily once and read through entityDao.
 */
package com.mirilin.wordpad.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.mirilin.wordpad.db.entity.WordpadEntity;

/**
 * The app's one task database.
 */
@Database(entities = {WordpadEntity.class}, version = 1, exportSchema = false)
public abstract class MyDataBase extends RoomDatabase {
    // volatile lets the double-checked locking below see a fully built instance.
    private static volatile MyDataBase instance;

    public static MyDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (MyDataBase.class) {
                if (instance == null) {
                    // The application context keeps the singleton from holding an activity;
                    // contexts passed on later calls are ignored.
                    instance = Room.databaseBuilder(context.getApplicationContext(), MyDataBase.class, "wordpad.db").build();
                }
            }
        }
        return instance;
    }

    public abstract EntityDao entityDao();
}
