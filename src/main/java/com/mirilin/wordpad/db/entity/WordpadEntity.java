package com.mirilin.wordpad.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One list task. taskType is its quadrant (0 to 3), taskName its category and taskResult whether
 * it is done.
 */
@Entity(tableName = "wordpad")
public class WordpadEntity {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String taskTime;
    public int taskType;
    public String taskName;
    public boolean taskResult;
    public String taskContent;

    /**
     * A new task; Room gives it its id on insert.
     */
    @Ignore
    public WordpadEntity(String taskTime, int taskType, String taskName, boolean taskResult, String taskContent) {
        this(0, taskTime, taskType, taskName, taskResult, taskContent);
    }

    public WordpadEntity(int id, String taskTime, int taskType, String taskName, boolean taskResult, String taskContent) {
        this.id = id;
        this.taskTime = taskTime;
        this.taskType = taskType;
        this.taskName = taskName;
        this.taskResult = taskResult;
        this.taskContent = taskContent;
    }
}
