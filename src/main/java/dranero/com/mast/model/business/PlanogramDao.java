/*
 * A greenDAO data-access class that stores Planogram objects in the PLANOGRAM table, keyed by the
 * String planogram id rather than a generated number. Column order in createTable, the Properties
 * ordinals, the 1-based bind positions and the cursor offsets all follow one sequence: id, name,
 * image, file path. The key must be set on the entity before insert, since the table does not
 * generate it.
 */
package dranero.com.mast.model.business;

import dranero.com.mast.model.attributes.DaoSession;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "PLANOGRAM".
 */
public class PlanogramDao extends AbstractDao<Planogram, String> {

    public static final String TABLENAME = "PLANOGRAM";

    public PlanogramDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public PlanogramDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // PLANOGRAM_ID is TEXT PRIMARY KEY NOT NULL, so an insert whose id is null fails with a
        // constraint error, and a second plain insert with the same id conflicts with the existing
        // row.
        db.execSQL("CREATE TABLE " + constraint + "\"PLANOGRAM\" (" + //
                "\"PLANOGRAM_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: planogramId
                "\"PLANOGRAM_NAME\" TEXT," + // 1: planogramName
                "\"PLANOGRAM_IMAGE\" TEXT," + // 2: planogramImage
                "\"PLANOGRAM_FILE_PATH\" TEXT);"); // 3: planogramFilePath
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PLANOGRAM\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Planogram entity) {
        // Cleared first so a null field on this entity binds NULL rather than a value left from an
        // earlier entity on the reused statement.
        stmt.clearBindings();

        String planogramId = entity.getPlanogramId();
        if (planogramId != null) {
            stmt.bindString(1, planogramId);
        }

        String planogramName = entity.getPlanogramName();
        if (planogramName != null) {
            stmt.bindString(2, planogramName);
        }

        String planogramImage = entity.getPlanogramImage();
        if (planogramImage != null) {
            stmt.bindString(3, planogramImage);
        }

        // The file path defaults to an empty string on a new Planogram, so it is bound as an empty
        // string unless explicitly set to null.
        String planogramFilePath = entity.getPlanogramFilePath();
        if (planogramFilePath != null) {
            stmt.bindString(4, planogramFilePath);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Planogram entity) {
        // Mirrors the SQLiteStatement overload for greenDAO's DatabaseStatement; keep both in
        // step.
        stmt.clearBindings();

        String planogramId = entity.getPlanogramId();
        if (planogramId != null) {
            stmt.bindString(1, planogramId);
        }

        String planogramName = entity.getPlanogramName();
        if (planogramName != null) {
            stmt.bindString(2, planogramName);
        }

        String planogramImage = entity.getPlanogramImage();
        if (planogramImage != null) {
            stmt.bindString(3, planogramImage);
        }

        String planogramFilePath = entity.getPlanogramFilePath();
        if (planogramFilePath != null) {
            stmt.bindString(4, planogramFilePath);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the String key from the first entity column; a NULL column yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Planogram readEntity(Cursor cursor, int offset) {
        // Uses the four-argument constructor, so a NULL file path column gives a null path instead
        // of the empty-string default.
        Planogram entity = new Planogram( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // planogramId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // planogramName
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // planogramImage
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // planogramFilePath
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, Planogram entity, int offset) {
        // Overwrites all four fields of an existing instance in place.
        entity.setPlanogramId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPlanogramName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPlanogramImage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPlanogramFilePath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final String updateKeyAfterInsert(Planogram entity, long rowId) {
        // The SQLite rowId is ignored because the key is the text id the entity already carries;
        // for example, inserting id P1 returns P1 whatever row number SQLite used.
        return entity.getPlanogramId();
    }

    /**
     * @inheritdoc
     */
    @Override
    public String getKey(Planogram entity) {
        // Null-safe: a null entity gives a null key.
        if (entity != null) {
            return entity.getPlanogramId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Properties of entity Planogram.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks the text id as primary key; the ordinals must match
         * the column positions used in bindValues and readEntity.
         */
        public final static Property PlanogramId = new Property(0, String.class, "planogramId", true, "PLANOGRAM_ID");
        public final static Property PlanogramName = new Property(1, String.class, "planogramName", false, "PLANOGRAM_NAME");
        public final static Property PlanogramImage = new Property(2, String.class, "planogramImage", false, "PLANOGRAM_IMAGE");
        public final static Property PlanogramFilePath = new Property(3, String.class, "planogramFilePath", false, "PLANOGRAM_FILE_PATH");
    }

}
