package dranero.com.mast.model.attributes;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TOWER_ITEM".
 *
 * Master list of draught towers (font types), keyed by fontTypeId.
 */
public class TowerItemDao extends AbstractDao<TowerItem, String> {

    public static final String TABLENAME = "TOWER_ITEM";

    /**
     * Properties of entity TowerItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position in createTable and the cursor offset in
         * readEntity; the bind index is the ordinal plus one.
         */
        public final static Property FontTypeId = new Property(0, String.class, "fontTypeId", true, "FONT_TYPE_ID");
        public final static Property FontTypeName = new Property(1, String.class, "fontTypeName", false, "FONT_TYPE_NAME");
    }


    public TowerItemDao(DaoConfig config) {
        super(config);
    }

    public TowerItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order must match the Properties ordinals, both bindValues methods and both
        // readEntity methods.
        db.execSQL("CREATE TABLE " + constraint + "\"TOWER_ITEM\" (" + //
                "\"FONT_TYPE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: fontTypeId
                "\"FONT_TYPE_NAME\" TEXT);"); // 1: fontTypeName
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TOWER_ITEM\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TowerItem entity) {
        // Statements are reused, so a null field must not keep the previous entity's value.
        stmt.clearBindings();

        String fontTypeId = entity.getFontTypeId();
        if (fontTypeId != null) {
            stmt.bindString(1, fontTypeId);
        }

        String fontTypeName = entity.getFontTypeName();
        if (fontTypeName != null) {
            stmt.bindString(2, fontTypeName);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TowerItem entity) {
        // Same binding as the SQLiteStatement overload; the two must change together.
        stmt.clearBindings();

        String fontTypeId = entity.getFontTypeId();
        if (fontTypeId != null) {
            stmt.bindString(1, fontTypeId);
        }

        String fontTypeName = entity.getFontTypeName();
        if (fontTypeName != null) {
            stmt.bindString(2, fontTypeName);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public TowerItem readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order, which is the order of the TowerItem constructor.
        TowerItem entity = new TowerItem( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // fontTypeId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // fontTypeName
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TowerItem entity, int offset) {
        entity.setFontTypeId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFontTypeName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(TowerItem entity, long rowId) {
        // The key is the entity's own fontTypeId; rowId is not used.
        return entity.getFontTypeId();
    }

    /** @inheritdoc */
    @Override
    public String getKey(TowerItem entity) {
        if (entity != null) {
            return entity.getFontTypeId();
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
