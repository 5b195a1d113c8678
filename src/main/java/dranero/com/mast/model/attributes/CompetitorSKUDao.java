/*
 * Maps CompetitorSKU objects to rows of the COMPETITOR_SKU SQLite table through greenDAO's
 * AbstractDao, keyed by competitorId. createTable and dropTable hold the DDL that DaoMaster runs
 * for the whole schema. bindValues writes an entity's fields into statement slots 1 to 5.
 * readEntity and readKey read the same five columns back by position, starting at a cursor offset.
 * After an insert, updateKeyAfterInsert writes the SQLite row id into the entity, so a new object
 * gets its key.
 */
package dranero.com.mast.model.attributes;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * CompetitorSKUDao is the DAO file to access the database {@link CompetitorSKU}
 */
public class CompetitorSKUDao extends AbstractDao<CompetitorSKU, Long> {

	public static final String TABLENAME = "COMPETITOR_SKU";

	/**
	 * Properties
	 */
	public static class Properties {

		/**
		 * The ordinal of each Property matches its column position, its bind slot minus one, and
		 * its readEntity offset; renumbering one means changing all of them.
		 */
		public final static Property CompetitorId = new Property(0, Long.class, "competitorId", true, "_id");
		public final static Property Id = new Property(1, String.class, "id", false, "ID");
		public final static Property Name = new Property(2, String.class, "name", false, "NAME");
		public final static Property IsChecked = new Property(3, boolean.class, "isChecked", false, "IS_CHECKED");
		public final static Property OutletId = new Property(4, String.class, "outletId", false, "OUTLET_ID");
	}

	public CompetitorSKUDao(DaoConfig config) {
		super(config);
	}

	public CompetitorSKUDao(DaoConfig config, DaoSession daoSession) {
		super(config, daoSession);
	}

	/**
	 * Creates the underlying database table.
	 */
	public static void createTable(Database db, boolean ifNotExists) {
		// With ifNotExists false a plain CREATE TABLE is issued, and it fails if the table already
		// exists.
		String constraint = ifNotExists ? "IF NOT EXISTS " : "";
		db.execSQL("CREATE TABLE " + constraint + "\"COMPETITOR_SKU\" (" +
				"\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: competitorId
				"\"ID\" TEXT," + // 1: id
				"\"NAME\" TEXT," + // 2: name
				"\"IS_CHECKED\" INTEGER NOT NULL ," + // 3: isChecked
				"\"OUTLET_ID\" TEXT);"); // 4: outletId
	}

	/**
	 * Drops the underlying database table.
	 */
	public static void dropTable(Database db, boolean ifExists) {
		String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMPETITOR_SKU\"";
		db.execSQL(sql);
	}

	@Override
	protected final void bindValues(SQLiteStatement stmt, CompetitorSKU entity) {
		// Clearing first matters because null fields are skipped below. Without the clear, a
		// reused statement would keep the previous entity's value in that slot instead of NULL.
		stmt.clearBindings();

		Long competitorId = entity.getCompetitorId();
		if (competitorId != null) {
			stmt.bindLong(1, competitorId);
		}

		String id = entity.getId();
		if (id != null) {
			stmt.bindString(2, id);
		}

		String name = entity.getName();
		if (name != null) {
			stmt.bindString(3, name);
		}
		// The boolean is stored as an integer; for example, true is bound as 1L and read back as
		// true because 1 != 0.
		stmt.bindLong(4, entity.getIsChecked() ? 1L : 0L);

		String outletId = entity.getOutletId();
		if (outletId != null) {
			stmt.bindString(5, outletId);
		}
	}

	/**
	 * Same binding as the SQLiteStatement overload but through greenDAO's Database wrapper; both
	 * must stay identical or rows written by the two paths would differ.
	 */
	@Override
	protected final void bindValues(DatabaseStatement stmt, CompetitorSKU entity) {
		stmt.clearBindings();

		Long competitorId = entity.getCompetitorId();
		if (competitorId != null) {
			stmt.bindLong(1, competitorId);
		}

		String id = entity.getId();
		if (id != null) {
			stmt.bindString(2, id);
		}

		String name = entity.getName();
		if (name != null) {
			stmt.bindString(3, name);
		}
		stmt.bindLong(4, entity.getIsChecked() ? 1L : 0L);

		String outletId = entity.getOutletId();
		if (outletId != null) {
			stmt.bindString(5, outletId);
		}
	}

	@Override
	public Long readKey(Cursor cursor, int offset) {
		// The offset lets the entity's columns start anywhere in a wider cursor; for example, with
		// offset 3 the key is read from column 3.
		return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
	}

	@Override
	public CompetitorSKU readEntity(Cursor cursor, int offset) {
		CompetitorSKU entity = new CompetitorSKU(
				cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // competitorId
				cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
				cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
				cursor.getShort(offset + 3) != 0, // isChecked
				cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // outletId
		);
		return entity;
	}

	@Override
	public void readEntity(Cursor cursor, CompetitorSKU entity, int offset) {
		// Refills an existing object in place instead of allocating a new one, using the same
		// offsets as the constructor path.
		entity.setCompetitorId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
		entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
		entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
		entity.setIsChecked(cursor.getShort(offset + 3) != 0);
		entity.setOutletId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
	}

	@Override
	protected final Long updateKeyAfterInsert(CompetitorSKU entity, long rowId) {
		// Row id from the insert becomes the entity's key, so later updates and deletes of this
		// object find the row.
		entity.setCompetitorId(rowId);
		return rowId;
	}

	@Override
	public Long getKey(CompetitorSKU entity) {
		// A null entity yields a null key rather than an exception.
		if (entity != null) {
			return entity.getCompetitorId();
		} else {
			return null;
		}
	}

	@Override
	protected final boolean isEntityUpdateable() {
		return true;
	}

}
