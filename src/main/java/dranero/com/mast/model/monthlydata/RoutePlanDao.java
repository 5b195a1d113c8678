/*
 * Maps RoutePlan entities to rows of the ROUTE_PLAN table for greenDAO. createTable and dropTable
 * manage the schema. When a RoutePlan is written, bindValues turns it into statement parameters.
 * When rows are read, readKey and the two readEntity methods turn cursor rows back into a
 * RoutePlan. After an insert, updateKeyAfterInsert copies the new row id onto the entity. All of
 * these, together with the Properties ordinals, rely on one fixed column order of thirteen
 * columns: id first, then the ten text fields, then month and year.
 */
package dranero.com.mast.model.monthlydata;

import dranero.com.mast.model.attributes.DaoSession;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ROUTE_PLAN".
 *
 * Route plans of the month, found by plan date, month and year.
 */
public class RoutePlanDao extends AbstractDao<RoutePlan, Long> {

    /**
     * The same table name is written out inside the SQL of createTable and dropTable, so a rename
     * must change all three places.
     */
    public static final String TABLENAME = "ROUTE_PLAN";

    /**
     * Properties of entity RoutePlan.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position in createTable and the cursor offset in
         * readEntity; the bind index is the ordinal plus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The text fields are declared as String and stored as TEXT. They can be null, and a null
         * field becomes an SQL NULL.
         */
        public final static Property RouteId = new Property(1, String.class, "routeId", false, "ROUTE_ID");
        public final static Property RouteName = new Property(2, String.class, "routeName", false, "ROUTE_NAME");
        /**
         * The column name is the property name in upper case, "MJPNO". The field is used by that
         * spelling in bindValues and readEntity.
         */
        public final static Property MJPNo = new Property(3, String.class, "MJPNo", false, "MJPNO");
        public final static Property CallDate = new Property(4, String.class, "callDate", false, "CALL_DATE");
        public final static Property TypeOfDay = new Property(5, String.class, "typeOfDay", false, "TYPE_OF_DAY");
        public final static Property ActualCalls = new Property(6, String.class, "actualCalls", false, "ACTUAL_CALLS");
        public final static Property ProjectedCalls = new Property(7, String.class, "projectedCalls", false, "PROJECTED_CALLS");
        public final static Property POCE = new Property(8, String.class, "POCE", false, "POCE");
        public final static Property RoutePlanDate = new Property(9, String.class, "routePlanDate", false, "ROUTE_PLAN_DATE");
        public final static Property LastUpdate = new Property(10, String.class, "lastUpdate", false, "LAST_UPDATE");
        /**
         * Month and year are primitive ints, so they can never be null. Their columns are NOT
         * NULL, and both are always bound.
         */
        public final static Property RoutePlanMonth = new Property(11, int.class, "routePlanMonth", false, "ROUTE_PLAN_MONTH");
        public final static Property RoutePlanYear = new Property(12, int.class, "routePlanYear", false, "ROUTE_PLAN_YEAR");
    }


    /**
     * Builds the DAO without a session. The config supplies the table, columns and database that
     * AbstractDao works on.
     */
    public RoutePlanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Builds the DAO bound to a DaoSession, which AbstractDao keeps for the session-level features
     * it provides.
     */
    public RoutePlanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL starts "CREATE TABLE IF NOT EXISTS". A second call on an
        // existing table then does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order must match the Properties ordinals, both bindValues methods and both
        // readEntity methods.
        db.execSQL("CREATE TABLE " + constraint + "\"ROUTE_PLAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ROUTE_ID\" TEXT," + // 1: routeId
                "\"ROUTE_NAME\" TEXT," + // 2: routeName
                "\"MJPNO\" TEXT," + // 3: MJPNo
                "\"CALL_DATE\" TEXT," + // 4: callDate
                "\"TYPE_OF_DAY\" TEXT," + // 5: typeOfDay
                "\"ACTUAL_CALLS\" TEXT," + // 6: actualCalls
                "\"PROJECTED_CALLS\" TEXT," + // 7: projectedCalls
                "\"POCE\" TEXT," + // 8: POCE
                "\"ROUTE_PLAN_DATE\" TEXT," + // 9: routePlanDate
                "\"LAST_UPDATE\" TEXT," + // 10: lastUpdate
                "\"ROUTE_PLAN_MONTH\" INTEGER NOT NULL ," + // 11: routePlanMonth
                "\"ROUTE_PLAN_YEAR\" INTEGER NOT NULL );"); // 12: routePlanYear
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists true gives DROP TABLE IF EXISTS "ROUTE_PLAN". With false, dropping
        // a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ROUTE_PLAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RoutePlan entity) {
        // Statements are reused, so a null field must not keep the previous entity's value.
        stmt.clearBindings();

        // Bind indexes are one-based, so column 0 (id) binds at index 1 and column 12
        // (routePlanYear) binds at index 13.
        Long id = entity.getId();
        if (id != null) {
            // A null key stays unbound, so SQLite assigns the next AUTOINCREMENT id.
            stmt.bindLong(1, id);
        }

        // Each text field is bound only when it is non-null. A skipped index stays unbound after
        // clearBindings, so SQLite stores NULL in that column.
        String routeId = entity.getRouteId();
        if (routeId != null) {
            stmt.bindString(2, routeId);
        }

        String routeName = entity.getRouteName();
        if (routeName != null) {
            stmt.bindString(3, routeName);
        }

        String MJPNo = entity.getMJPNo();
        if (MJPNo != null) {
            stmt.bindString(4, MJPNo);
        }

        String callDate = entity.getCallDate();
        if (callDate != null) {
            stmt.bindString(5, callDate);
        }

        String typeOfDay = entity.getTypeOfDay();
        if (typeOfDay != null) {
            stmt.bindString(6, typeOfDay);
        }

        String actualCalls = entity.getActualCalls();
        if (actualCalls != null) {
            stmt.bindString(7, actualCalls);
        }

        String projectedCalls = entity.getProjectedCalls();
        if (projectedCalls != null) {
            stmt.bindString(8, projectedCalls);
        }

        String POCE = entity.getPOCE();
        if (POCE != null) {
            stmt.bindString(9, POCE);
        }

        String routePlanDate = entity.getRoutePlanDate();
        if (routePlanDate != null) {
            stmt.bindString(10, routePlanDate);
        }

        String lastUpdate = entity.getLastUpdate();
        if (lastUpdate != null) {
            stmt.bindString(11, lastUpdate);
        }
        // Month and year are bound with no null check because they are ints. An entity whose month
        // was never set stores 0.
        stmt.bindLong(12, entity.getRoutePlanMonth());
        stmt.bindLong(13, entity.getRoutePlanYear());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, RoutePlan entity) {
        // Same binding as the SQLiteStatement overload; the two must change together.
        stmt.clearBindings();

        // Same index rule as the other overload: the ordinal plus one.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String routeId = entity.getRouteId();
        if (routeId != null) {
            stmt.bindString(2, routeId);
        }

        String routeName = entity.getRouteName();
        if (routeName != null) {
            stmt.bindString(3, routeName);
        }

        String MJPNo = entity.getMJPNo();
        if (MJPNo != null) {
            stmt.bindString(4, MJPNo);
        }

        String callDate = entity.getCallDate();
        if (callDate != null) {
            stmt.bindString(5, callDate);
        }

        String typeOfDay = entity.getTypeOfDay();
        if (typeOfDay != null) {
            stmt.bindString(6, typeOfDay);
        }

        String actualCalls = entity.getActualCalls();
        if (actualCalls != null) {
            stmt.bindString(7, actualCalls);
        }

        String projectedCalls = entity.getProjectedCalls();
        if (projectedCalls != null) {
            stmt.bindString(8, projectedCalls);
        }

        String POCE = entity.getPOCE();
        if (POCE != null) {
            stmt.bindString(9, POCE);
        }

        String routePlanDate = entity.getRoutePlanDate();
        if (routePlanDate != null) {
            stmt.bindString(10, routePlanDate);
        }

        String lastUpdate = entity.getLastUpdate();
        if (lastUpdate != null) {
            stmt.bindString(11, lastUpdate);
        }
        // Month and year bind unconditionally here too, to match the NOT NULL columns.
        stmt.bindLong(12, entity.getRoutePlanMonth());
        stmt.bindLong(13, entity.getRoutePlanYear());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor. For example, with offset 5
        // the key is read from column 5. A NULL _id gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public RoutePlan readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order, which is the order of the RoutePlan constructor.
        RoutePlan entity = new RoutePlan( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // routeId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // routeName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // MJPNo
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // callDate
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // typeOfDay
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // actualCalls
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // projectedCalls
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // POCE
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // routePlanDate
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // lastUpdate
                cursor.getInt(offset + 11), // routePlanMonth
                cursor.getInt(offset + 12) // routePlanYear
        );
        // Text columns come back null when they are NULL. Month and year are read with getInt and
        // no null check, since their columns are NOT NULL.
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RoutePlan entity, int offset) {
        // Refreshes an entity that already exists, using the same offsets as the constructor path.
        // Every field is overwritten, including id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRouteId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRouteName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMJPNo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCallDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTypeOfDay(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setActualCalls(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setProjectedCalls(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPOCE(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRoutePlanDate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLastUpdate(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // No isNull check here, unlike the text fields, because the month and year columns cannot
        // hold NULL.
        entity.setRoutePlanMonth(cursor.getInt(offset + 11));
        entity.setRoutePlanYear(cursor.getInt(offset + 12));
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(RoutePlan entity, long rowId) {
        // The INTEGER PRIMARY KEY is the rowid, so the new row id becomes the entity's key.
        entity.setId(rowId);
        // For example, if the insert returns row id 7, the entity's id becomes 7 and 7 is returned
        // as its key.
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(RoutePlan entity) {
        // A null entity yields a null key instead of throwing. An entity that has never been
        // inserted also yields null, because its id is still unset.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks RoutePlan rows as entities this DAO may update after they are
        // loaded.
        return true;
    }

}
