package com.mirilin.wordpad.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.mirilin.wordpad.db.entity.WordpadEntity;

import java.util.List;

@Dao
public interface EntityDao {
    @Insert
    void insertTask(WordpadEntity entity);

    @Update
    void updateTask(WordpadEntity entity);

    @Delete
    void deleteTask(WordpadEntity entity);

    /**
     * The tasks of one quadrant, oldest first.
     */
    @Query("SELECT * FROM wordpad WHERE taskType = :type ORDER BY id")
    List<WordpadEntity> getTasksByType(int type);

    /**
     * The tasks that are done (true) or not done (false), oldest first.
     */
    @Query("SELECT * FROM wordpad WHERE taskResult = :result ORDER BY id")
    List<WordpadEntity> getTasksByResult(boolean result);
}
