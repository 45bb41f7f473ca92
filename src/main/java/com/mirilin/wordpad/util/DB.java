/*
 * Static helpers over the greenDAO DaoSession taken from App for Records rows: insert-or-replace,
 * delete by id, and queries that separate rows whose VideoId is "temp" from the rest, with the
 * newest Modify first.
 */
package com.mirilin.wordpad.util;

import com.mirilin.wordpad.App;
import com.mirilin.wordpad.entity.Records;
import com.mirilin.wordpad.entity.dao.DaoSession;
import com.mirilin.wordpad.entity.dao.RecordsDao;

import java.util.List;

public class DB{

    /**
     * Read once when the class is first loaded, so App must have created the session before any DB
     * method is used.
     */
    private static DaoSession daoSession = App.getDaoSession();

    /**
     * 保存一条记录到数据库
     */
    public static void saveOrUpdate(Records records){
        if(records != null) {
            // A null record is ignored. A positive return from insertOrReplace only triggers the
            // log line.
            if(daoSession.insertOrReplace(records) > 0){
                System.out.println("数据插入成功");
            }
        }
    }

    /**
     * 根据id删除数据
     */
    public static void deleteById(Long id){
        // Deletes in the database without detaching cached entities from the session. Errors are
        // printed and swallowed, so the success line prints only when no exception was thrown.
        try{
            daoSession.queryBuilder(Records.class)
                    .where(RecordsDao.Properties.Id.eq(id))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
            System.out.println("删除成功");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 查询除临时记录外的所有记录
     */
    public static List<Records> findAll(){
        // notEq compiles to SQL <>, so rows whose VideoId is NULL are excluded along with the
        // "temp" rows.
        return daoSession.queryBuilder(Records.class)
                .where(RecordsDao.Properties.VideoId.notEq("temp"))
                .orderDesc(RecordsDao.Properties.Modify).list();
    }

    /**
     * 查询最近修改的临时记录，参数未使用
     */
    public static Records findOne(String videoId){
        List<Records> list = daoSession.queryBuilder(Records.class)
                .where(RecordsDao.Properties.VideoId.eq("temp"))
                .orderDesc(RecordsDao.Properties.Modify).list();
        // Returns the most recently modified temp row, or null when there is none.
        if (list.size() > 0){
            return list.get(0);
        }
        return null;
    }

    /**
     * 按照id查询
     */
    public static Records findById(Long id){

        List<Records> list = daoSession.queryBuilder(Records.class)
                .where(RecordsDao.Properties.Id.eq(id))
                .list();
        // Returns null when no row has this id.
        if (list.size() > 0){
            return list.get(0);
        }
        return null;
    }
}
