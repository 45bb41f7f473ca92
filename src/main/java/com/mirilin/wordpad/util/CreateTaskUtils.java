/*
 * Runs insert, update, delete and by-type queries on WordpadEntity rows through MyDataBase's DAO,
 * each on a newly started thread, and reports the outcome through listeners. Callbacks run on that
 * worker thread, so callers must switch to the main thread before touching views. Each call starts
 * its own thread, so calls made close together are not ordered against each other.
 */
package com.mirilin.wordpad.util;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.mirilin.wordpad.db.MyDataBase;
import com.mirilin.wordpad.db.entity.WordpadEntity;

import java.util.List;

public class CreateTaskUtils {

    /**
     * A new entry is always stored with the boolean flag false and is built without an id.
     */
    public static void setCreateTask(Context context, String textString, String dateString, String detailedString, int typeValue, CreateTaskListener createTaskListener) {
        new Thread(() -> {
            MyDataBase.getInstance(context).entityDao().insertTask(new WordpadEntity(dateString, typeValue, textString, false, detailedString));
            // Called only after the insert returns; an exception from the DAO ends the thread
            // without calling the listener.
            createTaskListener.result();
        }).start();

    }

    /**
     * Rebuilds the whole entity from id and the given values, so every column gets the passed
     * value, not only the ones that changed.
     */
    public static void setModifyTask(Context context,int id, String textString, String dateString, String detailedString, int typeValue, boolean taskResult, CreateTaskListener createTaskListener) {
        new Thread(() -> {
            MyDataBase.getInstance(context).entityDao().updateTask(new WordpadEntity(id,dateString, typeValue, textString, taskResult, detailedString));
            createTaskListener.result();
        }).start();

    }

    public static void setDeleteTask(Context context,int id, String textString, String dateString, String detailedString, int typeValue, boolean taskResult, CreateTaskListener createTaskListener) {
        new Thread(() -> {
            MyDataBase.getInstance(context).entityDao().deleteTask(new WordpadEntity(id,dateString, typeValue, textString, taskResult, detailedString));
            createTaskListener.result();
        }).start();

    }


    // Loads entries of the given type on a background thread and reports at most the first three
    public static void setTask(Context context, int type, TaskListener<List<WordpadEntity>> taskListener) {

        try {
            new Thread(() -> {
                // Runs on the worker thread; the result is never passed back to the calling
                // thread.
                List<WordpadEntity> data = MyDataBase.getInstance(context).entityDao().getTasksByType(type);
                if (data != null && data.size() > 0) {
                    Log.d("TAG", "数据: " + new Gson().toJson(data));
                    if (data.size() > 3) {
                        // subList is a view of the query's list. For example, five rows report
                        // rows 0 to 2.
                        List<WordpadEntity> wordpadEntities = data.subList(0, 3);
                        taskListener.result(wordpadEntities);
                    } else {
                        taskListener.result(data);
                    }

                }else {
                    // A null or empty result reports the string "0" as the error, unlike the
                    // messages from exceptions.
                    taskListener.error("0");
                }

            }).start();
        } catch (Exception e) {
            // Covers only starting the thread; exceptions inside the query thread never reach
            // error.
            taskListener.error(e.getMessage());
            e.printStackTrace();
        }

    }

    public interface TaskListener<T> {
        public void result(T t);

        public void error(String message);
    }


    public interface CreateTaskListener {
        public void result();

    }
}
