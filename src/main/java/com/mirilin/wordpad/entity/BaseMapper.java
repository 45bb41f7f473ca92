/*
 * Reads download records through the GreenDAO session that App opens.
 */
package com.mirilin.wordpad.entity;

import com.mirilin.wordpad.App;
import com.mirilin.wordpad.entity.dao.DownloadRecordDao;

import java.util.List;

public class BaseMapper {

    /**
     * All download records, newest first.
     */
    public static List<DownloadRecord> findAll() {
        // Needs App.onCreate to have run, because the session is null before that.
        return App.getDaoSession().queryBuilder(DownloadRecord.class)
                .orderDesc(DownloadRecordDao.Properties.Id).list();
    }
}
