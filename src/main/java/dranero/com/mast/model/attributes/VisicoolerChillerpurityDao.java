package dranero.com.mast.model.attributes;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "VISICOOLER_CHILLERPURITY".
 *
 * Master list of visicooler purity options, keyed by vcode.
 */
public class VisicoolerChillerpurityDao extends AbstractDao<VisicoolerChillerpurity, String> {

    public static final String TABLENAME = "VISICOOLER_CHILLERPURITY";

    /**
     * Properties of entity VisicoolerChillerpurity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position in createTable and the cursor offset in
         * readEntity; the bind index is the ordinal plus one.
         */
        public final static Property Vcode = new Property(0, String.class, "vcode", true, "VCODE");
        public final static Property Vitemoption = new Property(1, String.class, "vitemoption", false, "VITEMOPTION");
    }


    public VisicoolerChillerpurityDao(DaoConfig config) {
        super(config);
    }

    public VisicoolerChillerpurityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order must match the Properties ordinals, both bindValues methods and both
        // readEntity methods.
        db.execSQL("CREATE TABLE " + constraint + "\"VISICOOLER_CHILLERPURITY\" (" + //
                "\"VCODE\" TEXT PRIMARY KEY NOT NULL ," + // 0: vcode
                "\"VITEMOPTION\" TEXT);"); // 1: vitemoption
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VISICOOLER_CHILLERPURITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, VisicoolerChillerpurity entity) {
        // Statements are reused, so a null field must not keep the previous entity's value.
        stmt.clearBindings();

        String vcode = entity.getVcode();
        if (vcode != null) {
            stmt.bindString(1, vcode);
        }

        String vitemoption = entity.getVitemoption();
        if (vitemoption != null) {
            stmt.bindString(2, vitemoption);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, VisicoolerChillerpurity entity) {
        // Same binding as the SQLiteStatement overload; the two must change together.
        stmt.clearBindings();

        String vcode = entity.getVcode();
        if (vcode != null) {
            stmt.bindString(1, vcode);
        }

        String vitemoption = entity.getVitemoption();
        if (vitemoption != null) {
            stmt.bindString(2, vitemoption);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public VisicoolerChillerpurity readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order, which is the order of the VisicoolerChillerpurity constructor.
        VisicoolerChillerpurity entity = new VisicoolerChillerpurity( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // vcode
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // vitemoption
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VisicoolerChillerpurity entity, int offset) {
        entity.setVcode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setVitemoption(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(VisicoolerChillerpurity entity, long rowId) {
        // The key is the entity's own vcode; rowId is not used.
        return entity.getVcode();
    }

    /** @inheritdoc */
    @Override
    public String getKey(VisicoolerChillerpurity entity) {
        if (entity != null) {
            return entity.getVcode();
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
