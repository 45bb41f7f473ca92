/*
 * Maps Records to the RECORDS table. _id and MODIFY are INTEGER columns, read and bound as Long,
 * and VIDEO_ID is TEXT. Each column keeps one position across the CREATE statement, the bind
 * indexes 1 to 3 and the cursor offsets 0 to 2. GreenDAO calls bindValues to write a row,
 * readEntity to load or refresh one, and updateKeyAfterInsert to copy the new row id into the
 * object.
 */
package com.mirilin.wordpad.entity.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.mirilin.wordpad.entity.Records;

/**
 * DAO for table "RECORDS".
 */
public class RecordsDao extends AbstractDao<Records, Long> {

    public static final String TABLENAME = "RECORDS";

    /**
     * Properties of entity Records.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property VideoId = new Property(1, String.class, "videoId", false, "VIDEO_ID");
        /**
         * Long rather than long, so a missing time can be stored and read back as null.
         */
        public final static Property Modify = new Property(2, Long.class, "modify", false, "MODIFY");
    }

    public RecordsDao(DaoConfig config) {
        super(config);
    }

    public RecordsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty string when false, so the statement is then a plain CREATE TABLE and fails if
        // RECORDS already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"RECORDS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + //
                "\"VIDEO_ID\" TEXT," + //
                "\"MODIFY\" INTEGER);" + "");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECORDS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Records entity) {
        // Cleared first because the statement is reused; any null field below stays unbound and
        // becomes NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(2, videoId);
        }

        Long modify = entity.getModify();
        if (modify != null) {
            // Unboxes only after the null check, since unboxing a null modify would throw.
            stmt.bindLong(3, modify);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Records entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(2, videoId);
        }

        Long modify = entity.getModify();
        if (modify != null) {
            stmt.bindLong(3, modify);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Checks isNull first, so a NULL key comes back as null rather than as a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Records readEntity(Cursor cursor, int offset) {
        // Example: a row (3, NULL, 42) at offset 0 yields id 3, videoId null and modify 42.
        Records entity = new Records( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // videoId
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // modify
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Records entity, int offset) {
        // Sets all three fields on the given object, with NULL columns becoming null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVideoId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setModify(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(Records entity, long rowId) {
        // The row id SQLite gave the insert becomes both the object's id and the key returned to
        // GreenDAO.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Records entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Records entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
