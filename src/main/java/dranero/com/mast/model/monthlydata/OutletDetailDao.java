/*
 * Maps OutletDetail objects to rows of the OUTLET_DETAIL table through greenDAO's AbstractDao,
 * which calls the methods here. createTable and dropTable manage the schema, and bindValues fills
 * statements from an entity. readKey and both readEntity methods rebuild entities from cursor
 * rows, and updateKeyAfterInsert writes the generated row id back. All of them share one column
 * order, from _id at 0 to LAST_UPDATE at 17, with statement parameters numbered one higher. Text
 * columns round-trip NULL as null, while route plan month and year are primitive ints kept in NOT
 * NULL columns and written on every bind.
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
 * DAO for table "OUTLET_DETAIL".
 *
 * Outlets of the month's route plans, found by plan date, route and month.
 */
public class OutletDetailDao extends AbstractDao<OutletDetail, Long> {

    /**
     * Table name for callers; createTable and dropTable repeat "OUTLET_DETAIL" in their SQL, so a
     * rename has to touch all three strings.
     */
    public static final String TABLENAME = "OUTLET_DETAIL";

    /**
     * Properties of entity OutletDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position in createTable and the cursor offset in
         * readEntity; the bind index is the ordinal plus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * All properties except the key and the two int fields map to nullable TEXT columns, so an
         * equality condition on them never matches rows holding NULL.
         */
        public final static Property OutletId = new Property(1, String.class, "outletId", false, "OUTLET_ID");
        public final static Property OriginalOutletId = new Property(2, String.class, "originalOutletId", false, "ORIGINAL_OUTLET_ID");
        public final static Property OutletName = new Property(3, String.class, "outletName", false, "OUTLET_NAME");
        /**
         * The Java property name is "SystemID" with a capital S, matching the getSystemID and
         * setSystemID accessors used below; its column is SYSTEM_ID.
         */
        public final static Property SystemID = new Property(4, String.class, "SystemID", false, "SYSTEM_ID");
        public final static Property Address = new Property(5, String.class, "address", false, "ADDRESS");
        public final static Property LicenceNo = new Property(6, String.class, "licenceNo", false, "LICENCE_NO");
        public final static Property ChannelType = new Property(7, String.class, "channelType", false, "CHANNEL_TYPE");
        public final static Property MarketType = new Property(8, String.class, "marketType", false, "MARKET_TYPE");
        public final static Property GovtOutlets = new Property(9, String.class, "govtOutlets", false, "GOVT_OUTLETS");
        public final static Property PoceScore = new Property(10, String.class, "poceScore", false, "POCE_SCORE");
        public final static Property MLastVisitDate = new Property(11, String.class, "mLastVisitDate", false, "M_LAST_VISIT_DATE");
        public final static Property RouteId = new Property(12, String.class, "routeId", false, "ROUTE_ID");
        public final static Property RoutePlanDate = new Property(13, String.class, "routePlanDate", false, "ROUTE_PLAN_DATE");
        public final static Property RouteName = new Property(14, String.class, "routeName", false, "ROUTE_NAME");
        /**
         * Month and year are primitive ints, so their columns are INTEGER NOT NULL and conditions
         * compare numbers; for example, RoutePlanMonth.eq(3) matches rows where 3 was bound.
         */
        public final static Property RoutePlanMonth = new Property(15, int.class, "routePlanMonth", false, "ROUTE_PLAN_MONTH");
        public final static Property RoutePlanYear = new Property(16, int.class, "routePlanYear", false, "ROUTE_PLAN_YEAR");
        public final static Property LastUpdate = new Property(17, String.class, "lastUpdate", false, "LAST_UPDATE");
    }


    /**
     * Builds a DAO with no session; the second constructor also links it to the given DaoSession.
     */
    public OutletDetailDao(DaoConfig config) {
        super(config);
    }

    public OutletDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins "CREATE TABLE IF NOT EXISTS" and leaves an
        // existing table untouched; with false, creating an existing table is an SQLite error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order must match the Properties ordinals, both bindValues methods and both
        // readEntity methods.
        db.execSQL("CREATE TABLE " + constraint + "\"OUTLET_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"OUTLET_ID\" TEXT," + // 1: outletId
                "\"ORIGINAL_OUTLET_ID\" TEXT," + // 2: originalOutletId
                "\"OUTLET_NAME\" TEXT," + // 3: outletName
                "\"SYSTEM_ID\" TEXT," + // 4: SystemID
                "\"ADDRESS\" TEXT," + // 5: address
                "\"LICENCE_NO\" TEXT," + // 6: licenceNo
                "\"CHANNEL_TYPE\" TEXT," + // 7: channelType
                "\"MARKET_TYPE\" TEXT," + // 8: marketType
                "\"GOVT_OUTLETS\" TEXT," + // 9: govtOutlets
                "\"POCE_SCORE\" TEXT," + // 10: poceScore
                "\"M_LAST_VISIT_DATE\" TEXT," + // 11: mLastVisitDate
                "\"ROUTE_ID\" TEXT," + // 12: routeId
                "\"ROUTE_PLAN_DATE\" TEXT," + // 13: routePlanDate
                "\"ROUTE_NAME\" TEXT," + // 14: routeName
                "\"ROUTE_PLAN_MONTH\" INTEGER NOT NULL ," + // 15: routePlanMonth
                "\"ROUTE_PLAN_YEAR\" INTEGER NOT NULL ," + // 16: routePlanYear
                "\"LAST_UPDATE\" TEXT);"); // 17: lastUpdate
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table is not an error; with false it is. Dropping the table
        // discards every stored outlet row.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OUTLET_DETAIL\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OutletDetail entity) {
        // Statements are reused, so a null field must not keep the previous entity's value.
        stmt.clearBindings();

        // Statement parameters are one-based, so column ordinal n binds at n+1: the key at 1
        // through lastUpdate at 18.
        Long id = entity.getId();
        if (id != null) {
            // A null key stays unbound, so SQLite assigns the next AUTOINCREMENT id.
            stmt.bindLong(1, id);
        }

        // A text field is bound only when non-null; after clearBindings a skipped parameter is
        // NULL, so null fields are stored as SQL NULL.
        String outletId = entity.getOutletId();
        if (outletId != null) {
            stmt.bindString(2, outletId);
        }

        String originalOutletId = entity.getOriginalOutletId();
        if (originalOutletId != null) {
            stmt.bindString(3, originalOutletId);
        }

        String outletName = entity.getOutletName();
        if (outletName != null) {
            stmt.bindString(4, outletName);
        }

        String SystemID = entity.getSystemID();
        if (SystemID != null) {
            stmt.bindString(5, SystemID);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(6, address);
        }

        String licenceNo = entity.getLicenceNo();
        if (licenceNo != null) {
            stmt.bindString(7, licenceNo);
        }

        String channelType = entity.getChannelType();
        if (channelType != null) {
            stmt.bindString(8, channelType);
        }

        String marketType = entity.getMarketType();
        if (marketType != null) {
            stmt.bindString(9, marketType);
        }

        String govtOutlets = entity.getGovtOutlets();
        if (govtOutlets != null) {
            stmt.bindString(10, govtOutlets);
        }

        String poceScore = entity.getPoceScore();
        if (poceScore != null) {
            stmt.bindString(11, poceScore);
        }

        String mLastVisitDate = entity.getMLastVisitDate();
        if (mLastVisitDate != null) {
            stmt.bindString(12, mLastVisitDate);
        }

        String routeId = entity.getRouteId();
        if (routeId != null) {
            stmt.bindString(13, routeId);
        }

        String routePlanDate = entity.getRoutePlanDate();
        if (routePlanDate != null) {
            stmt.bindString(14, routePlanDate);
        }

        String routeName = entity.getRouteName();
        if (routeName != null) {
            stmt.bindString(15, routeName);
        }
        // The ints are bound on every call, widened to long with no null check; month 3 binds as
        // 3L. Leaving them unbound would insert NULL into NOT NULL columns.
        stmt.bindLong(16, entity.getRoutePlanMonth());
        stmt.bindLong(17, entity.getRoutePlanYear());

        String lastUpdate = entity.getLastUpdate();
        if (lastUpdate != null) {
            // Parameter 18 is the last, holding column 17 (LAST_UPDATE); a new column needs index
            // 19 here and in the DatabaseStatement overload.
            stmt.bindString(18, lastUpdate);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, OutletDetail entity) {
        // Same binding as the SQLiteStatement overload; the two must change together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // DatabaseStatement is greenDAO's statement interface; indexes and null handling match
            // the SQLiteStatement overload one for one.
            stmt.bindLong(1, id);
        }

        String outletId = entity.getOutletId();
        if (outletId != null) {
            stmt.bindString(2, outletId);
        }

        String originalOutletId = entity.getOriginalOutletId();
        if (originalOutletId != null) {
            stmt.bindString(3, originalOutletId);
        }

        String outletName = entity.getOutletName();
        if (outletName != null) {
            stmt.bindString(4, outletName);
        }

        String SystemID = entity.getSystemID();
        if (SystemID != null) {
            stmt.bindString(5, SystemID);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(6, address);
        }

        String licenceNo = entity.getLicenceNo();
        if (licenceNo != null) {
            stmt.bindString(7, licenceNo);
        }

        String channelType = entity.getChannelType();
        if (channelType != null) {
            stmt.bindString(8, channelType);
        }

        String marketType = entity.getMarketType();
        if (marketType != null) {
            stmt.bindString(9, marketType);
        }

        String govtOutlets = entity.getGovtOutlets();
        if (govtOutlets != null) {
            stmt.bindString(10, govtOutlets);
        }

        String poceScore = entity.getPoceScore();
        if (poceScore != null) {
            stmt.bindString(11, poceScore);
        }

        String mLastVisitDate = entity.getMLastVisitDate();
        if (mLastVisitDate != null) {
            stmt.bindString(12, mLastVisitDate);
        }

        String routeId = entity.getRouteId();
        if (routeId != null) {
            stmt.bindString(13, routeId);
        }

        String routePlanDate = entity.getRoutePlanDate();
        if (routePlanDate != null) {
            stmt.bindString(14, routePlanDate);
        }

        String routeName = entity.getRouteName();
        if (routeName != null) {
            stmt.bindString(15, routeName);
        }
        stmt.bindLong(16, entity.getRoutePlanMonth());
        stmt.bindLong(17, entity.getRoutePlanYear());

        String lastUpdate = entity.getLastUpdate();
        if (lastUpdate != null) {
            stmt.bindString(18, lastUpdate);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's block; with offset 4 the key comes
        // from column 4 and lastUpdate from column 21. A NULL key gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public OutletDetail readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order, which is the order of the OutletDetail constructor.
        OutletDetail entity = new OutletDetail( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // outletId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // originalOutletId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // outletName
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // SystemID
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // address
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // licenceNo
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // channelType
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // marketType
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // govtOutlets
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // poceScore
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // mLastVisitDate
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // routeId
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // routePlanDate
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // routeName
                cursor.getInt(offset + 15), // routePlanMonth
                cursor.getInt(offset + 16), // routePlanYear
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // lastUpdate
        );
        // Text columns holding NULL come back as null fields, so a row written from an entity with
        // null fields reads back unchanged.
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OutletDetail entity, int offset) {
        // Refills every field of an existing entity, key included, from the row at offset, reading
        // the same columns in the same order as the constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOutletId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOriginalOutletId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOutletName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSystemID(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAddress(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLicenceNo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setChannelType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMarketType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGovtOutlets(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPoceScore(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setMLastVisitDate(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRouteId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setRoutePlanDate(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setRouteName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        // getInt is called without an isNull check because both int columns are NOT NULL, so every
        // stored row has a value there.
        entity.setRoutePlanMonth(cursor.getInt(offset + 15));
        entity.setRoutePlanYear(cursor.getInt(offset + 16));
        entity.setLastUpdate(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(OutletDetail entity, long rowId) {
        // The INTEGER PRIMARY KEY is the rowid, so the new row id becomes the entity's key.
        entity.setId(rowId);
        // Example: inserting an entity whose id is null, SQLite assigns row id 12; the entity's id
        // becomes 12 and 12 is returned as its key.
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(OutletDetail entity) {
        // A null entity yields a null key instead of throwing, and an entity whose id was never
        // set also yields null.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks OutletDetail objects as mutable, so greenDAO may refill an existing
        // instance through the three-argument readEntity rather than only creating new ones.
        return true;
    }

}
