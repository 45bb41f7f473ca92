/*
 * Holds one DAO per entity for the session that App opens. The constructor clones each config from
 * the map DaoMaster built and gives the clone the chosen identity scope. It then creates the DAO
 * on that config and registers the DAO under its entity class, so generic calls such as
 * queryBuilder(DownloadRecord.class) in BaseMapper find it.
 */
package com.mirilin.wordpad.entity.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.mirilin.wordpad.entity.DownloadRecord;
import com.mirilin.wordpad.entity.Records;
import com.mirilin.wordpad.entity.VideoBean;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Clones, so this session's identity caches stay apart from the master's configs and from
     * other sessions.
     */
    private final DaoConfig downloadRecordDaoConfig;
    private final DaoConfig recordsDaoConfig;
    private final DaoConfig videoBeanDaoConfig;

    private final DownloadRecordDao downloadRecordDao;
    private final RecordsDao recordsDao;
    private final VideoBeanDao videoBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Needs DownloadRecordDao to be registered in DaoMaster, or get returns null and clone
        // throws.
        downloadRecordDaoConfig = daoConfigMap.get(DownloadRecordDao.class).clone();
        downloadRecordDaoConfig.initIdentityScope(type);

        recordsDaoConfig = daoConfigMap.get(RecordsDao.class).clone();
        recordsDaoConfig.initIdentityScope(type);

        videoBeanDaoConfig = daoConfigMap.get(VideoBeanDao.class).clone();
        videoBeanDaoConfig.initIdentityScope(type);

        downloadRecordDao = new DownloadRecordDao(downloadRecordDaoConfig, this);
        recordsDao = new RecordsDao(recordsDaoConfig, this);
        videoBeanDao = new VideoBeanDao(videoBeanDaoConfig, this);

        registerDao(DownloadRecord.class, downloadRecordDao);
        registerDao(Records.class, recordsDao);
        registerDao(VideoBean.class, videoBeanDao);
    }

    public void clear() {
        // Drops the cached entities of all three DAOs; later loads build new objects from the
        // database.
        downloadRecordDaoConfig.clearIdentityScope();
        recordsDaoConfig.clearIdentityScope();
        videoBeanDaoConfig.clearIdentityScope();
    }

    public DownloadRecordDao getDownloadRecordDao() {
        return downloadRecordDao;
    }

    public RecordsDao getRecordsDao() {
        return recordsDao;
    }

    public VideoBeanDao getVideoBeanDao() {
        return videoBeanDao;
    }

}
