package com.mirilin.wordpad.util;

import com.mirilin.wordpad.entity.VideoBean;
import com.mirilin.wordpad.entity.dao.DaoSession;
import com.mirilin.wordpad.entity.dao.VideoBeanDao;

import java.util.List;

public class DbUtil {

    /**
     * The saved items of one type ("history" or "collect"), newest first.
     */
    public static List<VideoBean> findAllByType(DaoSession daoSession, String type) {
        return daoSession.queryBuilder(VideoBean.class)
                .where(VideoBeanDao.Properties.Type.eq(type))
                .orderDesc(VideoBeanDao.Properties.Id).list();
    }
}
