/*
 * Maps CrmIssueModelItem objects to the CRM_ISSUE_MODEL_ITEM SQLite table for greenDAO's
 * AbstractDao, with a Long key in the _id column. createTable and dropTable issue the DDL,
 * bindValues copies the six fields into a prepared statement, and readEntity and readKey read them
 * back from a cursor row. When an item with a null ID is inserted, SQLite assigns a row id, and
 * updateKeyAfterInsert writes that id back into the object so it carries its key afterwards. The
 * DDL, the Properties ordinals, the bind indices and the cursor offsets must keep the same column
 * order.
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
 * DAO for table "CRM_ISSUE_MODEL_ITEM".
 */
public class CrmIssueModelItemDao extends AbstractDao<CrmIssueModelItem, Long> {

    public static final String TABLENAME = "CRM_ISSUE_MODEL_ITEM";

    /**
     * Properties of entity CrmIssueModelItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks this as the primary key. Its column is named _id, unlike the
         * upper-case names of the other columns.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "_id");
        public final static Property IssueTypeId = new Property(1, String.class, "issueTypeId", false, "ISSUE_TYPE_ID");
        public final static Property IssueType = new Property(2, String.class, "issueType", false, "ISSUE_TYPE");
        public final static Property ComplaintTypeId = new Property(3, String.class, "complaintTypeId", false, "COMPLAINT_TYPE_ID");
        public final static Property ComplaintType = new Property(4, String.class, "complaintType", false, "COMPLAINT_TYPE");
        /**
         * Ordinal 5 means cursor offset 5 and bind index 6.
         */
        public final static Property DrpParentNo = new Property(5, String.class, "DrpParentNo", false, "DRP_PARENT_NO");
    }


    public CrmIssueModelItemDao(DaoConfig config) {
        super(config);
    }
    
    public CrmIssueModelItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is an INTEGER PRIMARY KEY, it aliases SQLite's rowid, and AUTOINCREMENT
        // stops SQLite from reusing the ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"CRM_ISSUE_MODEL_ITEM\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: ID
                "\"ISSUE_TYPE_ID\" TEXT," + // 1: issueTypeId
                "\"ISSUE_TYPE\" TEXT," + // 2: issueType
                "\"COMPLAINT_TYPE_ID\" TEXT," + // 3: complaintTypeId
                "\"COMPLAINT_TYPE\" TEXT," + // 4: complaintType
                "\"DRP_PARENT_NO\" TEXT);"); // 5: DrpParentNo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CRM_ISSUE_MODEL_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CrmIssueModelItem entity) {
        // Clearing makes every unbound index NULL. A reused statement needs this because null
        // fields below are skipped rather than bound.
        stmt.clearBindings();
 
        Long ID = entity.getID();
        // A null ID is left unbound, so the insert writes NULL to _id and SQLite assigns the next
        // row id. For example, a table that has never held a row gives 1.
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        String issueTypeId = entity.getIssueTypeId();
        if (issueTypeId != null) {
            stmt.bindString(2, issueTypeId);
        }
 
        String issueType = entity.getIssueType();
        if (issueType != null) {
            stmt.bindString(3, issueType);
        }
 
        String complaintTypeId = entity.getComplaintTypeId();
        if (complaintTypeId != null) {
            stmt.bindString(4, complaintTypeId);
        }
 
        String complaintType = entity.getComplaintType();
        if (complaintType != null) {
            stmt.bindString(5, complaintType);
        }
 
        String DrpParentNo = entity.getDrpParentNo();
        // Items built by the no-argument constructor carry "0" here unless it was changed; a null
        // value is stored as NULL.
        if (DrpParentNo != null) {
            stmt.bindString(6, DrpParentNo);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CrmIssueModelItem entity) {
        // Same binding as the SQLiteStatement overload, through greenDAO's DatabaseStatement
        // wrapper; keep the two in step.
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        String issueTypeId = entity.getIssueTypeId();
        if (issueTypeId != null) {
            stmt.bindString(2, issueTypeId);
        }
 
        String issueType = entity.getIssueType();
        if (issueType != null) {
            stmt.bindString(3, issueType);
        }
 
        String complaintTypeId = entity.getComplaintTypeId();
        if (complaintTypeId != null) {
            stmt.bindString(4, complaintTypeId);
        }
 
        String complaintType = entity.getComplaintType();
        if (complaintType != null) {
            stmt.bindString(5, complaintType);
        }
 
        String DrpParentNo = entity.getDrpParentNo();
        if (DrpParentNo != null) {
            stmt.bindString(6, DrpParentNo);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's range, and a NULL there yields null rather
        // than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CrmIssueModelItem readEntity(Cursor cursor, int offset) {
        // Passes the columns in the constructor's argument order. With offset 2, the key is read
        // from column 2 and DrpParentNo from column 7.
        CrmIssueModelItem entity = new CrmIssueModelItem(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // issueTypeId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // issueType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // complaintTypeId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // complaintType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // DrpParentNo
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CrmIssueModelItem entity, int offset) {
        // Same mapping as above, written into an existing object through its setters.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIssueTypeId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIssueType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setComplaintTypeId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setComplaintType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDrpParentNo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CrmIssueModelItem entity, long rowId) {
        // rowId is the id SQLite gave the new row. It is stored on the entity and returned as the
        // key, so an insert that got row id 7 leaves the item with ID 7.
        entity.setID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CrmIssueModelItem entity) {
        // A null entity and an item not yet inserted both give a null key.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
