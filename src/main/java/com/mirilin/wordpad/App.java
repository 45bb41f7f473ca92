package com.mirilin.wordpad;

import android.app.Application;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.mirilin.wordpad.entity.dao.DaoMaster;
import com.mirilin.wordpad.entity.dao.DaoSession;

/**
 * Starts utilcodex, which also keeps the list of open activities, and opens the one GreenDAO
 * session of saved records.
 */
public class App extends Application {
    private static DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "wordpad-records.db");
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Finishes every open activity, which closes the app.
     */
    public static void exitAPP() {
        ActivityUtils.finishAllActivities();
    }
}
