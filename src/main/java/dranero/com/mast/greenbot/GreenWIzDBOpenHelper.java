/*
 * Opens the schema that DaoMaster defines and migrates it on upgrade. The constructor passes the
 * context, database name and cursor factory unchanged to DaoMaster.OpenHelper. onUpgrade ignores
 * both version numbers and hands the database to MigrationHelperV2.migrate with one fixed list of
 * DAO classes from the attributes, business, inputdaomodel and monthlydata packages, so every
 * upgrade runs the same call over the same tables.
 */
package dranero.com.mast.greenbot;

import dranero.com.mast.model.attributes.ActionPointTypeDao;
import dranero.com.mast.model.attributes.AdvocacyScaleDao;
import dranero.com.mast.model.attributes.BrandmasterDao;
import dranero.com.mast.model.attributes.ChillerMakeDao;
import dranero.com.mast.model.attributes.ChillercapacityDao;
import dranero.com.mast.model.attributes.ChillertypeDao;
import dranero.com.mast.model.attributes.CompetitorSKUDao;
import dranero.com.mast.model.attributes.DaoMaster;
import dranero.com.mast.model.attributes.FreshnessDao;
import dranero.com.mast.model.attributes.PromotionItemDao;
import dranero.com.mast.model.attributes.ReasonDao;
import dranero.com.mast.model.attributes.UnitDao;
import dranero.com.mast.model.attributes.VisibilityLocationDao;
import dranero.com.mast.model.attributes.VisibilityUnitDao;
import dranero.com.mast.model.attributes.VisicoolerBrandDao;
import dranero.com.mast.model.attributes.VisicoolerCapacityDao;
import dranero.com.mast.model.attributes.VisicoolerChillerpurityDao;
import dranero.com.mast.model.attributes.VisicoolerMakeDao;
import dranero.com.mast.model.attributes.WorkingWithTypeDao;
import dranero.com.mast.model.business.DraneRoDao;
import dranero.com.mast.model.business.ActionPointHistoryDao;
import dranero.com.mast.model.business.AgniDao;
import dranero.com.mast.model.business.BreweryListDao;
import dranero.com.mast.model.business.CRMDetailDao;
import dranero.com.mast.model.business.ChillerDao;
import dranero.com.mast.model.business.ChillerLocationDao;
import dranero.com.mast.model.business.ChillerMachineStatusDao;
import dranero.com.mast.model.business.CrmIssueModelItemDao;
import dranero.com.mast.model.business.DraughtTowerDao;
import dranero.com.mast.model.business.DraughtsDao;
import dranero.com.mast.model.business.InputAddChillerDao;
import dranero.com.mast.model.business.NotificationDataDao;
import dranero.com.mast.model.business.OutletDao;
import dranero.com.mast.model.business.OutletListDao;
import dranero.com.mast.model.business.OutletVisibilityDao;
import dranero.com.mast.model.business.PlanogramDao;
import dranero.com.mast.model.business.VisibilityElementDao;
import dranero.com.mast.model.business.WholesaleCompetitorsDao;
import dranero.com.mast.model.business.WholesaleInvoiceDtoDao;
import dranero.com.mast.model.business.WholesalePurchaseReceiptSKUDtoDao;
import dranero.com.mast.model.inputdaomodel.AdvocacyDao;
import dranero.com.mast.model.inputdaomodel.ChillerSaveDataDao;
import dranero.com.mast.model.inputdaomodel.CompetitorOutputSKUDao;
import dranero.com.mast.model.inputdaomodel.DraughtDao;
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

/**
 * Being a DaoMaster.OpenHelper subclass ties this helper to the schema and version that DaoMaster
 * declares; only the upgrade step is overridden here.
 */
public class GreenWIzDBOpenHelper extends DaoMaster.OpenHelper {

	/**
	 * A null cursor factory is passed through as given; the database name picks which SQLite file
	 * is opened.
	 */
	public GreenWIzDBOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
		super(context, name, factory);
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// oldVersion and newVersion are never read, so a jump across several versions gets the
		// same single migration call as a jump of one. The list includes RoutePlanDao and
		// OutletDetailDao, the tables DataBaseHelper reads and writes, and a DAO left out of this
		// list is not among the classes handed to the migration.
		MigrationHelperV2.migrate(db, ActionPointTypeDao.class, AdvocacyScaleDao.class, BrandmasterDao.class, ChillercapacityDao.class
				, ChillerMakeDao.class,ChillertypeDao.class, CompetitorSKUDao.class, FreshnessDao.class, PromotionItemDao.class, ReasonDao.class
				, UnitDao.class,VisibilityLocationDao.class, VisibilityUnitDao.class, VisicoolerBrandDao.class, VisicoolerCapacityDao.class
				, VisicoolerChillerpurityDao.class, VisicoolerMakeDao.class, WorkingWithTypeDao.class, DraneRoDao.class, ActionPointHistoryDao.class
				, AgniDao.class, BreweryListDao.class, ChillerDao.class, ChillerLocationDao.class, CRMDetailDao.class, CrmIssueModelItemDao.class
				, NotificationDataDao.class, OutletDao.class, PlanogramDao.class, WholesaleCompetitorsDao.class, WholesaleInvoiceDtoDao.class
				, WholesalePurchaseReceiptSKUDtoDao.class, AdvocacyDao.class, ChillerSaveDataDao.class, CompetitorOutputSKUDao.class
				, DraughtDao.class, InputOutletDao.class, InsertPurchaseDataDtoDao.class, InsertWholesaleCompStockDtoDao.class
				, InsertWholesaleOutletDataMasterDtoDao.class, InsertWholesaleSABMIStockDataDtoDao.class, PromotionDao.class
				, RoutesDao.class, SKUDao.class, VisibilityDao.class, OutletVisibilityDao.class, RoutePlanDao.class, OutletDetailDao.class
				, OutletListDao.class, ChillerMachineStatusDao.class, DraughtTowerDao.class, DraughtsDao.class, InputAddChillerDao.class
				, VisibilityElementDao.class);
	}



}
