/*
 * Builds and opens the whole local SQLite schema through greenDAO. createAllTables and
 * dropAllTables run every entity DAO's static DDL, and the constructor registers each DAO class so
 * sessions can reach it. OpenHelper creates every table when the database file is new.
 * DevOpenHelper handles a version change by dropping every table and recreating it empty, so all
 * stored rows are lost. newSession builds a DaoSession from the database and the registered DAO
 * configs. newDevSession chains these steps in order: open helper, writable database, DaoMaster,
 * session. Any new entity DAO has to be added to the create, drop and register lists alike, or its
 * table or its session DAO will be missing.
 */
package dranero.com.mast.model.attributes;

import dranero.com.mast.model.business.DraneRoDao;
import dranero.com.mast.model.business.ActionPointHistoryDao;
import dranero.com.mast.model.business.AgniDao;
import dranero.com.mast.model.business.BreweryListDao;
import dranero.com.mast.model.business.CRMDetailDao;
import dranero.com.mast.model.business.ChillerDao;
import dranero.com.mast.model.business.ChillerLocationDao;
import dranero.com.mast.model.business.ChillerMachineStatusDao;
import dranero.com.mast.model.business.CrmIssueModelItemDao;
import dranero.com.mast.model.business.DraughtLocationDao;
import dranero.com.mast.model.business.DraughtTowerDao;
import dranero.com.mast.model.business.DraughtsDao;
import dranero.com.mast.model.business.InputAddChillerDao;
import dranero.com.mast.model.business.MasterUpdateInfoDao;
import dranero.com.mast.model.business.NotificationDataDao;
import dranero.com.mast.model.business.OutletDao;
import dranero.com.mast.model.business.OutletListDao;
import dranero.com.mast.model.business.OutletVisibilityDao;
import dranero.com.mast.model.business.PlanogramDao;
import dranero.com.mast.model.business.SelectedBrandListDao;
import dranero.com.mast.model.business.VisibilityElementDao;
import dranero.com.mast.model.business.WholesaleCompetitorsDao;
import dranero.com.mast.model.business.WholesaleInvoiceDtoDao;
import dranero.com.mast.model.business.WholesalePurchaseReceiptSKUDtoDao;
import dranero.com.mast.model.inputdaomodel.AdvocacyDao;
import dranero.com.mast.model.inputdaomodel.ChillerSaveDataDao;
import dranero.com.mast.model.inputdaomodel.CompetitorOutputSKUDao;
import dranero.com.mast.model.inputdaomodel.DraughtDao;
import dranero.com.mast.model.inputdaomodel.ImageUriDao;
import dranero.com.mast.model.inputdaomodel.InputOutletDao;
import dranero.com.mast.model.inputdaomodel.InsertPurchaseDataDtoDao;
import dranero.com.mast.model.inputdaomodel.InsertWholesaleCompStockDtoDao;
import dranero.com.mast.model.inputdaomodel.InsertWholesaleOutletDataMasterDtoDao;
import dranero.com.mast.model.inputdaomodel.InsertWholesaleSABMIStockDataDtoDao;
import dranero.com.mast.model.inputdaomodel.PromotionDao;
import dranero.com.mast.model.inputdaomodel.RoutesDao;
import dranero.com.mast.model.inputdaomodel.SKUDao;
import dranero.com.mast.model.inputdaomodel.VisibilityDao;
import dranero.com.mast.model.monthlydata.OutletDetailDao;
import dranero.com.mast.model.monthlydata.RoutePlanDao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 17): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
	/**
	 * Passed to the open helper as the database version; raising it makes the helper call
	 * onUpgrade on devices that have an older version, which with DevOpenHelper wipes all data.
	 */
	public static final int SCHEMA_VERSION = 17;

	/**
	 * Creates underlying database table using DAOs.
	 */
	public static void createAllTables(Database db, boolean ifNotExists) {
		// The first DAOs in this run sit in this package and so need no import; the rest come from
		// the business, inputdaomodel and monthlydata packages.
		ActionPointTypeDao.createTable(db, ifNotExists);
		AdvocacyScaleDao.createTable(db, ifNotExists);
		BrandItemDao.createTable(db, ifNotExists);
		BrandmasterDao.createTable(db, ifNotExists);
		ChillercapacityDao.createTable(db, ifNotExists);
		ChillerMakeDao.createTable(db, ifNotExists);
		ChillertypeDao.createTable(db, ifNotExists);
		// Runs the COMPETITOR_SKU DDL from CompetitorSKUDao, honouring ifNotExists the same way.
		CompetitorSKUDao.createTable(db, ifNotExists);
		FreshnessDao.createTable(db, ifNotExists);
		PromotionItemDao.createTable(db, ifNotExists);
		ReasonDao.createTable(db, ifNotExists);
		TowerItemDao.createTable(db, ifNotExists);
		UnitDao.createTable(db, ifNotExists);
		VisibilityLocationDao.createTable(db, ifNotExists);
		VisibilityUnitDao.createTable(db, ifNotExists);
		VisicoolerBrandDao.createTable(db, ifNotExists);
		VisicoolerCapacityDao.createTable(db, ifNotExists);
		VisicoolerChillerpurityDao.createTable(db, ifNotExists);
		VisicoolerMakeDao.createTable(db, ifNotExists);
		WorkingWithTypeDao.createTable(db, ifNotExists);
		// From here the tables belong to DAOs imported from the business package.
		DraneRoDao.createTable(db, ifNotExists);
		ActionPointHistoryDao.createTable(db, ifNotExists);
		AgniDao.createTable(db, ifNotExists);
		BreweryListDao.createTable(db, ifNotExists);
		ChillerDao.createTable(db, ifNotExists);
		ChillerLocationDao.createTable(db, ifNotExists);
		ChillerMachineStatusDao.createTable(db, ifNotExists);
		CRMDetailDao.createTable(db, ifNotExists);
		CrmIssueModelItemDao.createTable(db, ifNotExists);
		DraughtLocationDao.createTable(db, ifNotExists);
		DraughtsDao.createTable(db, ifNotExists);
		DraughtTowerDao.createTable(db, ifNotExists);
		InputAddChillerDao.createTable(db, ifNotExists);
		MasterUpdateInfoDao.createTable(db, ifNotExists);
		NotificationDataDao.createTable(db, ifNotExists);
		OutletDao.createTable(db, ifNotExists);
		OutletListDao.createTable(db, ifNotExists);
		OutletVisibilityDao.createTable(db, ifNotExists);
		PlanogramDao.createTable(db, ifNotExists);
		SelectedBrandListDao.createTable(db, ifNotExists);
		VisibilityElementDao.createTable(db, ifNotExists);
		WholesaleCompetitorsDao.createTable(db, ifNotExists);
		WholesaleInvoiceDtoDao.createTable(db, ifNotExists);
		WholesalePurchaseReceiptSKUDtoDao.createTable(db, ifNotExists);
		// From here the tables belong to DAOs imported from the inputdaomodel package.
		AdvocacyDao.createTable(db, ifNotExists);
		ChillerSaveDataDao.createTable(db, ifNotExists);
		CompetitorOutputSKUDao.createTable(db, ifNotExists);
		DraughtDao.createTable(db, ifNotExists);
		ImageUriDao.createTable(db, ifNotExists);
		InputOutletDao.createTable(db, ifNotExists);
		InsertPurchaseDataDtoDao.createTable(db, ifNotExists);
		InsertWholesaleCompStockDtoDao.createTable(db, ifNotExists);
		InsertWholesaleOutletDataMasterDtoDao.createTable(db, ifNotExists);
		InsertWholesaleSABMIStockDataDtoDao.createTable(db, ifNotExists);
		PromotionDao.createTable(db, ifNotExists);
		RoutesDao.createTable(db, ifNotExists);
		SKUDao.createTable(db, ifNotExists);
		VisibilityDao.createTable(db, ifNotExists);
		// The last two tables come from the monthlydata package.
		OutletDetailDao.createTable(db, ifNotExists);
		RoutePlanDao.createTable(db, ifNotExists);
	}

	/**
	 * Drops underlying database table using DAOs.
	 */
	public static void dropAllTables(Database db, boolean ifExists) {
		// Mirrors createAllTables in the same order; with ifExists true, a table that is already
		// gone is skipped instead of raising an error.
		ActionPointTypeDao.dropTable(db, ifExists);
		AdvocacyScaleDao.dropTable(db, ifExists);
		BrandItemDao.dropTable(db, ifExists);
		BrandmasterDao.dropTable(db, ifExists);
		ChillercapacityDao.dropTable(db, ifExists);
		ChillerMakeDao.dropTable(db, ifExists);
		ChillertypeDao.dropTable(db, ifExists);
		CompetitorSKUDao.dropTable(db, ifExists);
		FreshnessDao.dropTable(db, ifExists);
		PromotionItemDao.dropTable(db, ifExists);
		ReasonDao.dropTable(db, ifExists);
		TowerItemDao.dropTable(db, ifExists);
		UnitDao.dropTable(db, ifExists);
		VisibilityLocationDao.dropTable(db, ifExists);
		VisibilityUnitDao.dropTable(db, ifExists);
		VisicoolerBrandDao.dropTable(db, ifExists);
		VisicoolerCapacityDao.dropTable(db, ifExists);
		VisicoolerChillerpurityDao.dropTable(db, ifExists);
		VisicoolerMakeDao.dropTable(db, ifExists);
		WorkingWithTypeDao.dropTable(db, ifExists);
		DraneRoDao.dropTable(db, ifExists);
		ActionPointHistoryDao.dropTable(db, ifExists);
		AgniDao.dropTable(db, ifExists);
		BreweryListDao.dropTable(db, ifExists);
		ChillerDao.dropTable(db, ifExists);
		ChillerLocationDao.dropTable(db, ifExists);
		ChillerMachineStatusDao.dropTable(db, ifExists);
		CRMDetailDao.dropTable(db, ifExists);
		CrmIssueModelItemDao.dropTable(db, ifExists);
		DraughtLocationDao.dropTable(db, ifExists);
		DraughtsDao.dropTable(db, ifExists);
		DraughtTowerDao.dropTable(db, ifExists);
		InputAddChillerDao.dropTable(db, ifExists);
		MasterUpdateInfoDao.dropTable(db, ifExists);
		NotificationDataDao.dropTable(db, ifExists);
		OutletDao.dropTable(db, ifExists);
		OutletListDao.dropTable(db, ifExists);
		OutletVisibilityDao.dropTable(db, ifExists);
		PlanogramDao.dropTable(db, ifExists);
		SelectedBrandListDao.dropTable(db, ifExists);
		VisibilityElementDao.dropTable(db, ifExists);
		WholesaleCompetitorsDao.dropTable(db, ifExists);
		WholesaleInvoiceDtoDao.dropTable(db, ifExists);
		WholesalePurchaseReceiptSKUDtoDao.dropTable(db, ifExists);
		AdvocacyDao.dropTable(db, ifExists);
		ChillerSaveDataDao.dropTable(db, ifExists);
		CompetitorOutputSKUDao.dropTable(db, ifExists);
		DraughtDao.dropTable(db, ifExists);
		ImageUriDao.dropTable(db, ifExists);
		InputOutletDao.dropTable(db, ifExists);
		InsertPurchaseDataDtoDao.dropTable(db, ifExists);
		InsertWholesaleCompStockDtoDao.dropTable(db, ifExists);
		InsertWholesaleOutletDataMasterDtoDao.dropTable(db, ifExists);
		InsertWholesaleSABMIStockDataDtoDao.dropTable(db, ifExists);
		PromotionDao.dropTable(db, ifExists);
		RoutesDao.dropTable(db, ifExists);
		SKUDao.dropTable(db, ifExists);
		VisibilityDao.dropTable(db, ifExists);
		OutletDetailDao.dropTable(db, ifExists);
		RoutePlanDao.dropTable(db, ifExists);
	}

	/**
	 * Abstract because it supplies onCreate but not onUpgrade, so each subclass must decide what
	 * happens when SCHEMA_VERSION rises.
	 */
	public static abstract class OpenHelper extends DatabaseOpenHelper {

		public OpenHelper(Context context, String name) {
			// The helper compares this version with the one stored in the database file to decide
			// between onCreate and onUpgrade.
			super(context, name, SCHEMA_VERSION);
		}

		public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
			// Same as the two-argument form, but lets the caller supply a cursor factory for
			// queries on this database.
			super(context, name, factory, SCHEMA_VERSION);
		}

		/**
		 * Called only when the database file has no tables yet, so creating without IF NOT EXISTS
		 * does not collide with existing tables.
		 */
		@Override
		public void onCreate(Database db) {
			// Logged under the tag "greenDAO" so schema creation can be followed in logcat.
			Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
			createAllTables(db, false);
		}
	}

	/** Drops all tables on upgrade and recreates them. */
	public static class DevOpenHelper extends OpenHelper {
		/**
		 * Takes the database file name; the version is fixed by OpenHelper to SCHEMA_VERSION.
		 */
		public DevOpenHelper(Context context, String name) {
			super(context, name);
		}

		public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
			super(context, name, factory);
		}

		/**
		 * Receives the stored version and SCHEMA_VERSION. For example, a file at version 16 opened
		 * with version 17 arrives here with oldVersion 16 and newVersion 17.
		 */
		@Override
		public void onUpgrade(Database db, int oldVersion, int newVersion) {
			Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
			// The drop must come before onCreate, because onCreate creates without IF NOT EXISTS
			// and would fail on tables that are still present.
			dropAllTables(db, true);
			// Recreates every table empty at the new version; no rows are carried over from the
			// old schema.
			onCreate(db);
		}
	}

	/**
	 * Wraps a raw Android SQLiteDatabase in greenDAO's StandardDatabase so the Database-based
	 * constructor below does the actual work.
	 */
	public DaoMaster(SQLiteDatabase db) {
		this(new StandardDatabase(db));
	}

	public DaoMaster(Database db) {
		// The schema version is handed to the base class along with the database before any DAO is
		// registered.
		super(db, SCHEMA_VERSION);
		// Each registration creates a DaoConfig in daoConfigMap. A DAO left out here has no
		// config, so a DaoSession built from the map cannot provide it even if its table exists.
		registerDaoClass(ActionPointTypeDao.class);
		registerDaoClass(AdvocacyScaleDao.class);
		registerDaoClass(BrandItemDao.class);
		registerDaoClass(BrandmasterDao.class);
		registerDaoClass(ChillercapacityDao.class);
		registerDaoClass(ChillerMakeDao.class);
		registerDaoClass(ChillertypeDao.class);
		registerDaoClass(CompetitorSKUDao.class);
		registerDaoClass(FreshnessDao.class);
		registerDaoClass(PromotionItemDao.class);
		registerDaoClass(ReasonDao.class);
		registerDaoClass(TowerItemDao.class);
		registerDaoClass(UnitDao.class);
		registerDaoClass(VisibilityLocationDao.class);
		registerDaoClass(VisibilityUnitDao.class);
		registerDaoClass(VisicoolerBrandDao.class);
		registerDaoClass(VisicoolerCapacityDao.class);
		registerDaoClass(VisicoolerChillerpurityDao.class);
		registerDaoClass(VisicoolerMakeDao.class);
		registerDaoClass(WorkingWithTypeDao.class);
		// Registrations follow the same order as the create and drop lists, which makes a DAO
		// missing from one list easier to spot.
		registerDaoClass(DraneRoDao.class);
		registerDaoClass(ActionPointHistoryDao.class);
		registerDaoClass(AgniDao.class);
		registerDaoClass(BreweryListDao.class);
		registerDaoClass(ChillerDao.class);
		registerDaoClass(ChillerLocationDao.class);
		registerDaoClass(ChillerMachineStatusDao.class);
		registerDaoClass(CRMDetailDao.class);
		registerDaoClass(CrmIssueModelItemDao.class);
		registerDaoClass(DraughtLocationDao.class);
		registerDaoClass(DraughtsDao.class);
		registerDaoClass(DraughtTowerDao.class);
		registerDaoClass(InputAddChillerDao.class);
		registerDaoClass(MasterUpdateInfoDao.class);
		registerDaoClass(NotificationDataDao.class);
		registerDaoClass(OutletDao.class);
		registerDaoClass(OutletListDao.class);
		registerDaoClass(OutletVisibilityDao.class);
		registerDaoClass(PlanogramDao.class);
		registerDaoClass(SelectedBrandListDao.class);
		registerDaoClass(VisibilityElementDao.class);
		registerDaoClass(WholesaleCompetitorsDao.class);
		registerDaoClass(WholesaleInvoiceDtoDao.class);
		registerDaoClass(WholesalePurchaseReceiptSKUDtoDao.class);
		registerDaoClass(AdvocacyDao.class);
		registerDaoClass(ChillerSaveDataDao.class);
		registerDaoClass(CompetitorOutputSKUDao.class);
		registerDaoClass(DraughtDao.class);
		registerDaoClass(ImageUriDao.class);
		registerDaoClass(InputOutletDao.class);
		registerDaoClass(InsertPurchaseDataDtoDao.class);
		registerDaoClass(InsertWholesaleCompStockDtoDao.class);
		registerDaoClass(InsertWholesaleOutletDataMasterDtoDao.class);
		registerDaoClass(InsertWholesaleSABMIStockDataDtoDao.class);
		registerDaoClass(PromotionDao.class);
		registerDaoClass(RoutesDao.class);
		registerDaoClass(SKUDao.class);
		registerDaoClass(VisibilityDao.class);
		registerDaoClass(OutletDetailDao.class);
		registerDaoClass(RoutePlanDao.class);
	}

	@Override
	public DaoSession newSession() {
		// Uses session-scoped identity, so within one session loading the same key again returns
		// the same cached object rather than a fresh copy.
		return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
	}

	@Override
	public DaoSession newSession(IdentityScopeType type) {
		// Lets the caller pick the identity scope; IdentityScopeType.None, for example, turns off
		// the per-session cache so every load builds a new object.
		return new DaoSession(db, type, daoConfigMap);
	}

	/**
	 * Convenience entry point that wires helper, database, master and session in one call with the
	 * default session scope.
	 */
	public static DaoSession newDevSession(Context context, String name) {
		// Opening the writable database is the step that triggers onCreate or the destructive
		// onUpgrade, before any DAO is used.
		Database db = new DaoMaster.DevOpenHelper(context, name).getWritableDb();
		DaoMaster daoMaster = new DaoMaster(db);
		return daoMaster.newSession();
	}

}
