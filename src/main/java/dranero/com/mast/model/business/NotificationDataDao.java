/*
 * Maps NotificationData objects to rows of the NOTIFICATION_DATA SQLite table through greenDAO,
 * keyed by an auto-incremented integer id in the "_id" column. createTable and dropTable manage
 * the schema. The base class calls bindValues when writing, readEntity and readKey when reading a
 * cursor, and updateKeyAfterInsert after an insert to copy the new row id back into the entity.
 * Column positions are shared by four things: the Properties ordinals, the CREATE TABLE column
 * order, the bind indexes (ordinal plus one) and the cursor offsets (offset plus ordinal). Adding
 * or moving a column means changing all four.
 */
package dranero.com.mast.model.business;

import dranero.com.mast.model.attributes.DaoSession;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NOTIFICATION_DATA".
*/
public class NotificationDataDao extends AbstractDao<NotificationData, Long> {

    public static final String TABLENAME = "NOTIFICATION_DATA";

    /**
     * Properties of entity NotificationData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag maps notificationId to "_id", and each ordinal below
         * is also the column's position after the read offset.
         */
        public final static Property NotificationId = new Property(0, Long.class, "notificationId", true, "_id");
        public final static Property Message = new Property(1, String.class, "message", false, "MESSAGE");
        public final static Property MessageToken = new Property(2, String.class, "messageToken", false, "MESSAGE_TOKEN");
        public final static Property NotificationType = new Property(3, String.class, "notificationType", false, "NOTIFICATION_TYPE");
        public final static Property Priority = new Property(4, String.class, "priority", false, "PRIORITY");
        public final static Property MSenderId = new Property(5, String.class, "mSenderId", false, "M_SENDER_ID");
        public final static Property MSenderRegion = new Property(6, String.class, "mSenderRegion", false, "M_SENDER_REGION");
        public final static Property MSenderName = new Property(7, String.class, "mSenderName", false, "M_SENDER_NAME");
        public final static Property Time = new Property(8, Long.class, "Time", false, "TIME");
        public final static Property ReadStatus = new Property(9, Long.class, "ReadStatus", false, "READ_STATUS");
    }


    public NotificationDataDao(DaoConfig config) {
        super(config);
    }
    
    public NotificationDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on the integer primary key makes SQLite pick a new id whenever the id is
        // bound as NULL, and it never reuses an id from a deleted row. TIME and READ_STATUS are
        // INTEGER columns to match the Long fields.
        db.execSQL("CREATE TABLE " + constraint + "\"NOTIFICATION_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: notificationId
                "\"MESSAGE\" TEXT," + // 1: message
                "\"MESSAGE_TOKEN\" TEXT," + // 2: messageToken
                "\"NOTIFICATION_TYPE\" TEXT," + // 3: notificationType
                "\"PRIORITY\" TEXT," + // 4: priority
                "\"M_SENDER_ID\" TEXT," + // 5: mSenderId
                "\"M_SENDER_REGION\" TEXT," + // 6: mSenderRegion
                "\"M_SENDER_NAME\" TEXT," + // 7: mSenderName
                "\"TIME\" INTEGER," + // 8: time
                "\"READ_STATUS\" INTEGER);"); // 9: readStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTIFICATION_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NotificationData entity) {
        // The statement is reused across entities, so bindings are cleared first. Every field
        // skipped below for being null is then bound as SQL NULL rather than keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL so SQLite assigns the id, while a set id is written
        // as given.
        Long notificationId = entity.getNotificationId();
        if (notificationId != null) {
            stmt.bindLong(1, notificationId);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(2, message);
        }
 
        String messageToken = entity.getMessageToken();
        if (messageToken != null) {
            stmt.bindString(3, messageToken);
        }
 
        String notificationType = entity.getNotificationType();
        if (notificationType != null) {
            stmt.bindString(4, notificationType);
        }
 
        String priority = entity.getPriority();
        if (priority != null) {
            stmt.bindString(5, priority);
        }
 
        String mSenderId = entity.getMSenderId();
        if (mSenderId != null) {
            stmt.bindString(6, mSenderId);
        }
 
        String mSenderRegion = entity.getMSenderRegion();
        if (mSenderRegion != null) {
            stmt.bindString(7, mSenderRegion);
        }
 
        String mSenderName = entity.getMSenderName();
        if (mSenderName != null) {
            stmt.bindString(8, mSenderName);
        }
 
        // Parameter indexes run one above the Properties ordinals, so time (ordinal 8) binds at 9
        // and readStatus (ordinal 9) binds at 10.
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(9, time);
        }
 
        Long readStatus = entity.getReadStatus();
        if (readStatus != null) {
            stmt.bindLong(10, readStatus);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NotificationData entity) {
        // Same bindings as the SQLiteStatement version above, through greenDAO's Database
        // abstraction; the two must stay in step when a column changes.
        stmt.clearBindings();
 
        Long notificationId = entity.getNotificationId();
        if (notificationId != null) {
            stmt.bindLong(1, notificationId);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(2, message);
        }
 
        String messageToken = entity.getMessageToken();
        if (messageToken != null) {
            stmt.bindString(3, messageToken);
        }
 
        String notificationType = entity.getNotificationType();
        if (notificationType != null) {
            stmt.bindString(4, notificationType);
        }
 
        String priority = entity.getPriority();
        if (priority != null) {
            stmt.bindString(5, priority);
        }
 
        String mSenderId = entity.getMSenderId();
        if (mSenderId != null) {
            stmt.bindString(6, mSenderId);
        }
 
        String mSenderRegion = entity.getMSenderRegion();
        if (mSenderRegion != null) {
            stmt.bindString(7, mSenderRegion);
        }
 
        String mSenderName = entity.getMSenderName();
        if (mSenderName != null) {
            stmt.bindString(8, mSenderName);
        }
 
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(9, time);
        }
 
        Long readStatus = entity.getReadStatus();
        if (readStatus != null) {
            stmt.bindLong(10, readStatus);
        }
    }

    @Override
    public Long getKey(NotificationData entity) {
        // A null entity yields a null key rather than an exception, and an entity built without an
        // id also yields null.
        if(entity != null) {
            return entity.getNotificationId();
        } else {
            return null;
        }
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public NotificationData readEntity(Cursor cursor, int offset) {
        // Builds the entity from ten consecutive columns starting at offset; with offset 0, column
        // 0 is the id and column 9 is the read status. A NULL column becomes null, so loaded text
        // fields can be null even though new objects default to empty strings.
        NotificationData entity = new NotificationData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // notificationId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // message
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // messageToken
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // notificationType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // priority
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // mSenderId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // mSenderRegion
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // mSenderName
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // time
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9) // readStatus
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NotificationData entity, int offset) {
        // Overwrites every field of an existing entity in the same column order as the constructor
        // call above, setting a field to null for each NULL column.
        entity.setNotificationId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMessage(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMessageToken(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNotificationType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPriority(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMSenderId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMSenderRegion(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMSenderName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setReadStatus(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(NotificationData entity, long rowId) {
        // Copies the row id SQLite assigned back into the entity so getNotificationId returns it
        // after insert; for example, the first insert into an empty table gets rowId 1.
        entity.setNotificationId(rowId);
        return rowId;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
}
