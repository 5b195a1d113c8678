/*
 * Static helpers that store and read the application's records through the single greenDAO session
 * returned by MASTApplication, covering downloaded reference lists and the per-outlet data
 * captured during a visit. Reference tables are refreshed by emptying the table and inserting the
 * new list. Outlet data is written in one of three ways: deleted and re-inserted per outlet,
 * looked up and then updated or inserted, or written with insertOrReplace. Most reads wrap the
 * query result in a new ArrayList, and many methods catch every exception, print it and return
 * false, null or what they had so far. Apart from the ...InTx calls nothing runs in a transaction,
 * so a failure partway through a loop keeps the rows already written.
 */
package dranero.com.mast.greenbot;

import dranero.com.mast.MASTApplication;
import dranero.com.mast.conf.Config;
import dranero.com.mast.model.attributes.ActionPointType;
import dranero.com.mast.model.attributes.AdvocacyScale;
import dranero.com.mast.model.attributes.BrandItem;
import dranero.com.mast.model.attributes.BrandItemDao;
import dranero.com.mast.model.attributes.Brandmaster;
import dranero.com.mast.model.attributes.ChillerMake;
import dranero.com.mast.model.attributes.ChillerMakeDao;
import dranero.com.mast.model.attributes.Chillercapacity;
import dranero.com.mast.model.attributes.Chillertype;
import dranero.com.mast.model.attributes.CompetitorSKU;
import dranero.com.mast.model.attributes.CompetitorSKUDao;
import dranero.com.mast.model.attributes.DaoMaster;
import dranero.com.mast.model.attributes.Freshness;
import dranero.com.mast.model.attributes.PromotionItem;
import dranero.com.mast.model.attributes.TowerItem;
import dranero.com.mast.model.attributes.Unit;
import dranero.com.mast.model.attributes.VisibilityLocation;
import dranero.com.mast.model.attributes.VisibilityUnit;
import dranero.com.mast.model.attributes.VisicoolerBrand;
import dranero.com.mast.model.attributes.VisicoolerCapacity;
import dranero.com.mast.model.attributes.VisicoolerChillerpurity;
import dranero.com.mast.model.attributes.VisicoolerMake;
import dranero.com.mast.model.attributes.WorkingWithType;
import dranero.com.mast.model.business.DraneRo;
import dranero.com.mast.model.business.DraneRoDao;
import dranero.com.mast.model.business.BreweryList;
import dranero.com.mast.model.business.CRMDetail;
import dranero.com.mast.model.business.CRMDetailDao;
import dranero.com.mast.model.business.Chiller;
import dranero.com.mast.model.business.ChillerDao;
import dranero.com.mast.model.business.ChillerLocation;
import dranero.com.mast.model.business.ChillerMachineStatus;
import dranero.com.mast.model.business.ChillerMachineStatusDao;
import dranero.com.mast.model.business.CrmIssueModelItem;
import dranero.com.mast.model.business.CrmIssueModelItemDao;
import dranero.com.mast.model.business.DraughtLocation;
import dranero.com.mast.model.business.DraughtTower;
import dranero.com.mast.model.business.DraughtTowerDao;
import dranero.com.mast.model.business.Draughts;
import dranero.com.mast.model.business.DraughtsDao;
import dranero.com.mast.model.business.ImageSubmitConfirmationParent;
import dranero.com.mast.model.business.InputAddChiller;
import dranero.com.mast.model.business.InputAddChillerDao;
import dranero.com.mast.model.business.MasterUpdateInfo;
import dranero.com.mast.model.business.NotificationData;
import dranero.com.mast.model.business.NotificationDataDao;
import dranero.com.mast.model.business.Outlet;
import dranero.com.mast.model.business.OutletDao;
import dranero.com.mast.model.business.OutletList;
import dranero.com.mast.model.business.OutletListDao;
import dranero.com.mast.model.business.OutletVisibility;
import dranero.com.mast.model.business.OutletVisibilityDao;
import dranero.com.mast.model.business.Planogram;
import dranero.com.mast.model.business.PlanogramDao;
import dranero.com.mast.model.business.SelectedBrandList;
import dranero.com.mast.model.business.SelectedBrandListDao;
import dranero.com.mast.model.business.WholesaleCompetitors;
import dranero.com.mast.model.business.WholesaleCompetitorsDao;
import dranero.com.mast.model.business.WholesaleInvoiceDto;
import dranero.com.mast.model.business.WholesaleInvoiceDtoDao;
import dranero.com.mast.model.business.WholesalePurchaseReceiptSKUDto;
import dranero.com.mast.model.business.WholesalePurchaseReceiptSKUDtoDao;
import dranero.com.mast.model.inputdaomodel.Advocacy;
import dranero.com.mast.model.inputdaomodel.AdvocacyDao;
import dranero.com.mast.model.inputdaomodel.ChillerSaveData;
import dranero.com.mast.model.inputdaomodel.ChillerSaveDataDao;
import dranero.com.mast.model.inputdaomodel.CompetitorOutputSKU;
import dranero.com.mast.model.inputdaomodel.CompetitorOutputSKUDao;
import dranero.com.mast.model.inputdaomodel.Draught;
import dranero.com.mast.model.inputdaomodel.DraughtDao;
import dranero.com.mast.model.inputdaomodel.ImageUri;
import dranero.com.mast.model.inputdaomodel.ImageUriDao;
import dranero.com.mast.model.inputdaomodel.InputOutlet;
import dranero.com.mast.model.inputdaomodel.InputOutletDao;
import dranero.com.mast.model.inputdaomodel.InsertPurchaseDataDto;
import dranero.com.mast.model.inputdaomodel.InsertPurchaseDataDtoDao;
import dranero.com.mast.model.inputdaomodel.InsertWholesaleCompStockDto;
import dranero.com.mast.model.inputdaomodel.InsertWholesaleCompStockDtoDao;
import dranero.com.mast.model.inputdaomodel.InsertWholesaleOutletDataMasterDto;
import dranero.com.mast.model.inputdaomodel.InsertWholesaleOutletDataMasterDtoDao;
import dranero.com.mast.model.inputdaomodel.InsertWholesaleSABMIStockDataDto;
import dranero.com.mast.model.inputdaomodel.InsertWholesaleSABMIStockDataDtoDao;
import dranero.com.mast.model.inputdaomodel.Promotion;
import dranero.com.mast.model.inputdaomodel.PromotionDao;
import dranero.com.mast.model.inputdaomodel.SKU;
import dranero.com.mast.model.inputdaomodel.SKUDao;
import dranero.com.mast.model.inputdaomodel.Visibility;
import dranero.com.mast.model.inputdaomodel.VisibilityDao;
import dranero.com.mast.util.AppUtils;
import dranero.com.mast.util.LogbackUtils;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.database.Database;

/**
 * Holds no fields. Every method is static and reaches the database through
 * MASTApplication.getInstance().getDaoSession(), so all callers share one session and its entity
 * cache.
 */
public class GreenWiz {

    /**
     * Drops and recreates every table the generated DaoMaster knows, so master data is lost too,
     * along with any table dropAllTables does not list. The true flags let the drop skip tables
     * that are missing and the create skip tables that already exist.
     */
    public static void deleteAll() {
        DaoMaster.dropAllTables
                (MASTApplication.getInstance().getDaoSession().getDatabase(), true);
        // Recreation has to follow the drop on the same database. Without it, later DAO calls
        // would fail on missing tables.
        DaoMaster.createAllTables(MASTApplication.getInstance().getDaoSession().getDatabase(), true);
    }

    /**
     * Treats a non-empty brand master table as the sign that master data is present. Any
     * exception, for example a missing table, is printed and reported as false.
     */
    public static boolean checkIFMastyerAvailable() {
        try {
            if (MASTApplication.getInstance().getDaoSession().getBrandmasterDao().count() > 0) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Empties tables row by row with deleteAll instead of dropping them, so the schema stays in
     * place. The db and ifExists parameters are not read; each DAO works on the session's own
     * database. There is no try, so an exception reaches the caller after the earlier tables have
     * already been emptied.
     */
    public static void dropAllTables(Database db, boolean ifExists, boolean deletemasterstable) {

        // master tables are cleared only when the flag is false
        if (!deletemasterstable) {

            // The insert...Daos methods further down refill these reference tables. Each one
            // clears its own table again before inserting.
            MASTApplication.getInstance().getDaoSession().getActionPointTypeDao().deleteAll();
            MASTApplication.getInstance().getDaoSession().getBrandmasterDao().deleteAll();
            MASTApplication.getInstance().getDaoSession().getChillercapacityDao().deleteAll();
            MASTApplication.getInstance().getDaoSession().getChillerLocationDao().deleteAll();
            MASTApplication.getInstance().getDaoSession().getChillerMakeDao().deleteAll();
            MASTApplication.getInstance().getDaoSession().getChillertypeDao().deleteAll();
            MASTApplication.getInstance().getDaoSession().getCompetitorSKUDao().deleteAll();
            MASTApplication.getInstance().getDaoSession().getFreshnessDao().deleteAll();
            MASTApplication.getInstance().getDaoSession().getPlanogramDao().deleteAll();

            MASTApplication.getInstance().getDaoSession().getReasonDao().deleteAll();

            MASTApplication.getInstance().getDaoSession().getUnitDao().deleteAll();
            MASTApplication.getInstance().getDaoSession().getWorkingWithTypeDao().deleteAll();
            MASTApplication.getInstance().getDaoSession().getMasterUpdateInfoDao().deleteAll();
            MASTApplication.getInstance().getDaoSession().getAdvocacyScaleDao().deleteAll();
            MASTApplication.getInstance().getDaoSession().getPromotionItemDao().deleteAll();
            MASTApplication.getInstance().getDaoSession().getVisibilityLocationDao().deleteAll();
            MASTApplication.getInstance().getDaoSession().getVisibilityUnitDao().deleteAll();
            MASTApplication.getInstance().getDaoSession().getVisicoolerBrandDao().deleteAll();
            MASTApplication.getInstance().getDaoSession().getVisicoolerCapacityDao().deleteAll();
            MASTApplication.getInstance().getDaoSession().getVisicoolerChillerpurityDao().deleteAll();
            MASTApplication.getInstance().getDaoSession().getVisicoolerMakeDao().deleteAll();

        }
        // Visit and transaction tables in this group are emptied on every call, whatever the flag.
        // The order of these calls has no effect on the result, because each deleteAll stands
        // alone.
        MASTApplication.getInstance().getDaoSession().getDraneRoDao().deleteAll();
        MASTApplication.getInstance().getDaoSession().getActionPointHistoryDao().deleteAll();
        MASTApplication.getInstance().getDaoSession().getAgniDao().deleteAll();
        MASTApplication.getInstance().getDaoSession().getBreweryListDao().deleteAll();
        MASTApplication.getInstance().getDaoSession().getChillerDao().deleteAll();
        MASTApplication.getInstance().getDaoSession().getCRMDetailDao().deleteAll();
        MASTApplication.getInstance().getDaoSession().getCrmIssueModelItemDao().deleteAll();
        MASTApplication.getInstance().getDaoSession().getNotificationDataDao().deleteAll();
        MASTApplication.getInstance().getDaoSession().getOutletDao().deleteAll();
        MASTApplication.getInstance().getDaoSession().getWholesaleCompetitorsDao().deleteAll();
        MASTApplication.getInstance().getDaoSession().getWholesaleInvoiceDtoDao().deleteAll();
        MASTApplication.getInstance().getDaoSession().getWholesalePurchaseReceiptSKUDtoDao().deleteAll();
        MASTApplication.getInstance().getDaoSession().getAdvocacyDao().deleteAll();
        MASTApplication.getInstance().getDaoSession().getChillerSaveDataDao().deleteAll();
        MASTApplication.getInstance().getDaoSession().getCompetitorOutputSKUDao().deleteAll();
        MASTApplication.getInstance().getDaoSession().getDraughtDao().deleteAll();

        MASTApplication.getInstance().getDaoSession().getInputOutletDao().deleteAll();
        MASTApplication.getInstance().getDaoSession().getInsertPurchaseDataDtoDao().deleteAll();
        MASTApplication.getInstance().getDaoSession().getInsertWholesaleCompStockDtoDao().deleteAll();
        MASTApplication.getInstance().getDaoSession().getInsertWholesaleOutletDataMasterDtoDao().deleteAll();
        MASTApplication.getInstance().getDaoSession().getInsertWholesaleSABMIStockDataDtoDao().deleteAll();
        MASTApplication.getInstance().getDaoSession().getPromotionDao().deleteAll();
        MASTApplication.getInstance().getDaoSession().getRoutesDao().deleteAll();
        MASTApplication.getInstance().getDaoSession().getSKUDao().deleteAll();
        MASTApplication.getInstance().getDaoSession().getVisibilityDao().deleteAll();
        MASTApplication.getInstance().getDaoSession().getChillerMachineStatusDao().deleteAll();
        MASTApplication.getInstance().getDaoSession().getBrandItemDao().deleteAll();
        MASTApplication.getInstance().getDaoSession().getDraughtsDao().deleteAll();
        MASTApplication.getInstance().getDaoSession().getDraughtTowerDao().deleteAll();
        MASTApplication.getInstance().getDaoSession().getSelectedBrandListDao().deleteAll();
        MASTApplication.getInstance().getDaoSession().getOutletVisibilityDao().deleteAll();
        MASTApplication.getInstance().getDaoSession().getVisibilityElementDao().deleteAll();
        MASTApplication.getInstance().getDaoSession().getOutletListDao().deleteAll();
        // CompetitorSKU appears in both groups. With the flag set to true it is still emptied
        // here, even though it is listed with the master tables above.
        MASTApplication.getInstance().getDaoSession().getCompetitorSKUDao().deleteAll();
    }


    /**
     * Replaces the whole action point type table with actList. It returns true only when the list
     * had at least one entry and every insert succeeded. A null or empty list still empties the
     * table and returns false. If an insert fails, for example on a duplicate key, the loop stops:
     * rows inserted before it stay and false is returned.
     */
    public static boolean insertActionPointTypeDaos(ArrayList<ActionPointType> actList) {
        boolean isSaved = false;

        try {
            if (MASTApplication.getInstance().getDaoSession().getActionPointTypeDao() != null) {
                MASTApplication.getInstance().getDaoSession().getActionPointTypeDao().deleteAll();
            }
            if (actList != null) {
                if (actList.size() != 0) {
                    for (int i = 0; i < actList.size(); i++) {
                        // Plain insert, not insertOrReplace, so two entries with the same key in
                        // one list make the second insert throw.
                        MASTApplication.getInstance().getDaoSession().getActionPointTypeDao().insert(actList.get(i));
                    }
                    isSaved = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSaved;

    }

    /**
     * Appends without clearing. Repeated calls with the same list add the rows again, or stop with
     * false at the first key clash. The table is emptied only by dropAllTables and deleteAll.
     */
    public static boolean insertBreweryList(ArrayList<BreweryList> list) {
        boolean isSaved = false;
        try {
            if (list != null) {
                if (list.size() != 0) {
                    for (int l = 0; l < list.size(); l++) {
                        MASTApplication.getInstance().getDaoSession().getBreweryListDao().insert(list.get(l));
                    }
                    isSaved = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSaved;
    }

    /**
     * Appends CRM detail rows without clearing. Call deleteCRMDetailsList first when a full
     * refresh is wanted. It returns false for a null or empty list, or when an insert throws.
     */
    public static boolean insertCRMDetailsList(ArrayList<CRMDetail> list) {
        boolean isSaved = false;
        try {
            if (list != null) {
                if (list.size() != 0) {
                    for (int l = 0; l < list.size(); l++) {
                        MASTApplication.getInstance().getDaoSession().getCRMDetailDao().insert(list.get(l));
                    }
                    isSaved = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSaved;
    }

    /**
     * Appends CRM issue rows. getgetCrmIssueist, getCrmChillerIssueist and
     * getCrmChillerMissingIssueist read them back filtered by complaint type and parent number.
     */
    public static boolean insertCRMIssueTypeList(ArrayList<CrmIssueModelItem> list) {
        boolean isSaved = false;
        try {
            if (list != null) {
                if (list.size() != 0) {
                    for (int l = 0; l < list.size(); l++) {
                        MASTApplication.getInstance().getDaoSession().getCrmIssueModelItemDao().insert(list.get(l));
                    }
                    isSaved = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSaved;
    }

    /**
     * Refreshes the brand master table. checkIFMastyerAvailable counts this table, so calling this
     * with an empty list makes that check return false afterwards.
     */
    public static boolean insertChillerBrandDaos(ArrayList<Brandmaster> list) {
        boolean isSaved = false;
        try {
            if (MASTApplication.getInstance().getDaoSession().getBrandmasterDao() != null)
                MASTApplication.getInstance().getDaoSession().getBrandmasterDao().deleteAll();
            if (list != null) {
                if (list.size() != 0) {
                    for (int l = 0; l < list.size(); l++) {
                        MASTApplication.getInstance().getDaoSession().getBrandmasterDao().insert(list.get(l));
                    }
                    isSaved = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSaved;
    }

    /**
     * Same clear-then-insert refresh for chiller capacities. getChillerCapacitylist reads the
     * table back whole. True needs a non-empty list with no failing insert.
     */
    public static boolean insertChillerCapacityDaos(ArrayList<Chillercapacity> list) {
        boolean isSaved = false;
        try {
            if (MASTApplication.getInstance().getDaoSession().getChillercapacityDao() != null) {
                MASTApplication.getInstance().getDaoSession().getChillercapacityDao().deleteAll();
            }
            if (list != null) {
                if (list.size() != 0) {
                    for (int l = 0; l < list.size(); l++) {
                        MASTApplication.getInstance().getDaoSession().getChillercapacityDao().insert(list.get(l));
                    }
                    isSaved = true;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSaved;
    }

    /**
     * Clear-then-insert refresh for chiller locations. An empty list leaves the table empty and
     * returns false.
     */
    public static boolean insertChillerLocationDaos(ArrayList<ChillerLocation> list) {
        boolean isSaved = false;
        try {
            if (MASTApplication.getInstance().getDaoSession().getChillerLocationDao() != null) {
                MASTApplication.getInstance().getDaoSession().getChillerLocationDao().deleteAll();
            }
            if (list != null) {
                if (list.size() != 0) {
                    for (int l = 0; l < list.size(); l++) {
                        MASTApplication.getInstance().getDaoSession().getChillerLocationDao().insert(list.get(l));
                    }
                    isSaved = true;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSaved;
    }

    /**
     * Refreshes the shared chiller make table. getChillerMakelist and getDraughtMakelist later
     * split its rows by the first letter of the make code, so both kinds must arrive in this one
     * list.
     */
    public static boolean insertChillerMakeDaos(ArrayList<ChillerMake> list) {
        boolean isSaved = false;
        try {
            if (MASTApplication.getInstance().getDaoSession().getChillerMakeDao() != null) {
                MASTApplication.getInstance().getDaoSession().getChillerMakeDao().deleteAll();
            }
            if (list != null) {
                if (list.size() != 0) {
                    for (int l = 0; l < list.size(); l++) {
                        MASTApplication.getInstance().getDaoSession().getChillerMakeDao().insert(list.get(l));
                    }
                    isSaved = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isSaved;
    }

    /**
     * Clear-then-insert refresh for chiller types. The first failing insert ends the loop and
     * gives false, and earlier rows stay.
     */
    public static boolean insertChillerTypeDaos(ArrayList<Chillertype> list) {
        boolean isSaved = false;
        try {
            if (MASTApplication.getInstance().getDaoSession().getChillertypeDao() != null) {
                MASTApplication.getInstance().getDaoSession().getChillertypeDao().deleteAll();
            }
            if (list != null) {
                if (list.size() != 0) {
                    for (int l = 0; l < list.size(); l++) {
                        MASTApplication.getInstance().getDaoSession().getChillertypeDao().insert(list.get(l));
                    }
                    isSaved = true;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isSaved;
    }

    /**
     * Refreshes competitor SKUs but skips entries whose name is null or empty. The result is still
     * true whenever the list was non-empty, even if every entry was skipped. Example: names "",
     * null and "X" store one row and return true.
     */
    public static boolean insertCompetitorSKUDaos(ArrayList<CompetitorSKU> list) {
        boolean isSaved = false;
        try {
            if (MASTApplication.getInstance().getDaoSession().getCompetitorSKUDao() != null) {
                MASTApplication.getInstance().getDaoSession().getCompetitorSKUDao().deleteAll();
            }
            if (list != null) {
                if (list.size() != 0) {
                    for (int l = 0; l < list.size(); l++) {
                        // insetrCompSKUItemsSave uses the same name check, so a SKU skipped here
                        // is also skipped when availability is saved.
                        if (!TextUtils.isEmpty(list.get(l).getName())) {
                            MASTApplication.getInstance().getDaoSession().getCompetitorSKUDao().insert(list.get(l));
                        }
                    }
                    isSaved = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSaved;
    }

    /**
     * Clear-then-insert refresh for freshness values, which getFreshnesslist reads back in full.
     */
    public static boolean insertFreshnessDaos(ArrayList<Freshness> list) {
        boolean isSaved = false;
        try {
            if (MASTApplication.getInstance().getDaoSession().getFreshnessDao() != null) {
                MASTApplication.getInstance().getDaoSession().getFreshnessDao().deleteAll();
            }
            if (list != null) {
                if (list.size() != 0) {
                    for (int l = 0; l < list.size(); l++) {
                        MASTApplication.getInstance().getDaoSession().getFreshnessDao().insert(list.get(l));
                    }
                    isSaved = true;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isSaved;

    }

    /**
     * Refreshes planograms. Any file path stored earlier with updatePlanogramFileName is lost
     * along with the old rows, unless the new entries already carry one.
     */
    public static boolean insertPlanogramDaos(ArrayList<Planogram> list) {
        boolean isSaved = false;
        try {
            if (MASTApplication.getInstance().getDaoSession().getPlanogramDao() != null) {
                MASTApplication.getInstance().getDaoSession().getPlanogramDao().deleteAll();
            }
            if (list != null) {
                if (list.size() != 0) {
                    for (int l = 0; l < list.size(); l++) {
                        MASTApplication.getInstance().getDaoSession().getPlanogramDao().insert(list.get(l));
                    }
                    isSaved = true;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isSaved;

    }


    /**
     * Clear-then-insert refresh for units. A duplicate key in the list stops the loop and returns
     * false.
     */
    public static boolean insertUnitDaos(ArrayList<Unit> list) {
        boolean isSaved = false;
        try {
            if (MASTApplication.getInstance().getDaoSession().getUnitDao() != null) {
                MASTApplication.getInstance().getDaoSession().getUnitDao().deleteAll();
            }
            if (list != null) {
                if (list.size() != 0) {
                    for (int l = 0; l < list.size(); l++) {
                        MASTApplication.getInstance().getDaoSession().getUnitDao().insert(list.get(l));
                    }
                    isSaved = true;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isSaved;

    }


    /**
     * Clear-then-insert refresh for working-with types. It behaves like the other refreshes on
     * null, empty and failing input.
     */
    public static boolean insertWorkingWithTypeDaos(ArrayList<WorkingWithType> list) {
        boolean isSaved = false;
        try {
            if (MASTApplication.getInstance().getDaoSession().getWorkingWithTypeDao() != null) {
                MASTApplication.getInstance().getDaoSession().getWorkingWithTypeDao().deleteAll();
            }
            if (list != null) {
                if (list.size() != 0) {
                    for (int l = 0; l < list.size(); l++) {
                        MASTApplication.getInstance().getDaoSession().getWorkingWithTypeDao().insert(list.get(l));
                    }
                    isSaved = true;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isSaved;

    }


    /**
     * From here on the visicooler and visibility refreshes use insertOrReplace. A key that repeats
     * within one list leaves a single row holding the later entry instead of failing. Example: two
     * entries with key 5 store one row with the second entry's values.
     */
    public static boolean insertVisicoolerBrandDaos(ArrayList<VisicoolerBrand> list) {
        boolean isSaved = false;
        try {
            if (MASTApplication.getInstance().getDaoSession().getVisicoolerBrandDao() != null) {
                MASTApplication.getInstance().getDaoSession().getVisicoolerBrandDao().deleteAll();
            }
            if (list != null) {
                if (list.size() != 0) {
                    if (list != null)
                        for (int l = 0; l < list.size(); l++) {
                            MASTApplication.getInstance().getDaoSession().getVisicoolerBrandDao().insertOrReplace(list.get(l));
                        }
                    isSaved = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isSaved;

    }


    /**
     * Visicooler capacity refresh with insertOrReplace. An empty list empties the table and
     * returns false.
     */
    public static boolean insertVisicoolerCapacityDaos(ArrayList<VisicoolerCapacity> list) {
        boolean isSaved = false;
        try {
            if (MASTApplication.getInstance().getDaoSession().getVisicoolerCapacityDao() != null) {
                MASTApplication.getInstance().getDaoSession().getVisicoolerCapacityDao().deleteAll();
            }
            if (list != null) {
                if (list.size() != 0) {
                    for (int l = 0; l < list.size(); l++) {
                        MASTApplication.getInstance().getDaoSession().getVisicoolerCapacityDao().insertOrReplace(list.get(l));
                    }
                    isSaved = true;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isSaved;

    }


    /**
     * Visicooler chiller purity refresh. Duplicate keys in the list collapse to the last entry.
     */
    public static boolean insertVisicoolerChillerpurityDaos(ArrayList<VisicoolerChillerpurity> list) {
        boolean isSaved = false;
        try {
            if (MASTApplication.getInstance().getDaoSession().getVisicoolerChillerpurityDao() != null) {
                MASTApplication.getInstance().getDaoSession().getVisicoolerChillerpurityDao().deleteAll();
            }
            if (list != null) {
                if (list.size() != 0) {
                    for (int l = 0; l < list.size(); l++) {
                        MASTApplication.getInstance().getDaoSession().getVisicoolerChillerpurityDao().insertOrReplace(list.get(l));
                    }
                    isSaved = true;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isSaved;

    }


    /**
     * Visicooler make refresh. These rows sit in their own table, separate from the chiller makes
     * read by getChillerMakelist.
     */
    public static boolean insertVisicoolerMakeDaos(ArrayList<VisicoolerMake> list) {
        boolean isSaved = false;
        try {
            if (MASTApplication.getInstance().getDaoSession().getVisicoolerMakeDao() != null) {
                MASTApplication.getInstance().getDaoSession().getVisicoolerMakeDao().deleteAll();
            }
            if (list != null) {
                if (list.size() != 0) {
                    for (int l = 0; l < list.size(); l++) {
                        MASTApplication.getInstance().getDaoSession().getVisicoolerMakeDao().insertOrReplace(list.get(l));
                    }
                    isSaved = true;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isSaved;

    }


    /**
     * Visibility unit refresh with insertOrReplace. getVisibilityUnitlist returns the table whole.
     */
    public static boolean insertVisibilityUnitDaos(ArrayList<VisibilityUnit> list) {
        boolean isSaved = false;
        try {
            if (MASTApplication.getInstance().getDaoSession().getVisibilityUnitDao() != null) {
                MASTApplication.getInstance().getDaoSession().getVisibilityUnitDao().deleteAll();
            }
            if (list != null) {
                if (list.size() != 0) {
                    for (int l = 0; l < list.size(); l++) {
                        MASTApplication.getInstance().getDaoSession().getVisibilityUnitDao().insertOrReplace(list.get(l));
                    }
                    isSaved = true;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isSaved;

    }


    /**
     * Visibility location refresh with insertOrReplace. A null list empties the table and returns
     * false.
     */
    public static boolean insertVisibilityLocationDaos(ArrayList<VisibilityLocation> list) {
        boolean isSaved = false;
        try {
            if (MASTApplication.getInstance().getDaoSession().getVisibilityLocationDao() != null) {
                MASTApplication.getInstance().getDaoSession().getVisibilityLocationDao().deleteAll();
            }
            if (list != null) {
                if (list.size() != 0) {
                    for (int l = 0; l < list.size(); l++) {
                        MASTApplication.getInstance().getDaoSession().getVisibilityLocationDao().insertOrReplace(list.get(l));
                    }
                    isSaved = true;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isSaved;

    }

    /**
     * Advocacy scale refresh. It clears first, so the result is exactly the distinct keys of the
     * list.
     */
    public static boolean insertAdvocacyScaleDaos(ArrayList<AdvocacyScale> list) {
        boolean isSaved = false;
        try {
            if (MASTApplication.getInstance().getDaoSession().getAdvocacyScaleDao() != null) {
                MASTApplication.getInstance().getDaoSession().getAdvocacyScaleDao().deleteAll();
            }
            if (list != null) {
                if (list.size() != 0) {
                    for (int l = 0; l < list.size(); l++) {
                        MASTApplication.getInstance().getDaoSession().getAdvocacyScaleDao().insertOrReplace(list.get(l));
                    }
                    isSaved = true;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isSaved;

    }


    /**
     * Promotion item refresh with insertOrReplace. getPromotionItemlist reads it back unfiltered.
     */
    public static boolean insertPromotionItemDaos(ArrayList<PromotionItem> list) {
        boolean isSaved = false;
        try {
            if (MASTApplication.getInstance().getDaoSession().getPromotionItemDao() != null) {
                MASTApplication.getInstance().getDaoSession().getPromotionItemDao().deleteAll();
            }
            if (list != null) {
                if (list.size() != 0) {
                    for (int l = 0; l < list.size(); l++) {
                        MASTApplication.getInstance().getDaoSession().getPromotionItemDao().insertOrReplace(list.get(l));
                    }
                    isSaved = true;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isSaved;

    }


    /**
     * Upserts the visit record by outlet id. When a row exists, six fields are copied from the
     * argument onto it: the closed flag, image data, image name and the three actual-volume
     * fields. All other stored fields are kept. When no row exists, the argument is inserted
     * whole. A null outlet returns false without touching the database. If more than one row
     * shares the id, unique() throws, the exception is caught and false is returned.
     */
    public static boolean insertOutlet(InputOutlet outlet) {
        boolean isSaved = false;
        if (outlet != null)
            try {
                if (MASTApplication.getInstance().getDaoSession().getInputOutletDao() != null) {
                    InputOutlet tempOutlet = null;
                    tempOutlet = MASTApplication.getInstance().getDaoSession().getInputOutletDao().queryBuilder()
                            .where(InputOutletDao.Properties.OutletId.eq(outlet.getOutletId())).unique();
                    if (tempOutlet != null) {
                        tempOutlet.setIsOutletClosed(outlet.getIsOutletClosed());
                        tempOutlet.setImageData(outlet.getImageData());
                        tempOutlet.setImageName(outlet.getImageName());
                        tempOutlet.setActualVolumeBecks(outlet.getActualVolumeBecks());
                        tempOutlet.setActualVolumeBud(outlet.getActualVolumeBud());
                        tempOutlet.setActualVolume(outlet.getActualVolume());
                        // Only the stored object is written, so any other field the caller changed
                        // on the argument is not saved in the update case.
                        MASTApplication.getInstance().getDaoSession().getInputOutletDao().update(tempOutlet);
                    } else {
                        MASTApplication.getInstance().getDaoSession().getInputOutletDao().insert(outlet);
                    }
                    isSaved = true;


                }
            } catch (Exception e) {
                e.printStackTrace();
                isSaved = false;
            }
        return isSaved;
    }

    /**
     * Turns each wholesale invoice into an InsertPurchaseDataDto tagged with the given outlet and
     * SKU ids, and saves it through updateInsertPurchaseDataDto. Numeric text that does not parse
     * becomes 0: product id "12" stores 12, while "12a" or null stores 0. It returns true once a
     * non-empty list has been walked, even if some saves failed, because
     * updateInsertPurchaseDataDto catches its own exceptions.
     */
    public static boolean insertPurchaseDataDtoList(ArrayList<
            WholesaleInvoiceDto> list,
                                                    String outletid, String sKUid) {
        boolean isSaved = false;
        try {
            if (list != null) {
                if (list.size() != 0) {
                    for (int l = 0; l < list.size(); l++) {

                        InsertPurchaseDataDto purchaseDto = new InsertPurchaseDataDto();
                        purchaseDto.setOutletId(outletid);
                        purchaseDto.setSkuId(sKUid);

                        // The isParsableInt check keeps Integer.parseInt from throwing on bad
                        // text, which would abort the remaining invoices.
                        if (AppUtils.isParsableInt(list.get(l).getProductId()))
                            purchaseDto.setProductid(Integer.parseInt(list.get(l).getProductId()));
                        else
                            purchaseDto.setProductid(0);

                        if (AppUtils.isParsableInt(list.get(l).getPurchaseCase()))
                            purchaseDto.setPurchaseCase(Integer.parseInt
                                    (list.get(l).getPurchaseCase()));
                        else
                            purchaseDto.setPurchaseCase(0);

                        purchaseDto.setInvoiceno(list.get(l).getInvoiceno());
                        purchaseDto.setInvoiceDate(AppUtils.
                                formatDate(list.get(l).getInvoiceDate()));
                        purchaseDto.setCompanyCode(list.get(l).getProductCompanyCode());
                        purchaseDto.setWholesalecode(list.get(l).getWholesalecode());
                        // Each converted row starts with zero breakage and the time of conversion
                        // as its received date, whatever the invoice carried.
                        purchaseDto.setBreakageQty(0);
                        purchaseDto.setReceivedDate(AppUtils.getCurrentTime());


                        updateInsertPurchaseDataDto(purchaseDto);

                    }
                    isSaved = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSaved;
    }

    /**
     * insertOrReplace overwrites a row with the same primary key in full. It returns false for
     * null input or when the write throws.
     */
    public static boolean updateInsertPurchaseDataDto(InsertPurchaseDataDto obj) {
        boolean isSaved = false;
        if (obj != null)
            try {


                MASTApplication.getInstance().getDaoSession().getInsertPurchaseDataDtoDao().insertOrReplace(obj);


                isSaved = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        return isSaved;
    }

    /**
     * Only updates an existing row by its key and never inserts. A null argument returns false.
     */
    public static boolean updatePurchaseReceiptDataDto(InsertPurchaseDataDto obj) {
        boolean isSaved = false;
        if (obj != null)
            try {
                MASTApplication.getInstance().getDaoSession().getInsertPurchaseDataDtoDao().update(obj);
                isSaved = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        return isSaved;
    }


    /**
     * Writes outletId onto every entry before upserting, so the caller's objects are changed in
     * place. True needs a non-empty list and no exception.
     */
    public static boolean insertDraneRoDaos(ArrayList<DraneRo> list, String outletId) {
        boolean isSaved = false;
        try {
            if (list != null) {
                if (list.size() != 0) {
                    for (int l = 0; l < list.size(); l++) {


                        list.get(l).setOutletId(outletId);
                        MASTApplication.getInstance().getDaoSession().getDraneRoDao().insertOrReplace
                                (list.get(l));
                    }
                    isSaved = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSaved;
    }

    /**
     * Replaces the selected brands of each outlet named in the list. First every stored row for
     * those outlets is deleted, then all entries are inserted. The delete loop is outside the try,
     * so a null list throws to the caller. An outlet id that repeats just runs its delete again,
     * and all deletes finish before any insert.
     */
    public static boolean insertSelectedBrandlist(ArrayList<SelectedBrandList> list) {
        if (MASTApplication.getInstance().getDaoSession().getAdvocacyDao() != null) {
            for (SelectedBrandList selectedBrandList : list) {
                List<SelectedBrandList> mSelectedBrandList = MASTApplication.getInstance().getDaoSession().getSelectedBrandListDao().queryBuilder().where(
                        SelectedBrandListDao.Properties.OutletId.eq(selectedBrandList.getOutletId())).list();
                // deleteInTx removes all the outlet's rows in one transaction. Because all deletes
                // run before any insert, entries for the same outlet later in the list survive.
                MASTApplication.getInstance().getDaoSession().getSelectedBrandListDao().deleteInTx(mSelectedBrandList);
            }
        }

        boolean isSaved = false;
        try {
            if (MASTApplication.getInstance().getDaoSession().getSelectedBrandListDao() != null) {
                for (SelectedBrandList obj : list) {
                    MASTApplication.getInstance().getDaoSession().
                            getSelectedBrandListDao().insert(obj);
                }
            }
            // Set even for an empty list and even when the DAO is null. Only an exception during
            // the inserts gives false.
            isSaved = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isSaved;
    }

    /**
     * Deletes all promotions stored for each outlet in the list, then inserts only the entries
     * whose applicable flag is set. Unflagged promotions for those outlets end up absent rather
     * than stored as off. A null list throws inside the try and gives false. An empty list changes
     * nothing and returns true.
     */
    public static boolean insertPromotionDAOs(ArrayList<Promotion> list) {
        boolean isSaved = false;
        try {
            if (MASTApplication.getInstance().getDaoSession().getPromotionDao() != null) {
                for (Promotion promotion : list) {
                    List<Promotion> mPromotion = MASTApplication.getInstance().getDaoSession().getPromotionDao().queryBuilder().where(
                            PromotionDao.Properties.OutletId.eq(promotion.getOutletId())).list();
                    MASTApplication.getInstance().getDaoSession().getPromotionDao().deleteInTx(mPromotion);
                }
            }

            if (MASTApplication.getInstance().getDaoSession().getPromotionDao() != null && list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    // The applicable flag decides storage. getPromotionFromOutletId therefore
                    // returns only promotions that were applicable at the last save.
                    if (list.get(i).getApplicable()) {
                        MASTApplication.getInstance().getDaoSession().
                                getPromotionDao().insert(list.get(i));
                    }
                }
            }
            isSaved = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSaved;
    }


    /**
     * Appends a single promotion without deleting the outlet's earlier rows. It returns true when
     * no exception occurs.
     */
    public static boolean insertPromotionDAOs(Promotion obj) {
        boolean isSaved = false;
        try {
            if (MASTApplication.getInstance().getDaoSession().getPromotionDao() != null)
                MASTApplication.getInstance().getDaoSession().getPromotionDao().insert(obj);
            isSaved = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSaved;
    }


    /**
     * Updates each promotion by key and never inserts. A null or empty list skips the loop and
     * still returns true.
     */
    public static boolean updatePromotionDAOs(ArrayList<Promotion> list) {

        boolean isSaved = false;
        try {
            if (MASTApplication.getInstance().getDaoSession().getPromotionDao() != null && list != null && list.size() > 0)
                for (int i = 0; i < list.size(); i++) {
                    MASTApplication.getInstance().getDaoSession().
                            getPromotionDao().update(list.get(i));
                }
            isSaved = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSaved;
    }

    /**
     * The two where clauses are combined with AND. The SKU id column is compared with the BrandId
     * argument. It returns null only when the DAO is missing.
     */
    public static ArrayList<Promotion> getPromotionBrandOutletId(String outletId, String BrandId) {
        ArrayList<Promotion> list = null;
        if (MASTApplication.getInstance().getDaoSession().getPromotionDao() != null)

            list = new ArrayList<>
                    (MASTApplication.getInstance().getDaoSession().
                            getPromotionDao().queryBuilder().
                            where(PromotionDao.Properties.OutletId.eq(outletId))
                            .where(PromotionDao.Properties.SkuId.eq(BrandId))
                            .list());

        return list;
    }

    /**
     * All stored promotions of one outlet, or null when the DAO is missing. There is no try, so
     * query errors reach the caller.
     */
    public static ArrayList<Promotion> getPromotionFromOutletId(String outletID) {

        ArrayList<Promotion> list = null;
        if (MASTApplication.getInstance().getDaoSession().getPromotionDao() != null)

            list = new ArrayList<>
                    (MASTApplication.getInstance().getDaoSession().
                            getPromotionDao().queryBuilder().
                            where(PromotionDao.Properties.OutletId.eq(outletID)).list());
        return list;

    }

    /**
     * Sets the advocacy count on the single DraneRo row that matches this SKU id and outlet id. If
     * none matches, unique() returns null and the setter throws; if several match, unique()
     * throws. Both cases are caught and return false. The four-argument overload below matches on
     * brand id instead and updates every matching row.
     */
    public static boolean insertAdvocacyCount(String BrandId, String outLedId, String advacacyCount) {
        boolean isSaved = true;
        try {

            DraneRo tempObj = null;
            tempObj = MASTApplication.getInstance().getDaoSession().getDraneRoDao().queryBuilder()
                    .where(DraneRoDao.Properties.SkuId.eq(BrandId))
                    .where(DraneRoDao.Properties.OutletId.eq(outLedId)).unique();
            tempObj.setAdvocacyCount(advacacyCount);
            MASTApplication.getInstance().getDaoSession().getDraneRoDao().update(tempObj);

        } catch (Exception e) {
            e.printStackTrace();
            isSaved = false;
        }
        return isSaved;
    }

    /**
     * Same delete-per-outlet then insert-if-applicable pattern as insertPromotionDAOs, here for
     * advocacy rows. isSaved starts true, so an empty list returns true with no writes. A null
     * list throws inside the try and returns false.
     */
    public static boolean insertAdvocacyDAOs(ArrayList<Advocacy> list) {

        boolean isSaved = true;
        try {
            if (MASTApplication.getInstance().getDaoSession().getAdvocacyDao() != null) {
                for (Advocacy advocacy : list) {
                    List<Advocacy> mAdvocacy = MASTApplication.getInstance().getDaoSession().getAdvocacyDao().queryBuilder().where(
                            AdvocacyDao.Properties.OutletId.eq(advocacy.getOutletId())).list();
                    MASTApplication.getInstance().getDaoSession().getAdvocacyDao().deleteInTx(mAdvocacy);
                }
            }

            if (MASTApplication.getInstance().getDaoSession().getAdvocacyDao() != null && list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getApplicable()) {
                        MASTApplication.getInstance().getDaoSession().getAdvocacyDao().insert(list.get(i));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            isSaved = false;
        }
        return isSaved;
    }

    /**
     * Appends one advocacy row without clearing the outlet's others. Only an exception gives
     * false.
     */
    public static boolean insertAdvocacyDAOs(Advocacy obj) {
        boolean isSaved = true;
        try {
            if (MASTApplication.getInstance().getDaoSession().getAdvocacyDao() != null)
                MASTApplication.getInstance().getDaoSession().getAdvocacyDao().insert(obj);
        } catch (Exception e) {
            e.printStackTrace();
            isSaved = false;
        }
        return isSaved;
    }


    /**
     * Updates advocacy rows by key. A null or empty list returns true without writing.
     */
    public static boolean updateAdvocacyDAOs(ArrayList<Advocacy> list) {

        boolean isSaved = false;
        try {
            if (MASTApplication.getInstance().getDaoSession().getAdvocacyDao() != null && list != null && list.size() > 0)
                for (int i = 0; i < list.size(); i++) {
                    MASTApplication.getInstance().getDaoSession().
                            getAdvocacyDao().update(list.get(i));
                }
            isSaved = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSaved;
    }

    /**
     * Advocacy rows that match both outlet and SKU id, with the BrandId argument compared against
     * the SkuId column. Null when the DAO is missing.
     */
    public static ArrayList<Advocacy> getAdvocacyBrandOutletList(String outletId, String BrandId) {
        ArrayList<Advocacy> list = null;
        if (MASTApplication.getInstance().getDaoSession().getAdvocacyDao() != null)

            list = new ArrayList<>
                    (MASTApplication.getInstance().getDaoSession().
                            getAdvocacyDao().queryBuilder().
                            where(AdvocacyDao.Properties.OutletId.eq(outletId))
                            .where(AdvocacyDao.Properties.SkuId.eq(BrandId))
                            .list());

        return list;
    }

    /**
     * All advocacy rows of one outlet. There is no try, so a failing query throws to the caller.
     */
    public static ArrayList<Advocacy> getAdvocacyFromOutletId(String outletID) {

        ArrayList<Advocacy> list = null;
        if (MASTApplication.getInstance().getDaoSession().getAdvocacyDao() != null)

            list = new ArrayList<>
                    (MASTApplication.getInstance().getDaoSession().
                            getAdvocacyDao().queryBuilder().
                            where(AdvocacyDao.Properties.OutletId.eq(outletID)).list());
        return list;

    }


    /**
     * Writes the promotion count onto every DraneRo row for this brand and outlet. Zero matches is
     * not an error and still returns true. Each row is updated separately, so a failure partway
     * leaves earlier rows changed.
     */
    public static boolean insertPromotionCount(String BrandId, String outLedId, String promotionCount) {
        boolean isSaved = true;
        try {
            ArrayList<DraneRo> list = new ArrayList
                    <DraneRo>(MASTApplication.getInstance().getDaoSession().getDraneRoDao()
                    .queryBuilder().where(DraneRoDao.Properties.BrandId.eq(BrandId))
                    .where(DraneRoDao.Properties.OutletId.eq(outLedId))
                    .list());

            for (DraneRo brandDraneRo : list) {
                brandDraneRo.setPronotionCount(promotionCount);
                MASTApplication.getInstance().getDaoSession().getDraneRoDao().update(brandDraneRo);
            }

        } catch (Exception e) {
            e.printStackTrace();
            isSaved = false;
        }
        return isSaved;
    }

    /**
     * Sets both the advocacy count and the advocacy-checked flag on every DraneRo row for the
     * brand and outlet. This differs from the three-argument overload, which matches by SKU id and
     * needs exactly one row.
     */
    public static boolean insertAdvocacyCount(String BrandId, String outLedId,
                                              String advacacyCount, Boolean checkStatus) {
        boolean isSaved = true;
        try {
            ArrayList<DraneRo> list = new ArrayList
                    <DraneRo>(MASTApplication.getInstance().getDaoSession().getDraneRoDao()
                    .queryBuilder().where(DraneRoDao.Properties.BrandId.eq(BrandId))
                    .where(DraneRoDao.Properties.OutletId.eq(outLedId))
                    .list());

            for (DraneRo brandDraneRo : list) {
                brandDraneRo.setAdvocacyCount(advacacyCount);
                brandDraneRo.setMIsAdvocacyChecked(checkStatus);
                MASTApplication.getInstance().getDaoSession().getDraneRoDao().update(brandDraneRo);
            }

        } catch (Exception e) {
            e.printStackTrace();
            isSaved = false;
        }
        return isSaved;
    }

    /**
     * Promotion count together with the checked flag, on all DraneRo rows for the brand and
     * outlet. It returns false only on an exception.
     */
    public static boolean insertPromotionCount(String BrandId, String outLedId,
                                               String promotionCount, Boolean checkStatus) {
        boolean isSaved = true;
        try {
            ArrayList<DraneRo> list = new ArrayList
                    <DraneRo>(MASTApplication.getInstance().getDaoSession().getDraneRoDao()
                    .queryBuilder().where(DraneRoDao.Properties.BrandId.eq(BrandId))
                    .where(DraneRoDao.Properties.OutletId.eq(outLedId))
                    .list());

            for (DraneRo brandDraneRo : list) {
                brandDraneRo.setPronotionCount(promotionCount);
                brandDraneRo.setMIsChecked(checkStatus);
                MASTApplication.getInstance().getDaoSession().getDraneRoDao().update(brandDraneRo);
            }

        } catch (Exception e) {
            e.printStackTrace();
            isSaved = false;
        }
        return isSaved;
    }

    /**
     * Writes the visibility count onto every DraneRo row for the brand and outlet, matched by
     * brand id.
     */
    public static boolean insertVisibilityCount(String BrandId, String outLedId,
                                                String visibiltityCount) {
        boolean isSaved = true;
        try {
            ArrayList<DraneRo> list = new ArrayList
                    <DraneRo>(MASTApplication.getInstance().getDaoSession().getDraneRoDao()
                    .queryBuilder().where(DraneRoDao.Properties.BrandId.eq(BrandId))
                    .where(DraneRoDao.Properties.OutletId.eq(outLedId))
                    .list());

            for (DraneRo brandDraneRo : list) {
                brandDraneRo.setVisibilityCount(visibiltityCount);
                if (brandDraneRo != null) {
                    MASTApplication.getInstance().getDaoSession().getDraneRoDao().update(brandDraneRo);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            isSaved = false;
        }
        return isSaved;
    }

    // keeps only the first entry for each brand id, ordered by brand name
    public static ArrayList<DraneRo> getBrandList(String outletId) {
        // A null outletId returns an empty list. Rows with a null brand id are skipped. Brand ids
        // are compared case-insensitively, so "B1" and "b1" count as one brand. Example: rows (B1,
        // Alpha), (b1, Alpha), (B2, Beta) give two entries, the first B1 row and the B2 row. On an
        // exception, the brands collected so far are returned.
        ArrayList<DraneRo> list = new ArrayList<>();
        ArrayList<DraneRo> fullBrandList = new ArrayList<>();
        if (outletId != null) {
            try {
                ArrayList<DraneRo> brandSupport = new ArrayList<>
                        (MASTApplication.getInstance().getDaoSession().getDraneRoDao().queryBuilder()
                                .where(DraneRoDao.Properties.OutletId.eq(outletId))
                                .orderAsc(DraneRoDao.Properties.BrandName).list());
                // For the first kept row the inner loop has nothing to scan and existsBrand is
                // still false. After that, the inner loop sets it afresh for each row.
                boolean existsBrand = false;
                for (DraneRo draneRo : brandSupport) {
                    if (draneRo.getBrandId() != null) {
                        for (DraneRo fullObj : fullBrandList) {
                            existsBrand = fullObj.getBrandId().equalsIgnoreCase(draneRo.getBrandId());
                            if (existsBrand)
                                break;
                        }
                        if (!existsBrand)
                            fullBrandList.add(draneRo);
                    }
                }

                // Clears the session's entity cache after the read. Later queries then build fresh
                // objects instead of handing back these instances.
                MASTApplication.getInstance().getDaoSession().clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
            list = fullBrandList;

        }
        return list;
    }


    /**
     * Stores one image file location so it can be sent later. A null or empty URI stores nothing
     * and returns false. A failing insert is printed, logged with Log.v and returns false. The
     * save status is not set here; getUnsavedImageList and both getAllunSavedImageUri methods
     * later select rows by that column.
     */
    public static boolean insertImageURIinTable(String ImageURI, String OutletId, String ChillerID, String ImageDirectory, String ImageName, String ImageType, String OutletType) {
        boolean isSaved = false;
        try {

            if (!TextUtils.isEmpty(ImageURI)) {
                ImageUri uri = new ImageUri();
                uri.setImageUri(ImageURI);
                uri.setOutletId(OutletId);
                uri.setChillerID(ChillerID);
                uri.setImageDirectory(ImageDirectory);
                uri.setImageName(ImageName);
                uri.setImageType(ImageType);
                uri.setOutletType(OutletType);

                MASTApplication.getInstance().getDaoSession().getImageUriDao().insert(uri);
                isSaved = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.v("loop insertexception", LogbackUtils.getErrorMessage(e));
        }
        return isSaved;
    }


    /**
     * True only when a row with this outlet id also has IsSaved set. A missing DAO, no match or
     * duplicate rows (unique() throws) all give false.
     */
    public static boolean isOutletSaved(String outletId) {
        try {
            if (MASTApplication.getInstance().getDaoSession().getOutletDao() != null) {
                Outlet outlet = MASTApplication.getInstance().getDaoSession().getOutletDao()
                        .queryBuilder()
                        .where(OutletDao.Properties.OutletId.eq(outletId)
                        )
                        .where(OutletDao.Properties.IsSaved.eq(true))
                        .unique();
                return (outlet != null);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }

    /**
     * Unlike isOutletSaved there is no try here. Duplicate rows for the outlet make unique() throw
     * to the caller.
     */
    public static boolean isOutletAvailable(String outletId) {

        if (MASTApplication.getInstance().getDaoSession().getOutletDao() != null) {
            Outlet outlet = MASTApplication.getInstance().getDaoSession().getOutletDao()
                    .queryBuilder()
                    .where(OutletDao.Properties.OutletId.eq(outletId)
                    )
                    .unique();
            return (outlet != null);

        }
        return false;

    }

    /**
     * Every visibility row of the outlet. It returns null only when the DAO is missing and
     * performs the same query as getVisibilitybyOutletId.
     */
    public static ArrayList<Visibility> getVisibilitybyOutletall(String outletId) {
        ArrayList<Visibility> list = null;
        if (MASTApplication.getInstance().getDaoSession().getVisibilityDao() != null)
            list = new ArrayList
                    <Visibility>(MASTApplication.getInstance().getDaoSession().getVisibilityDao()
                    .queryBuilder().where(VisibilityDao.Properties.OutletId.eq(outletId))
                    .list());
        return list;
    }

    /**
     * Same query as getVisibilitybyOutletall. There is no try, so query errors reach the caller.
     */
    public static ArrayList<Visibility> getVisibilitybyOutletId(String outletId) {
        ArrayList<Visibility> list = null;
        if (MASTApplication.getInstance().getDaoSession().getVisibilityDao() != null)
            list = new ArrayList
                    <Visibility>(MASTApplication.getInstance().getDaoSession().getVisibilityDao()
                    .queryBuilder().where(VisibilityDao.Properties.OutletId.eq(outletId))
                    .list());
        return list;
    }


    /**
     * Both conditions must hold. The BrandId argument is compared against the SkuId column.
     */
    public static ArrayList<Visibility> getVisibilitybyBrandOutletId(String outletId,
                                                                     String BrandId) {
        ArrayList<Visibility> list = null;
        if (MASTApplication.getInstance().getDaoSession().getVisibilityDao() != null)
            list = new ArrayList
                    <Visibility>(MASTApplication.getInstance().getDaoSession().getVisibilityDao()
                    .queryBuilder().where(VisibilityDao.Properties.OutletId.eq(outletId))
                    .where(VisibilityDao.Properties.SkuId.eq(BrandId))
                    .list());
        return list;
    }

    /**
     * Deletes all visibility rows of the outlet in one transaction with deleteInTx. It returns
     * true in every case, including a null id, where nothing is done, and a failure, which is
     * printed.
     */
    public static boolean deleteVisibilityDAOs(String outletId) {
        if (outletId != null) {
            try {
                List<Visibility> list = MASTApplication.getInstance().getDaoSession().getVisibilityDao()
                        .queryBuilder().where(VisibilityDao.Properties.OutletId.eq(outletId)).list();
                MASTApplication.getInstance().getDaoSession().getVisibilityDao().deleteInTx(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }


    /**
     * Returns the row id from insertOrReplace, or null when the DAO is missing. There is no try,
     * so a failed write throws to the caller.
     */
    public static Long updateOutletVisibility(OutletVisibility obj) {
        Long rowId = null;

        if (MASTApplication.getInstance().getDaoSession().getOutletVisibilityDao() != null)
            rowId = MASTApplication.getInstance().getDaoSession().
                    getOutletVisibilityDao().insertOrReplace(obj);

        return rowId;
    }

    /**
     * Looks up the single outlet visibility row for the outlet. No match, a missing DAO or
     * duplicate rows (unique() throws, caught) all return null.
     */
    public static OutletVisibility getOutletVisbilityDao(String outletid) {

        try {
            if (MASTApplication.getInstance().getDaoSession().getVisibilityDao() != null) {
                return MASTApplication.getInstance().getDaoSession().getOutletVisibilityDao()
                        .queryBuilder().where(OutletVisibilityDao.Properties.OutletId.eq(outletid)).unique();


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Returns selected brands for every outlet at once, unfiltered. It is null only when the
     * guarding DAO is missing.
     */
    public static ArrayList<SelectedBrandList> getSelectedBrandListAll() {
        ArrayList<SelectedBrandList> list = null;
        if (MASTApplication.getInstance().getDaoSession().getVisibilityDao() != null)
            list = new ArrayList<SelectedBrandList>(MASTApplication.getInstance().getDaoSession().
                    getSelectedBrandListDao().queryBuilder().list());

        return list;
    }

    /**
     * Sets the purchased flag on the outlet's input row. When no row exists nothing is created.
     * Failures are printed.
     */
    public static void updateOutletPurchase(String OutletId, boolean status) {
        try {
            if (MASTApplication.getInstance().getDaoSession().getInputOutletDao() != null) {

                InputOutlet outlet = MASTApplication.getInstance().getDaoSession().getInputOutletDao()
                        .queryBuilder()
                        .where(InputOutletDao.Properties.OutletId.eq(OutletId))
                        .unique();
                if (outlet != null) {
                    outlet.setIsOutletPurchased(status);
                    MASTApplication.getInstance().getDaoSession().getInputOutletDao().update(outlet);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when a draughts row for the outlet existed and was updated. No row is created, so
     * a missing row gives false, and isDraughtBeerSold then keeps returning null.
     */
    public static boolean updateDraughtBeerSold(String OutletId, Boolean isBeerSold) {

        try {
            if (MASTApplication.getInstance().getDaoSession().getDraughtsDao() != null) {

                Draughts draughts = MASTApplication.getInstance().getDaoSession().getDraughtsDao()
                        .queryBuilder()
                        .where(DraughtsDao.Properties.OutletId.eq(OutletId))
                        .unique();
                if (draughts != null) {
                    draughts.setDraughtBeerSold(isBeerSold);
                    MASTApplication.getInstance().getDaoSession().getDraughtsDao().update(draughts);
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }


    /**
     * Changes only the entry type of an existing input outlet row. A missing row is left missing.
     */
    public static void updateEntryType(String outletId, String entryType) {
        try {
            if (MASTApplication.getInstance().getDaoSession().getInputOutletDao() != null) {

                InputOutlet outlet = MASTApplication.getInstance().getDaoSession().getInputOutletDao()
                        .queryBuilder()
                        .where(InputOutletDao.Properties.OutletId.eq(outletId))
                        .unique();
                if (outlet != null) {
                    outlet.setEntryType(entryType);
                    MASTApplication.getInstance().getDaoSession().getInputOutletDao().update(outlet);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies only the call end time onto an existing row. When no row exists, the whole argument
     * is inserted, which differs from updateEntryType above. A null argument returns false.
     */
    public static boolean updateClosingTime(InputOutlet obj) {
        boolean isSaved = false;
        if (obj != null)
            try {
                if (MASTApplication.getInstance().getDaoSession().getInputOutletDao() != null) {


                    InputOutlet tempOutlet = MASTApplication.getInstance().getDaoSession().getInputOutletDao()
                            .queryBuilder()
                            .where(InputOutletDao.Properties.OutletId.eq(obj.getOutletId()))
                            .unique();
                    if (tempOutlet != null) {
                        tempOutlet.setCallEndDateTime(obj.getCallEndDateTime());
                        MASTApplication.getInstance().getDaoSession().getInputOutletDao().update(tempOutlet);
                    } else {
                        MASTApplication.getInstance().getDaoSession().getInputOutletDao().insert(obj);
                    }

                    isSaved = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        return isSaved;
    }

    /**
     * Whole brand master table. There is no try, so a failing query throws to the caller.
     */
    public static ArrayList<Brandmaster> getChillerBrandlist() {

        ArrayList<Brandmaster> mListBrandmaster = new ArrayList<Brandmaster>
                (MASTApplication.getInstance().getDaoSession().getBrandmasterDao().
                        queryBuilder().list());
        return mListBrandmaster;

    }

    /**
     * All chiller capacities in stored order. Query errors propagate.
     */
    public static ArrayList<Chillercapacity> getChillerCapacitylist() {

        ArrayList<Chillercapacity> mListChillercapacity = new ArrayList<Chillercapacity>
                (MASTApplication.getInstance().getDaoSession().getChillercapacityDao().
                        queryBuilder().list());
        return mListChillercapacity;

    }

    /**
     * All chiller locations. There is no filtering and no try.
     */
    public static ArrayList<ChillerLocation> getChillerLocationlist() {

        ArrayList<ChillerLocation> mListChillerLocation = new ArrayList<ChillerLocation>
                (MASTApplication.getInstance().getDaoSession().getChillerLocationDao().
                        queryBuilder().list());
        return mListChillerLocation;

    }

    /**
     * All chiller types, read straight from the table.
     */
    public static ArrayList<Chillertype> getChillerTypelist() {


        ArrayList<Chillertype> mListChillertype = new ArrayList<Chillertype>
                (MASTApplication.getInstance().getDaoSession().getChillertypeDao().
                        queryBuilder().list());
        return mListChillertype;
    }


    /**
     * Only makes whose code starts with "M"; getDraughtMakelist takes the "D" codes from the same
     * table. SQLite's LIKE ignores ASCII letter case by default, so a code starting with "m" is
     * included too.
     */
    public static ArrayList<ChillerMake> getChillerMakelist() {


        ArrayList<ChillerMake> mListChillerMake = new ArrayList<ChillerMake>
                (MASTApplication.getInstance().getDaoSession().getChillerMakeDao().
                        queryBuilder().where(ChillerMakeDao.Properties.ChillerMakeCode.like("M%")).list());
        return mListChillerMake;
    }

    /**
     * Every chiller of the outlet, draught entries included.
     */
    public static ArrayList<Chiller> getChillers(String outletId) {

        ArrayList<Chiller> mChillers = new ArrayList<Chiller>
                (MASTApplication.getInstance().getDaoSession().getChillerDao().
                        queryBuilder().where(ChillerDao.Properties.OutletId.
                        eq(outletId)).list());
        return mChillers;
    }

    /**
     * Excludes chillers named Config.TYPE_DRAUGHT. A row whose name is NULL is excluded as well,
     * because SQL inequality with NULL is never true.
     */
    public static ArrayList<Chiller> getChillersOnly(String outletId) {

        ArrayList<Chiller> mChillers = new ArrayList<Chiller>
                (MASTApplication.getInstance().getDaoSession().getChillerDao().
                        queryBuilder().where(ChillerDao.Properties.OutletId.
                        eq(outletId)).where(ChillerDao.Properties.
                        ChillerName.notEq(Config.TYPE_DRAUGHT)).list());
        return mChillers;
    }


    /**
     * Whole brewery table. Errors propagate to the caller.
     */
    public static ArrayList<BreweryList> getBreweryList() {
        return new ArrayList<BreweryList>(MASTApplication.getInstance().getDaoSession().getBreweryListDao().queryBuilder().list());
    }

    /**
     * An empty or null complaint type returns every CRM detail row. Otherwise only rows of that
     * type are returned.
     */
    public static ArrayList<CRMDetail> getCRMList(String complaintType) {

        if (!TextUtils.isEmpty(complaintType)) {
            return new ArrayList<>(MASTApplication.getInstance().getDaoSession().getCRMDetailDao().queryBuilder().where(CRMDetailDao
                    .Properties.ComplaintTypeId.eq(complaintType)).list());
        } else {
            return new ArrayList<>(MASTApplication.getInstance().getDaoSession().getCRMDetailDao().queryBuilder().list());
        }

    }

    /**
     * CRM issues of one complaint type. There is no empty-input branch, so a null type matches no
     * rows.
     */
    public static ArrayList<CrmIssueModelItem> getgetCrmIssueist(String supportType) {
        return new ArrayList<CrmIssueModelItem>(MASTApplication.getInstance().getDaoSession().getCrmIssueModelItemDao().queryBuilder().where(CrmIssueModelItemDao.Properties.ComplaintTypeId.eq(supportType)).list());
    }


    /**
     * Every competitor SKU, whatever its outlet.
     */
    public static ArrayList<CompetitorSKU> getCompetitorSKUlist() {


        return new ArrayList<CompetitorSKU>
                (MASTApplication.getInstance().getDaoSession().getCompetitorSKUDao().
                        queryBuilder().list());
    }

    /**
     * Competitor SKUs of one outlet, read by the OutletId column.
     */
    public static ArrayList<CompetitorSKU> getCompetitorSKUlist(String outletid) {

        return new ArrayList<CompetitorSKU>
                (MASTApplication.getInstance().getDaoSession().getCompetitorSKUDao().
                        queryBuilder().
                        where(CompetitorSKUDao.Properties.OutletId.eq(outletid)).list());
    }

    /**
     * All saved chiller data across outlets. No try.
     */
    public static ArrayList<ChillerSaveData> getChillerSaveDatalist() {

        ArrayList<ChillerSaveData> mChillerSavedlist = new ArrayList<ChillerSaveData>
                (MASTApplication.getInstance().getDaoSession().getChillerSaveDataDao().
                        queryBuilder().list());
        return mChillerSavedlist;


    }

    /**
     * Null when the DAO is missing; otherwise the saved chiller data of one outlet.
     */
    public static ArrayList<ChillerSaveData> getChillerSaveDatalist(String outLetId) {

        return MASTApplication.getInstance().getDaoSession().getChillerSaveDataDao() != null ?
                new ArrayList<>(MASTApplication.getInstance().getDaoSession().
                        getChillerSaveDataDao().queryBuilder()
                        .where(ChillerSaveDataDao.Properties.OutletId.eq(outLetId)).list()) : null;


    }


    /**
     * All working-with types, read straight from the table.
     */
    public static ArrayList<WorkingWithType> getWorkingWithTypelist() {


        ArrayList<WorkingWithType> mList = new ArrayList<WorkingWithType>
                (MASTApplication.getInstance().getDaoSession().getWorkingWithTypeDao().
                        queryBuilder().list());
        return mList;

    }

    /**
     * Outlets saved but not yet synced, limited to type "W". getUnsyncedAndSavedOutletRetailer
     * does the same for type "R".
     */
    public static ArrayList<Outlet> getUnsyncedAndSavedOutletWholesailor() {
        return new ArrayList<Outlet>(MASTApplication.getInstance().getDaoSession().getOutletDao().
                queryBuilder().where(OutletDao.Properties.IsSaved.eq(true))
                .where(OutletDao.Properties.IsSynced.eq(false))
                .where(OutletDao.Properties.OutletType.eq("W"))
                .list());
    }

    /**
     * Brand items of one draught tower at one outlet. Both conditions must match.
     */
    public static ArrayList<BrandItem> getBrandItems(String outletId, String draughtId) {
        return new ArrayList<BrandItem>(MASTApplication.getInstance().getDaoSession().getBrandItemDao()
                .queryBuilder().where(BrandItemDao.Properties.OutletId.eq(outletId))
                .where(BrandItemDao.Properties.DraughtId.eq(draughtId)).list());
    }

    /**
     * Each tower gets its brand details attached by a separate query, keyed by the outlet and the
     * tower's draught id. One extra query runs per tower.
     */
    public static ArrayList<DraughtTower> getDraughtTowers(String outletId) {

        ArrayList<DraughtTower> mList = new ArrayList<DraughtTower>
                (MASTApplication.getInstance().getDaoSession().getDraughtTowerDao()
                        .queryBuilder().where(DraughtTowerDao.Properties.OutletId.eq(outletId)).list());
        for (DraughtTower towerItem : mList) {
            towerItem.setBrandDetails(getBrandItems(outletId, towerItem.getDroughtId()));
        }

        return mList;

    }

    /**
     * Unlike getDraughtTowers, brand details are not attached. A failure is printed and the empty
     * list is returned.
     */
    public static ArrayList<DraughtTower> getSavedDraughtlist(String outLetId) {

        ArrayList<DraughtTower> mList = new ArrayList<DraughtTower>();
        try {
            mList = new ArrayList<DraughtTower>
                    (MASTApplication.getInstance().getDaoSession().getDraughtTowerDao().
                            queryBuilder().
                            where(DraughtTowerDao.Properties.OutletId.eq(outLetId)).list());


        } catch (Exception e) {
            e.printStackTrace();
        }
        return mList;

    }


    /**
     * Creates one draught record per chiller, reusing the chiller id as the draught id and copying
     * the outlet, name and location. insertOrReplace means running it again overwrites rather than
     * duplicates. The result is true only after a non-empty list has been written without an
     * exception.
     */
    public static boolean insertDraughtDaos(ArrayList<Chiller> chillers) {
        boolean isDraughtsInserted = false;
        try {
            if (chillers != null && chillers.size() != 0) {

                for (int i = 0; i < chillers.size(); i++) {
                    Draught draught = new Draught();
                    draught.setDroughtId(chillers.get(i).getChillerId());
                    draught.setOutletId(chillers.get(i).getOutletId());
                    draught.setDraughtName(chillers.get(i).getChillerName());
                    draught.setDroughtLocationId(chillers.get(i).getChillerLocationId());
                    draught.setDraughtLocation(chillers.get(i).getChillerLocation());
                    MASTApplication.getInstance().getDaoSession().getDraughtDao().insertOrReplace(draught);
                }
                isDraughtsInserted = true;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isDraughtsInserted;

    }

    // builds the draught entries from the outlet's draught chillers when none are saved yet
    public static ArrayList<Draught> getDraughts(String outletID) {
        // Returns an empty list when the outlet has no chiller named Config.TYPE_DRAUGHT, even if
        // draught rows are stored for it.
        ArrayList<Draught> drafughtsInsert = new ArrayList<>();
        ArrayList<Draught> draughtArrayList = new ArrayList<>();
        if (MASTApplication.getInstance().getDaoSession().getChillerDao() != null) {
            ArrayList<Chiller> mDraughts = new ArrayList<Chiller>
                    (MASTApplication.getInstance().getDaoSession().getChillerDao().
                            queryBuilder().where
                                    (ChillerDao.Properties.OutletId.eq(outletID)).
                            where(ChillerDao.Properties.ChillerName.eq(Config.TYPE_DRAUGHT)).list());
            if (mDraughts != null && mDraughts.size() > 0) {
                if (MASTApplication.getInstance().getDaoSession().getDraughtDao() != null) {
                    draughtArrayList = new ArrayList<Draught>(MASTApplication.getInstance().getDaoSession().getDraughtDao().queryBuilder().where(DraughtDao.Properties.
                            OutletId.eq(outletID)).list());
                }
                // Seeding runs only when the outlet has no draught rows at all. Once any exist,
                // draught chillers added later are not copied in by this method.
                if (draughtArrayList != null && draughtArrayList.size() == 0) {
                    insertDraughtDaos(mDraughts);
                    // Reads back from the table after seeding, so the result holds the stored
                    // draughts rather than the in-memory objects built by insertDraughtDaos.
                    draughtArrayList = new ArrayList<Draught>(MASTApplication.getInstance().getDaoSession().
                            getDraughtDao().queryBuilder().where
                                    (DraughtDao.Properties.OutletId.eq(outletID)).list());
                }
                drafughtsInsert = draughtArrayList;
            }

        }

        return drafughtsInsert;
    }

    /**
     * Every image row whose save status is false, across all outlets.
     */
    public static ArrayList<ImageUri> getUnsavedImageList() {
        ArrayList<ImageUri> unSavedImages = null;
        try {
            // Failures are printed and give null.
            unSavedImages = new ArrayList<>
                    (MASTApplication.getInstance()
                            .getDaoSession().getImageUriDao()
                            .queryBuilder().where(
                                    ImageUriDao.Properties.SaveStatus.eq(false)
                            ).list());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return unSavedImages;
    }

    /**
     * The list holds at most one element. An empty list means no unsaved image remains.
     */
    public static ArrayList<ImageUri> getAllunSavedImageUri() {
        // gets the first unsaved entry from table
        ArrayList<ImageUri> unSavedUrList = null;
        try {
            // No order is given, so which unsaved row comes back is up to SQLite. Failures are
            // printed and give null.
            unSavedUrList = new ArrayList<>
                    (MASTApplication.getInstance()
                            .getDaoSession().getImageUriDao()
                            .queryBuilder().where(
                                    ImageUriDao.Properties.SaveStatus.eq(false)
                            ).limit(1).list());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return unSavedUrList;

    }

    /**
     * Same single-row pick, limited to one outlet. The two conditions passed to one where() are
     * combined with AND.
     */
    public static ArrayList<ImageUri> getAllunSavedImageUri(String outletId) {
        ArrayList<ImageUri> unSavedUrList = null;
        try {
            unSavedUrList = new ArrayList<>
                    (MASTApplication.getInstance().getDaoSession().getImageUriDao().queryBuilder().
                            where(ImageUriDao.Properties.SaveStatus.eq(false),
                                    ImageUriDao.Properties.OutletId.eq(outletId)).limit(1).list());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return unSavedUrList;

    }

    /**
     * Writes the whole image row back by its key. It returns false when the update throws, for
     * example when the row is not stored.
     */
    public static Boolean UpdateImageUri(ImageUri uri) {
        boolean isUpdated = false;
        try {
            MASTApplication.getInstance().getDaoSession().getImageUriDao().update(uri);
            isUpdated = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isUpdated;

    }

    /**
     * Looks up the image row by its URI text and deletes it through the session. No match does
     * nothing. Several rows with the same URI make unique() throw, which is caught, and none of
     * them is deleted.
     */
    public static void DeleteImageUri(String uriString) {
        try {
            ImageUri imageUri = MASTApplication.getInstance().getDaoSession().getImageUriDao()
                    .queryBuilder().where(ImageUriDao.Properties.ImageUri.eq(uriString)).unique();
            if (imageUri != null) {
                MASTApplication.getInstance().getDaoSession().delete(imageUri);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For each image row of the outlet named in the upload result, deletes the file first and then
     * the row. The outlet id is read outside any try, so a null part of the result throws to the
     * caller.
     */
    public static void DeleteImageUriWithOutletId(ImageSubmitConfirmationParent data) {
        String outletId = data.getUpdateOutletImageDataResult().getData().getOutletID();
        ArrayList<ImageUri> deleteImageUriList = getImagesUriListWithOutletIds(outletId);
        if (deleteImageUriList != null) {
            for (int i = 0; i < deleteImageUriList.size(); i++) {
                // The file is removed before the row. If the row delete then fails, the row
                // remains and points at a file that is gone.
                AppUtils.deleteFile(deleteImageUriList.get(i).getImageUri());
                DeleteImageUri(deleteImageUriList.get(i).getImageUri());
            }
        }
    }

    /**
     * All image rows of one outlet, sent or not. Null when the query fails.
     */
    public static ArrayList<ImageUri> getImagesUriListWithOutletIds(String outletIDValue) {
        ArrayList<ImageUri> uriList = null;
        try {
            uriList = new ArrayList<>
                    (MASTApplication.getInstance()
                            .getDaoSession().getImageUriDao()
                            .queryBuilder().where(
                                    ImageUriDao.Properties.OutletId.eq(outletIDValue)
                            ).list());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uriList;
    }

    /**
     * All purchase data rows of one outlet. Query errors propagate.
     */
    public static ArrayList<InsertPurchaseDataDto> getInsertPurchaseDataDtolist(String outletId) {
        return new ArrayList
                <InsertPurchaseDataDto>(MASTApplication.getInstance().getDaoSession().getInsertPurchaseDataDtoDao()
                .queryBuilder().where(InsertPurchaseDataDtoDao.Properties.OutletId.eq(outletId)).list());
    }

    /**
     * Purchase data rows for one outlet and SKU. These are the rows insertPurchaseDataDtoList
     * creates with the same two ids.
     */
    public static ArrayList<InsertPurchaseDataDto> getInsertPurchaseDataDtolist(String outletId, String skuID) {
        return new ArrayList
                <InsertPurchaseDataDto>(MASTApplication.getInstance().getDaoSession().getInsertPurchaseDataDtoDao()
                .queryBuilder().where(InsertPurchaseDataDtoDao.Properties.OutletId.eq(outletId))
                .where(InsertPurchaseDataDtoDao.Properties.SkuId.eq(skuID)).list());
    }

    /**
     * History rows for an outlet code. Null when the query fails.
     */
    public static ArrayList<OutletList> getHistoryList(String outletCode) {
        ArrayList<OutletList> historyList = null;

        try {
            historyList = (ArrayList<OutletList>) MASTApplication.getInstance().getDaoSession().getOutletListDao()
                    .queryBuilder().where(OutletListDao.Properties.OutletCode.eq(outletCode)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return historyList;
    }

    /**
     * True when at least one history row exists for the outlet code. Failures give false.
     */
    public static boolean isHistoryDataAdded(String outletCode) {
        Boolean isHistoryAvailable = false;
        try {
            isHistoryAvailable = MASTApplication.getInstance().getDaoSession()
                    .getOutletListDao().queryBuilder().where(OutletListDao.Properties.OutletCode.
                            eq(outletCode)).count() > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isHistoryAvailable;
    }

    /**
     * True when the history table has any row at all.
     */
    public static boolean isHistoryDataAdded() {
        Boolean isHistoryAvailable = false;
        try {
            isHistoryAvailable = MASTApplication.getInstance().getDaoSession()
                    .getOutletListDao().queryBuilder().count() > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isHistoryAvailable;
    }

    /**
     * Upserts a notification. Null input returns false without writing.
     */
    public static boolean updateNotification(NotificationData notificationData) {
        boolean isDataInserted = false;
        if (notificationData != null) {
            try {
                MASTApplication.getInstance().getDaoSession().getNotificationDataDao().insertOrReplace(notificationData);
                isDataInserted = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isDataInserted;
    }

    /**
     * Same upsert as updateNotification, with an extra DAO check. It returns true for non-null
     * input unless the write throws.
     */
    public static boolean insertValueForNotification(NotificationData notificationData) {
        boolean isDataInserted = false;
        if (notificationData != null) {
            try {
                if (MASTApplication.getInstance().getDaoSession().getNotificationDataDao() != null) {
                    MASTApplication.getInstance().getDaoSession().getNotificationDataDao().insertOrReplace(notificationData);
                }
                isDataInserted = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isDataInserted;
    }

    /**
     * Notifications ordered newest first by the Time column. Null when the query fails.
     */
    public static ArrayList<NotificationData> getValueForNotification() {
        ArrayList<NotificationData> notificationList = null;
        try {
            notificationList = new ArrayList<>(MASTApplication.getInstance().getDaoSession().getNotificationDataDao().queryBuilder()
                    .orderDesc(NotificationDataDao.Properties.Time).list());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return notificationList;
    }

    /**
     * Unsynced added chillers, either for all outlets or for one.
     */
    public static ArrayList<InputAddChiller> getUnsyncedAddChillers(String outletId) {
        ArrayList<InputAddChiller> inputAddChillerlist = null;
        try {
            // An empty or null outlet id returns the unsynced chillers of every outlet. Failures
            // are printed, and the result is null.
            if (TextUtils.isEmpty(outletId)) {
                inputAddChillerlist = (ArrayList<InputAddChiller>) MASTApplication.getInstance().getDaoSession().getInputAddChillerDao()
                        .queryBuilder().where(InputAddChillerDao.Properties.IsSynced.eq(false)).list();
            } else {
                inputAddChillerlist = (ArrayList<InputAddChiller>) MASTApplication.getInstance().getDaoSession().getInputAddChillerDao()
                        .queryBuilder().where(InputAddChillerDao.Properties.OutletId.eq(outletId))
                        .where(InputAddChillerDao.Properties.IsSynced.eq(false)).list();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return inputAddChillerlist;
    }

    /**
     * Marks every unsynced added chiller of every outlet as synced and writes them all in one
     * transaction with updateInTx. It returns true even when none were pending. A failure rolls
     * back that transaction and returns false.
     */
    public static boolean updateUnsyncedAddChillers() {
        try {
            ArrayList<InputAddChiller> inputAddChillerlist = (ArrayList<InputAddChiller>) MASTApplication.getInstance().getDaoSession().getInputAddChillerDao()
                    .queryBuilder().where(InputAddChillerDao.Properties.IsSynced.eq(false)).list();
            if (inputAddChillerlist != null) {
                for (InputAddChiller chiller : inputAddChillerlist) {
                    chiller.setSynced(true);
                }
                MASTApplication.getInstance().getDaoSession().getInputAddChillerDao().updateInTx(inputAddChillerlist);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Selected brands of one outlet. Null only when the DAO is missing.
     */
    public static ArrayList<SelectedBrandList> getSelectedBrandListbyOutletId(String outletId) {

        ArrayList<SelectedBrandList> list = null;
        if (MASTApplication.getInstance().getDaoSession().getSelectedBrandListDao() != null)
            list = new ArrayList
                    <SelectedBrandList>(MASTApplication.getInstance().getDaoSession().getSelectedBrandListDao().queryBuilder().
                    where(SelectedBrandListDao.Properties.OutletId.eq(outletId)).list());

        return list;
    }

    // returns the entries whose update time differs from the stored one
    public static ArrayList<MasterUpdateInfo> getPendingMasterUpdateInfoList(ArrayList<MasterUpdateInfo> incomingInfos) {
        // Pairs entries by position, not by key, and only when both lists have the same length. If
        // the lengths differ, the incoming list is returned unchanged, so every entry counts as
        // pending. Example: stored times [t1, t2] and incoming [t1, t3] return just the second
        // incoming entry. A null incoming list returns null. A null update time on an incoming
        // entry throws inside the try and makes the result null.
        ArrayList<MasterUpdateInfo> storedInfos = null;
        try {
            storedInfos = (ArrayList<MasterUpdateInfo>) MASTApplication.getInstance().getDaoSession().getMasterUpdateInfoDao().queryBuilder().list();
            if (incomingInfos != null) {
                if (storedInfos != null) {
                    if (incomingInfos.size() == storedInfos.size()) {
                        ArrayList<MasterUpdateInfo> pendingInfos = new ArrayList<>();
                        for (int i = 0; i < incomingInfos.size(); i++) {
                            // The stored rows are queried with no ordering. The index pairing
                            // therefore holds only while the server list arrives in the same order
                            // as the table returns its rows.
                            if (!(incomingInfos.get(i).getLastupdatetime()).equals(storedInfos.get(i).getLastupdatetime())) {
                                pendingInfos.add(incomingInfos.get(i));
                            }
                        }
                        incomingInfos = pendingInfos;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            incomingInfos = null;
        }
        return incomingInfos;
    }

    /**
     * Upserts each update entry by key. Once stored, identical times in a later download make
     * getPendingMasterUpdateInfoList return an empty list, provided the sizes match.
     */
    public static boolean insertMasterUpdateInfoList(ArrayList<MasterUpdateInfo> list) {
        boolean isDataInserted = false;
        try {
            if (list != null) {
                if (list.size() != 0) {

                    for (int l = 0; l < list.size(); l++) {
                        MASTApplication.getInstance().getDaoSession().getMasterUpdateInfoDao().insertOrReplace(list.get(l));
                    }
                    isDataInserted = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isDataInserted;
    }

    /**
     * Saved, unsynced outlets of type "R".
     */
    public static ArrayList<Outlet> getUnsyncedAndSavedOutletRetailer() {
        return new ArrayList<Outlet>(MASTApplication.getInstance().getDaoSession().getOutletDao().
                queryBuilder()
                .where(OutletDao.Properties.IsSaved.eq(true))
                .where(OutletDao.Properties.IsSynced.eq(false))
                .where(OutletDao.Properties.OutletType.eq("R")).list());
    }


    /**
     * Whole advocacy scale table. There is no try, so errors reach the caller.
     */
    public static ArrayList<AdvocacyScale> getAdvocacyScalelist() {


        ArrayList<AdvocacyScale> mList = new ArrayList<AdvocacyScale>
                (MASTApplication.getInstance().getDaoSession().getAdvocacyScaleDao().
                        queryBuilder().list());
        return mList;


    }

    /**
     * All freshness values, as stored by insertFreshnessDaos.
     */
    public static ArrayList<Freshness> getFreshnesslist() {


        ArrayList<Freshness> mList = new ArrayList<Freshness>
                (MASTApplication.getInstance().getDaoSession().getFreshnessDao().
                        queryBuilder().list());
        return mList;


    }

    /**
     * All promotion items, as stored by insertPromotionItemDaos.
     */
    public static ArrayList<PromotionItem> getPromotionItemlist() {


        ArrayList<PromotionItem> mList = new ArrayList<PromotionItem>
                (MASTApplication.getInstance().getDaoSession().getPromotionItemDao().
                        queryBuilder().list());
        return mList;


    }

    /**
     * All visibility locations in stored order.
     */
    public static ArrayList<VisibilityLocation> getVisibilityLocationlist() {

        ArrayList<VisibilityLocation> mList = new ArrayList<VisibilityLocation>
                (MASTApplication.getInstance().getDaoSession().getVisibilityLocationDao().
                        queryBuilder().list());
        return mList;

    }


    /**
     * All visibility units, unfiltered.
     */
    public static ArrayList<VisibilityUnit> getVisibilityUnitlist() {


        ArrayList<VisibilityUnit> mList = new ArrayList<VisibilityUnit>
                (MASTApplication.getInstance().getDaoSession().getVisibilityUnitDao().
                        queryBuilder().list());
        return mList;

    }

    /**
     * All visicooler brands.
     */
    public static ArrayList<VisicoolerBrand> getVisicoolerBrandlist() {

        ArrayList<VisicoolerBrand> mList = new ArrayList<VisicoolerBrand>
                (MASTApplication.getInstance().getDaoSession().getVisicoolerBrandDao().
                        queryBuilder().list());
        return mList;


    }

    /**
     * All visicooler capacities.
     */
    public static ArrayList<VisicoolerCapacity> getVisicoolerCapacitylist() {

        ArrayList<VisicoolerCapacity> mList = new ArrayList<VisicoolerCapacity>
                (MASTApplication.getInstance().getDaoSession().getVisicoolerCapacityDao().
                        queryBuilder().list());
        return mList;


    }


    /**
     * All visicooler chiller purity values.
     */
    public static ArrayList<VisicoolerChillerpurity> getVisicoolerChillerpuritylist() {


        ArrayList<VisicoolerChillerpurity> mList = new ArrayList<VisicoolerChillerpurity>
                (MASTApplication.getInstance().getDaoSession().getVisicoolerChillerpurityDao().
                        queryBuilder().list());
        return mList;


    }


    /**
     * All visicooler makes. This is a separate table from the chiller makes.
     */
    public static ArrayList<VisicoolerMake> getVisicoolerMakelist() {


        ArrayList<VisicoolerMake> mList = new ArrayList<VisicoolerMake>
                (MASTApplication.getInstance().getDaoSession().getVisicoolerMakeDao().
                        queryBuilder().list());
        return mList;


    }


    /**
     * All units. Errors propagate to the caller.
     */
    public static ArrayList<Unit> getUnitlist() {


        ArrayList<Unit> mList = new ArrayList<Unit>
                (MASTApplication.getInstance().getDaoSession().getUnitDao()
                        .queryBuilder().list());
        return mList;


    }

    /**
     * All action point types as last stored by insertActionPointTypeDaos.
     */
    public static ArrayList<ActionPointType> getActionPointTypelist() {


        ArrayList<ActionPointType> mList = new ArrayList<ActionPointType>
                (MASTApplication.getInstance().getDaoSession().
                        getActionPointTypeDao()
                        .queryBuilder().list());
        return mList;


    }

    /**
     * All planograms, including any file path saved through updatePlanogramFileName.
     */
    public static ArrayList<Planogram> getPlanogramlist() {


        ArrayList<Planogram> mList = new ArrayList<Planogram>
                (MASTApplication.getInstance().getDaoSession().getPlanogramDao()
                        .queryBuilder().list());
        return mList;


    }

    /**
     * Clears the draught location table, then inserts the list. Only the clear and the empty check
     * sit inside the try, so a failing insert throws to the caller instead of returning false, and
     * rows inserted before it stay. A null or empty list empties the table and returns false.
     */
    public static boolean insertDraughtLocationDaos(ArrayList<DraughtLocation> list) {
        boolean isSaved = false;
        try {
            if (MASTApplication.getInstance().getDaoSession().getDraughtLocationDao() != null) {
                MASTApplication.getInstance().getDaoSession().getDraughtLocationDao().deleteAll();
            }
            if (list == null || list.size() == 0) {
                return isSaved;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return isSaved;
        }

        for (int l = 0; l < list.size(); l++) {
            MASTApplication.getInstance().getDaoSession().getDraughtLocationDao().insert(list.get(l));
        }
        isSaved = true;

        return isSaved;

    }


    /**
     * All draught locations. Null when the query fails.
     */
    public static ArrayList<DraughtLocation> getDraughtLocation() {


        ArrayList<DraughtLocation> mList = null;
        try {
            mList = new ArrayList<DraughtLocation>
                    (MASTApplication.getInstance().getDaoSession().getDraughtLocationDao()
                            .queryBuilder().list());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mList;
    }


    /**
     * The inner try lets a failed clear still go on to the inserts. insertOrReplace then
     * overwrites rows with matching keys and leaves other old rows in place.
     */
    public static boolean insertTowerItemDaos(ArrayList<TowerItem> list) {
        boolean isSaved = false;
        try {
            try {
                if (MASTApplication.getInstance().getDaoSession().getTowerItemDao() != null) {
                    MASTApplication.getInstance().getDaoSession().getTowerItemDao().deleteAll();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (list != null) {
                if (list.size() != 0) {
                    for (int l = 0; l < list.size(); l++) {
                        MASTApplication.getInstance().getDaoSession().getTowerItemDao().insertOrReplace(list.get(l));
                    }
                    isSaved = true;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isSaved;

    }

    /**
     * All tower items. Null on failure.
     */
    public static ArrayList<TowerItem> getDraughtTowerList() {


        ArrayList<TowerItem> mList = null;
        try {
            mList = new ArrayList<TowerItem>
                    (MASTApplication.getInstance().getDaoSession().getTowerItemDao()
                            .queryBuilder().list());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mList;


    }

    /**
     * Makes whose code starts with "D". SQLite LIKE is case-insensitive for ASCII, so "d" codes
     * match too.
     */
    public static ArrayList<ChillerMake> getDraughtMakelist() {


        ArrayList<ChillerMake> mListChillerMake = new ArrayList<ChillerMake>
                (MASTApplication.getInstance().getDaoSession().getChillerMakeDao()
                        .queryBuilder().where(ChillerMakeDao.Properties.ChillerMakeCode.
                        like("D%")).list());
        return mListChillerMake;
    }

    /**
     * All stored update-time entries. Null when the query fails.
     */
    public static ArrayList<MasterUpdateInfo> getMasterUpdateInfoList() {
        ArrayList<MasterUpdateInfo> updateInfoList = null;
        try {
            updateInfoList = new ArrayList<>(MASTApplication.getInstance()
                    .getDaoSession().getMasterUpdateInfoDao().queryBuilder().list());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return updateInfoList;
    }

    /**
     * Inserts only when no row exists for this outlet and brand pair, so a repeat call returns
     * false without any error. The lookup runs outside the try, so a null obj or a failing query
     * throws to the caller.
     */
    public static boolean insertSelectedBrandlist(SelectedBrandList obj) {
        boolean isDataInserted = false;

        ArrayList<SelectedBrandList> brandLists = new ArrayList<>
                (MASTApplication.getInstance()
                        .getDaoSession().getSelectedBrandListDao()
                        .queryBuilder().where(
                        SelectedBrandListDao.Properties.OutletId.eq(obj.getOutletId()))
                        .where(SelectedBrandListDao.Properties.BrandId.eq(obj.getBrandId())
                ).list());
        if (brandLists.size() <= 0) {
            try {
                if (MASTApplication.getInstance().getDaoSession().getSelectedBrandListDao() != null) {
                    MASTApplication.getInstance().getDaoSession().
                            getSelectedBrandListDao().insert(obj);
                }
                isDataInserted = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isDataInserted;
    }

    /**
     * Saves each competitor SKU's availability for the outlet: checked stores "1", unchecked "0".
     * Entries with an empty name are skipped. For a non-empty list the result starts true and
     * turns false only on an exception, which leaves earlier rows written. Example: A checked and
     * B unchecked store "1" and "0", and getItemsfromSavedCompSKU later returns only A.
     */
    public static boolean insetrCompSKUItemsSave(ArrayList<CompetitorSKU> skuList, String outletID) {
        boolean isDataInserted = false;
        try {
            if (skuList != null) {
                if (skuList.size() != 0) {
                    isDataInserted = true;
                    for (CompetitorSKU skuObject : skuList) {
                        if (!TextUtils.isEmpty(skuObject.getName())) {
                            // One row per outlet and SKU id is expected. If two exist, unique()
                            // throws, the exception is caught and the rest of the list is skipped.
                            CompetitorOutputSKU skuAllItems = MASTApplication.getInstance()
                                    .getDaoSession().getCompetitorOutputSKUDao()
                                    .queryBuilder().where(CompetitorOutputSKUDao.Properties.OutletId.eq(outletID))
                                    .where(CompetitorOutputSKUDao.Properties.SkuId.eq(skuObject.getId())).unique();
                            if (skuAllItems != null) {
                                skuAllItems.setSkuId(skuObject.getId());
                                if (skuObject.isChecked()) {
                                    skuAllItems.setAvailability("1");
                                } else {
                                    skuAllItems.setAvailability("0");
                                }
                                MASTApplication.getInstance().getDaoSession().getCompetitorOutputSKUDao().update(skuAllItems);
                            } else {
                                CompetitorOutputSKU mSKUItem = new CompetitorOutputSKU();
                                mSKUItem.setOutletId(outletID);
                                if (skuObject.isChecked()) {
                                    mSKUItem.setAvailability("1");
                                } else {
                                    mSKUItem.setAvailability("0");
                                }
                                mSKUItem.setSkuId(skuObject.getId());
                                MASTApplication.getInstance().getDaoSession().getCompetitorOutputSKUDao().insert(mSKUItem);
                            }
                        }
                    }

                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            isDataInserted = false;
        }


        return isDataInserted;

    }


    /**
     * Upserts each SKU by outlet and SKU id. An existing row receives eight fields from the
     * argument and keeps the rest. A new SKU is stamped with outletID and inserted, so the
     * caller's object changes and, with greenDAO, is given its row key. An exception midway
     * returns false, and earlier rows stay written.
     */
    public static boolean insetrSKUItemsSave(ArrayList<SKU> skuList, String outletID) {

        boolean isDataInserted = false;
        try {
            if (skuList != null) {
                if (skuList.size() != 0) {
                    isDataInserted = true;
                    for (SKU skuObject : skuList) {
                        SKU skuAllItems = MASTApplication.getInstance().getDaoSession().getSKUDao()
                                .queryBuilder().where(SKUDao.Properties.OutletId.eq(outletID))
                                .where(SKUDao.Properties.SkuId.eq(skuObject.getSkuId())).unique();
                        if (skuAllItems != null) {
                            skuAllItems.setFreshness(skuObject.getFreshness());
                            // A blank closing stock is stored as "0".
                            // getSKUListWithZwroClosingStock treats both forms as zero stock
                            // anyway.
                            if (!TextUtils.isEmpty(skuObject.getClosingStock())) {
                                skuAllItems.setClosingStock(skuObject.getClosingStock());
                            } else {
                                skuAllItems.setClosingStock("0");
                            }
                            skuAllItems.setPrice(skuObject.getPrice());
                            skuAllItems.setMenuListing(skuObject.getMenuListing());
                            skuAllItems.setPriceChange(skuObject.getPriceChange());
                            skuAllItems.setOpeningStock(skuObject.getOpeningStock());
                            skuAllItems.setChilledAvailability(skuObject.getChilledAvailability());
                            skuAllItems.setPoce(skuObject.getPoce());
                            MASTApplication.getInstance().getDaoSession().getSKUDao().update(skuAllItems);
                        } else {
                            // Only inserted rows get the outlet id set here. Updated rows already
                            // carry it from the lookup.
                            skuObject.setOutletId(outletID);
                            MASTApplication.getInstance().getDaoSession().getSKUDao().insert(skuObject);
                        }
                    }

                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            isDataInserted = false;
        }

        return isDataInserted;
    }

    /**
     * Machine status rows of one outlet. On failure the message is fetched but not printed, and
     * null is returned.
     */
    public static ArrayList<ChillerMachineStatus> getChillerMachineStatus(String outletId) {
        ArrayList<ChillerMachineStatus> chillerMachineStatusArrayList = null;
        try {
            chillerMachineStatusArrayList = (ArrayList<ChillerMachineStatus>) MASTApplication.getInstance().getDaoSession()
                    .getChillerMachineStatusDao().queryBuilder()
                    .where(ChillerMachineStatusDao.Properties.OutletId.eq(outletId)).list();
        } catch (Exception e) {
            e.getMessage();
        }
        return chillerMachineStatusArrayList;

    }

    /**
     * Upserts one visibility row. The result is true unless the write throws.
     */
    public static boolean insertVisibilityDAOs(Visibility visibility) {
        boolean isDataInserted = false;
        try {
            if (MASTApplication.getInstance().getDaoSession().getVisibilityDao() != null) {
                MASTApplication.getInstance().getDaoSession().getVisibilityDao().insertOrReplace(visibility);
            }
            isDataInserted = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isDataInserted;
    }


    /**
     * The log line runs before the try, so a null argument throws to the caller. The update itself
     * only changes an existing row by key.
     */
    public static boolean updateVisibilityDAOs(Visibility visibility) {
        Log.e("Visibility", visibility.getLocId() + "");
        boolean isDataInserted = false;
        try {
            if (MASTApplication.getInstance().getDaoSession().getVisibilityDao() != null) {
                MASTApplication.getInstance().getDaoSession().getVisibilityDao().update(visibility);
            }
            isDataInserted = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isDataInserted;
    }

    // SKUs of the outlet whose closing stock is empty or "0"
    public static List<SKU> getSKUListWithZwroClosingStock(String outletId) {
        // Returns null when the outlet has no SKU rows, and an empty list when every SKU has
        // stock. Example: closing stocks "5", "" and "0" return the second and third SKUs.
        // Comparison is with the exact text "0", so "0.0" counts as stock.
        List<SKU> skuList = null;
        try {
            if (MASTApplication.getInstance().getDaoSession().getInputOutletDao() != null) {
                List<SKU> savedSkuList = MASTApplication.getInstance().getDaoSession().getSKUDao().queryBuilder()
                        .where(SKUDao.Properties.OutletId.eq(outletId)).list();
                if (savedSkuList.size() != 0) {
                    skuList = new ArrayList<>();
                    for (SKU sku : savedSkuList) {
                        if (TextUtils.isEmpty(sku.getClosingStock()) || sku.getClosingStock().equals("0")) {
                            skuList.add(sku);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            skuList = null;
        }
        return skuList;
    }

    public static void getRetailerOutletWithZeroClosingSKU() {

    }

    /**
     * Competitor SKUs of the outlet marked available ("1"), as written by insetrCompSKUItemsSave.
     * Null on failure.
     */
    public static ArrayList<CompetitorOutputSKU> getItemsfromSavedCompSKU(String outletId) {
        ArrayList<CompetitorOutputSKU> mSKUInsertedList = null;

        try {
            if (MASTApplication.getInstance().getDaoSession().getSKUDao() != null) {

                mSKUInsertedList = new ArrayList<CompetitorOutputSKU>
                        (MASTApplication.getInstance().getDaoSession().getCompetitorOutputSKUDao().queryBuilder()
                                .where(CompetitorOutputSKUDao.Properties.OutletId.eq(outletId))
                                .where(CompetitorOutputSKUDao.Properties.Availability.eq("1")).list());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mSKUInsertedList;
    }

    /**
     * Empties the CRM detail table. It returns false only when deleteAll throws.
     */
    public static boolean deleteCRMDetailsList() {
        boolean deleteStatus = false;
        try {
            MASTApplication.getInstance().getDaoSession().getCRMDetailDao().deleteAll();
            deleteStatus = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deleteStatus;
    }

    /**
     * Writes each tower and then its brand items, all with insertOrReplace. A tower without brand
     * details writes only the tower. The items are stored as given, without setting their outlet
     * or tower id, and getBrandItems finds them only if those ids already match. A failure stops
     * the loop and returns false, and earlier writes stay.
     */
    public static boolean updateDraughtDaos(ArrayList<DraughtTower> towers) {
        boolean isDataInserted = false;
        try {
            if (towers != null && towers.size() != 0) {
                for (int i = 0; i < towers.size(); i++) {
                    MASTApplication.getInstance().getDaoSession().getDraughtTowerDao().insertOrReplace(towers.get(i));

                    if (towers.get(i).getBrandDetails() != null && towers.get(i).getBrandDetails().size() > 0) {
                        for (BrandItem brandItem : towers.get(i).getBrandDetails()) {
                            MASTApplication.getInstance().getDaoSession().getBrandItemDao().insertOrReplace(brandItem);
                        }

                    }
                }
                isDataInserted = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isDataInserted;

    }

    /**
     * Blank closing stocks become "0" on the returned objects only. The database keeps the blank
     * until something saves these objects. Because the session caches entities, later queries in
     * the same session may return these changed instances.
     */
    public static ArrayList<SKU> getItemsfromSavedSKU(String outLetId) {
        ArrayList<SKU> mSKUInsertedList = null;

        try {
            if (MASTApplication.getInstance().getDaoSession().getSKUDao() != null) {

                mSKUInsertedList = new ArrayList<SKU>
                        (MASTApplication.getInstance().getDaoSession().getSKUDao().queryBuilder()
                                .where(SKUDao.Properties.OutletId.eq(outLetId)).list());

                if (mSKUInsertedList.size() > 0) {
                    for (SKU sku : mSKUInsertedList) {

                        if (TextUtils.isEmpty(sku.getClosingStock()))
                            sku.setClosingStock("0");
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            mSKUInsertedList = null;
        }
        return mSKUInsertedList;
    }

    /**
     * Wholesale competitors of one outlet. Null only when the DAO is missing.
     */
    public static ArrayList<WholesaleCompetitors> getWholesaleCompetitorsbyOutletId(String outletId) {

        ArrayList<WholesaleCompetitors> list = null;
        if (MASTApplication.getInstance().getDaoSession().getWholesaleCompetitorsDao() != null)
            list = new ArrayList
                    <WholesaleCompetitors>(MASTApplication.getInstance().getDaoSession().
                    getWholesaleCompetitorsDao().queryBuilder().where(WholesaleCompetitorsDao.Properties.
                    OutletId.eq(outletId)).list());

        return list;
    }

    /**
     * Appends competitor rows after stamping each with outletId, which changes the caller's
     * objects. The table is not cleared first.
     */
    public static boolean insertWholesaleCompetitors(ArrayList<WholesaleCompetitors> list, String outletId) {
        boolean isDataInserted = false;
        try {
            if (list != null && list.size() != 0) {

                for (WholesaleCompetitors competitors : list) {
                    competitors.setOutletId(outletId);
                    MASTApplication.getInstance().getDaoSession().getWholesaleCompetitorsDao().insert(competitors);
                }

                isDataInserted = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isDataInserted;
    }

    /**
     * Upserts the wholesale outlet master row. There is no null check, so a null argument fails
     * inside insertOrReplace and gives false.
     */
    public static boolean insertWholesaleOutletDataMaster(InsertWholesaleOutletDataMasterDto outletData) {
        boolean isDataInserted = false;
        try {
            if (MASTApplication.getInstance().getDaoSession().getInsertWholesaleOutletDataMasterDtoDao() != null) {
                MASTApplication.getInstance().getDaoSession().getInsertWholesaleOutletDataMasterDtoDao().insertOrReplace(outletData);
            }
            isDataInserted = true;
        } catch (Exception e) {
            e.printStackTrace();
            isDataInserted = false;
        }
        return isDataInserted;
    }

    /**
     * Same upsert with a null check first. A null argument returns false without writing.
     */
    public static boolean insertWholesaleOutletDataMasterEndTime(InsertWholesaleOutletDataMasterDto outletData) {
        boolean isDataInserted = false;
        if (outletData != null) {
            try {
                if (MASTApplication.getInstance().getDaoSession().getInsertWholesaleOutletDataMasterDtoDao() != null) {
                    MASTApplication.getInstance().getDaoSession().getInsertWholesaleOutletDataMasterDtoDao().insertOrReplace(outletData);
                }
                isDataInserted = true;
            } catch (Exception e) {
                e.printStackTrace();
                isDataInserted = false;
            }
        }
        return isDataInserted;
    }

    /**
     * Upserts competitor stock by outlet id and brand SKU id. Duplicate rows for the pair make
     * unique() throw, which is caught and returns false. A null argument returns false at once.
     */
    public static boolean insertWholesaleCompStockDto(InsertWholesaleCompStockDto
                                                              insertWholesaleCompStockDto, String outletId) {
        boolean isDataInserted = false;

        if (insertWholesaleCompStockDto != null)
            try {
                if (MASTApplication.getInstance().getDaoSession().getInsertWholesaleCompStockDtoDao() != null) {

                    InsertWholesaleCompStockDto item = MASTApplication.getInstance().getDaoSession().getInsertWholesaleCompStockDtoDao()
                            .queryBuilder().where(InsertWholesaleCompStockDtoDao.Properties.OutletId.eq(outletId))
                            .where(InsertWholesaleCompStockDtoDao.Properties.BrandSKUId.eq(insertWholesaleCompStockDto.getBrandSKUId()))
                            .unique();
                    // An existing row takes these eight fields. The outlet id parameter is written
                    // onto the incoming object only on insert.
                    if (item != null) {
                        item.setBrandId(insertWholesaleCompStockDto.getBrandId());
                        item.setBrandSKUId(insertWholesaleCompStockDto.getBrandSKUId());
                        item.setOpeningStock(insertWholesaleCompStockDto.getOpeningStock());
                        item.setClosingStock(insertWholesaleCompStockDto.getClosingStock());
                        item.setReceiptStock(insertWholesaleCompStockDto.getReceiptStock());
                        item.setOldMfgDate(insertWholesaleCompStockDto.getOldMfgDate());
                        item.setGrossSale(insertWholesaleCompStockDto.getGrossSale());
                        item.setQtyMfgDate(insertWholesaleCompStockDto.getQtyMfgDate());
                        MASTApplication.getInstance().getDaoSession().getInsertWholesaleCompStockDtoDao().update(item);
                    } else {
                        insertWholesaleCompStockDto.setOutletId(outletId);
                        MASTApplication.getInstance().getDaoSession().getInsertWholesaleCompStockDtoDao().insert(insertWholesaleCompStockDto);
                    }
                    isDataInserted = true;
                }

            } catch (Exception e) {
                e.printStackTrace();
                isDataInserted = false;
            }
        return isDataInserted;
    }


    /**
     * Invoices stored for one outlet and SKU by insertWholesaleInvoiceDto.
     */
    public static ArrayList<WholesaleInvoiceDto> getWholesaleInvoiceDtolist(String outletId,
                                                                            String SKUId) {
        return new ArrayList<WholesaleInvoiceDto>(MASTApplication.getInstance().getDaoSession()
                .getWholesaleInvoiceDtoDao().queryBuilder()
                .where(WholesaleInvoiceDtoDao.Properties.OutletId.eq(outletId))
                .where(WholesaleInvoiceDtoDao.Properties.SkuId.eq(SKUId)).list());
    }


    /**
     * The one competitor stock row for the outlet and brand SKU id, or null when none exists or
     * the lookup fails.
     */
    public static InsertWholesaleCompStockDto getWholesaleCompStockDto(String outletId, String skuId) {
        InsertWholesaleCompStockDto mCompetitorsStock = null;
        try {
            if (MASTApplication.getInstance().getDaoSession().getInsertWholesaleCompStockDtoDao() != null) {
                mCompetitorsStock = MASTApplication.getInstance().getDaoSession().getInsertWholesaleCompStockDtoDao()
                        .queryBuilder().where(InsertWholesaleCompStockDtoDao.Properties.OutletId.eq(outletId))
                        .where(InsertWholesaleCompStockDtoDao.Properties.BrandSKUId.eq(skuId)).unique();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return mCompetitorsStock;
    }

    /**
     * All competitor stock rows of the outlet. Null on failure.
     */
    public static ArrayList<InsertWholesaleCompStockDto> getWholesaleCompStockDto(String outletId) {
        ArrayList<InsertWholesaleCompStockDto> mSKUInsertedList = null;
        try {
            if (MASTApplication.getInstance().getDaoSession().getInsertWholesaleCompStockDtoDao() != null) {

                mSKUInsertedList = (ArrayList<InsertWholesaleCompStockDto>) MASTApplication.getInstance().getDaoSession()
                        .getInsertWholesaleCompStockDtoDao().queryBuilder()
                        .where(InsertWholesaleCompStockDtoDao.Properties.OutletId.eq(outletId)).list();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mSKUInsertedList;
    }

    /**
     * Appends invoices after stamping each with the outlet and SKU ids in place. Unlike
     * insertWholesalePurchaseReceiptSKUDtos, it does not also create purchase data rows.
     */
    public static boolean insertWholesaleInvoiceDto(ArrayList<WholesaleInvoiceDto> list
            , String skuId, String outletId) {


        boolean isDataInserted = false;
        try {
            if (list != null && list.size() != 0) {

                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setOutletId(outletId);
                    list.get(i).setSkuId(skuId);
                    MASTApplication.getInstance().getDaoSession().getWholesaleInvoiceDtoDao().insert(list.get(i));
                }

                isDataInserted = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            isDataInserted = false;
        }
        return isDataInserted;
    }

    /**
     * For each receipt: stamp the outlet id, insert the receipt, then turn its invoices into
     * purchase data rows keyed by the receipt's SKU id. Those invoices are not stored in the
     * invoice table by this path. A failing receipt insert stops the loop and returns false, and
     * earlier receipts and their purchase rows stay.
     */
    public static boolean insertWholesalePurchaseReceiptSKUDtos(ArrayList<WholesalePurchaseReceiptSKUDto>
                                                                        wholesalePurchaseReceiptSKUDtoList, String outletId) {
        boolean isDataInserted = false;
        try {
            if (wholesalePurchaseReceiptSKUDtoList != null && wholesalePurchaseReceiptSKUDtoList.size() != 0) {
                for (int i = 0; i < wholesalePurchaseReceiptSKUDtoList.size(); i++) {

                    wholesalePurchaseReceiptSKUDtoList.get(i).setOutletId(outletId);

                    MASTApplication.getInstance().getDaoSession().getWholesalePurchaseReceiptSKUDtoDao().
                            insert(wholesalePurchaseReceiptSKUDtoList.get(i));

                    if (wholesalePurchaseReceiptSKUDtoList.get(i).getWholesaleInvoiceDto() != null
                            && wholesalePurchaseReceiptSKUDtoList.get(i).getWholesaleInvoiceDto().size() > 0) {
                        // Errors inside insertPurchaseDataDtoList are caught there, so one bad
                        // invoice list does not stop the remaining receipts.
                        insertPurchaseDataDtoList((ArrayList<WholesaleInvoiceDto>) wholesalePurchaseReceiptSKUDtoList.
                                get(i).getWholesaleInvoiceDto(), outletId, wholesalePurchaseReceiptSKUDtoList.get(i).getSkuId());
                    }
                }
                isDataInserted = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            isDataInserted = false;
        }
        return isDataInserted;
    }

    /**
     * Receipt rows of one outlet. Their invoice lists are not loaded here.
     */
    public static ArrayList<WholesalePurchaseReceiptSKUDto> getWholesalePurchaseReceiptSKUDtolist(String outletId) {

        return new ArrayList<WholesalePurchaseReceiptSKUDto>(MASTApplication.
                getInstance().getDaoSession().getWholesalePurchaseReceiptSKUDtoDao()
                .queryBuilder().where(WholesalePurchaseReceiptSKUDtoDao.
                        Properties.OutletId.eq(outletId)).list());
    }


    /**
     * Upserts each chiller's saved data. True needs a non-empty list and no exception.
     */
    public static boolean insertChillerSaveDataDaos(ArrayList<ChillerSaveData> chillers) {
        boolean isDataInserted = false;
        try {
            if (chillers != null && chillers.size() != 0) {
                for (int i = 0; i < chillers.size(); i++) {
                    MASTApplication.getInstance().getDaoSession().getChillerSaveDataDao().insertOrReplace(chillers.get(i));
                }
                isDataInserted = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isDataInserted;
    }

    /**
     * The single chiller with this outlet and chiller id, or null when none exists or duplicates
     * make unique() throw.
     */
    public static Chiller getChillerDraught(String outletId, String chillerId) {

        Chiller chiller = null;
        try {
            chiller = MASTApplication.getInstance().getDaoSession().getChillerDao()
                    .queryBuilder()
                    .where(ChillerDao.Properties.OutletId.eq(outletId))
                    .where(ChillerDao.Properties.ChillerId.eq(chillerId)).unique();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return chiller;
    }

    /**
     * Deletes the one selected brand row for the outlet and brand pair. It always returns true,
     * whether a row was deleted, nothing matched or the lookup failed.
     */
    public static boolean deleteSelectedBrandlist(String outLedId, String brandId) {
        try {

            SelectedBrandList list = MASTApplication.getInstance().getDaoSession().getSelectedBrandListDao()
                    .queryBuilder().where(SelectedBrandListDao.Properties.OutletId.eq(outLedId))
                    .where(SelectedBrandListDao.Properties.BrandId.eq(brandId))
                    .unique();
            if (list != null) {
                MASTApplication.getInstance().getDaoSession().delete(list);
            }
        } catch (Exception e) {
            e.printStackTrace();


        }
        return true;
    }

    /**
     * The visit record of one outlet, or null when there is none or the lookup fails.
     */
    public static InputOutlet getSavedOutlet(String outLedId) {
        InputOutlet outlet = null;
        try {
            if (MASTApplication.getInstance().getDaoSession().getInputOutletDao() != null) {

                outlet = MASTApplication.getInstance().getDaoSession().getInputOutletDao().queryBuilder().
                        where(InputOutletDao.Properties.OutletId.eq(outLedId)).unique();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return outlet;
    }

    /**
     * Visit records of every outlet on the route. Null on failure.
     */
    public static List<InputOutlet> getSavedOutletsByRouteId(String routeId) {
        List<InputOutlet> outlet = null;
        try {
            if (MASTApplication.getInstance().getDaoSession().getInputOutletDao() != null) {

                outlet = MASTApplication.getInstance().getDaoSession().getInputOutletDao().queryBuilder().
                        where(InputOutletDao.Properties.RouteId.eq(routeId)).list();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return outlet;
    }

    /**
     * The wholesale master row of one outlet, or null when absent or on failure.
     */
    public static InsertWholesaleOutletDataMasterDto getSavedWholesailerOutlet(String outLedId) {
        InsertWholesaleOutletDataMasterDto outlet = null;
        try {

            if (MASTApplication.getInstance().getDaoSession().getInsertWholesaleOutletDataMasterDtoDao() != null) {


                outlet = MASTApplication.getInstance().getDaoSession().getInsertWholesaleOutletDataMasterDtoDao().queryBuilder().
                        where(InsertWholesaleOutletDataMasterDtoDao.Properties.OutletId.eq(outLedId)).unique();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return outlet;
    }

    /**
     * Runs the same lookup as getSavedWholesailerOutlet and returns the same row.
     */
    public static InsertWholesaleOutletDataMasterDto getSavedWholesailerOutletForSubmit(String outLedId) {
        InsertWholesaleOutletDataMasterDto outlet = null;
        try {

            if (MASTApplication.getInstance().getDaoSession().getInsertWholesaleOutletDataMasterDtoDao() != null) {


                outlet = MASTApplication.getInstance().getDaoSession().getInsertWholesaleOutletDataMasterDtoDao().queryBuilder().
                        where(InsertWholesaleOutletDataMasterDtoDao.Properties.OutletId.eq(outLedId)).unique();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return outlet;
    }

    /**
     * Wholesale master rows on one route. Null on failure.
     */
    public static List<InsertWholesaleOutletDataMasterDto> getSavedWholesailerOutletByRouteId(String routeId) {
        List<InsertWholesaleOutletDataMasterDto> outlet = null;
        try {

            if (MASTApplication.getInstance().getDaoSession().getInsertWholesaleOutletDataMasterDtoDao() != null) {

                outlet = MASTApplication.getInstance().getDaoSession().getInsertWholesaleOutletDataMasterDtoDao().queryBuilder().
                        where(InsertWholesaleOutletDataMasterDtoDao.Properties.
                                RouteId.eq(routeId)).list();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return outlet;
    }

    /**
     * All stock rows of one outlet. Null when the DAO is missing or the query fails.
     */
    public static ArrayList<InsertWholesaleSABMIStockDataDto> getWholesaleSABMIStockData(String outLedId) {

        try{

            if(MASTApplication.getInstance().getDaoSession()
                    .getInsertWholesaleSABMIStockDataDtoDao() != null){

                ArrayList<InsertWholesaleSABMIStockDataDto> brandSKUList = (ArrayList<InsertWholesaleSABMIStockDataDto>)
                        MASTApplication.getInstance().getDaoSession()
                                .getInsertWholesaleSABMIStockDataDtoDao().queryBuilder()
                                .where(InsertWholesaleSABMIStockDataDtoDao.Properties.OutletId
                                        .eq(outLedId)).list();
                return brandSKUList;
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The single stock row for the outlet and brand SKU id, or null when absent, duplicated or
     * failing.
     */
    public static InsertWholesaleSABMIStockDataDto getWholesaleSABMIStockData(String outLedId,
                                                                              String skuid) {

        InsertWholesaleSABMIStockDataDto wholesaleSABMIStockDataDto = null;
        try{
            if(MASTApplication.getInstance().getDaoSession()
                    .getInsertWholesaleSABMIStockDataDtoDao() != null){
                wholesaleSABMIStockDataDto = MASTApplication.getInstance().getDaoSession()
                        .getInsertWholesaleSABMIStockDataDtoDao().queryBuilder()
                        .where(InsertWholesaleSABMIStockDataDtoDao.Properties.OutletId
                                .eq(outLedId)).where(InsertWholesaleSABMIStockDataDtoDao.Properties.
                                BrandSKUId.eq(skuid)).unique();
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return wholesaleSABMIStockDataDto;

    }

    /**
     * Same query as the one-argument getWholesaleSABMIStockData but without a try, so failures
     * throw to the caller.
     */
    public static ArrayList<InsertWholesaleSABMIStockDataDto> getWholesaleSABMIStockDataList(String
                                                                                                     outLedId) {
        ArrayList<InsertWholesaleSABMIStockDataDto>  wholesaleSABMIStockDataDto = null;
        if(MASTApplication.getInstance().getDaoSession()
                .getInsertWholesaleSABMIStockDataDtoDao() != null){
            wholesaleSABMIStockDataDto =(ArrayList<InsertWholesaleSABMIStockDataDto>)
                    MASTApplication.getInstance().getDaoSession()
                            .getInsertWholesaleSABMIStockDataDtoDao().queryBuilder()
                            .where(InsertWholesaleSABMIStockDataDtoDao.Properties.OutletId
                                    .eq(outLedId)).list();
        }
        return wholesaleSABMIStockDataDto;

    }

    /**
     * Same upsert as insertWholesaleCompStockDto, by outlet id and brand SKU id. An existing row
     * takes the eight stock and date fields from the argument. The outlet id is written onto the
     * argument only when inserting. A null argument returns false.
     */
    public static boolean insertWholesaleSABMIStockData(InsertWholesaleSABMIStockDataDto
                                                                insertWholesaleSABMIStockDataDto,
                                                        String outletId) {
        boolean isDataInserted = false;

        if (insertWholesaleSABMIStockDataDto != null)
            try {
                if (MASTApplication.getInstance().getDaoSession().getInsertWholesaleSABMIStockDataDtoDao() != null) {
                    InsertWholesaleSABMIStockDataDto wholesaleSABMIStockDataDto = MASTApplication.getInstance().getDaoSession().getInsertWholesaleSABMIStockDataDtoDao()
                            .queryBuilder().where (InsertWholesaleSABMIStockDataDtoDao.Properties.OutletId.
                                    eq(outletId)).where(InsertWholesaleSABMIStockDataDtoDao.Properties.BrandSKUId.eq
                                    (insertWholesaleSABMIStockDataDto.getBrandSKUId())).unique();

                    if (wholesaleSABMIStockDataDto != null) {
                        wholesaleSABMIStockDataDto.setBrandId(insertWholesaleSABMIStockDataDto.getBrandId());
                        wholesaleSABMIStockDataDto.setBrandSKUId(insertWholesaleSABMIStockDataDto.getBrandSKUId());
                        wholesaleSABMIStockDataDto.setClosingStock(insertWholesaleSABMIStockDataDto.getClosingStock());
                        wholesaleSABMIStockDataDto.setGrossSale(insertWholesaleSABMIStockDataDto.getGrossSale());
                        wholesaleSABMIStockDataDto.setOldMfgDate(insertWholesaleSABMIStockDataDto.getOldMfgDate());
                        wholesaleSABMIStockDataDto.setQtyMfgDate(insertWholesaleSABMIStockDataDto.getQtyMfgDate());
                        wholesaleSABMIStockDataDto.setOpeningStock(insertWholesaleSABMIStockDataDto.getOpeningStock());
                        wholesaleSABMIStockDataDto.setReceiptStock(insertWholesaleSABMIStockDataDto.getReceiptStock());
                        MASTApplication.getInstance().getDaoSession().getInsertWholesaleSABMIStockDataDtoDao().update(wholesaleSABMIStockDataDto);
                    } else {
                        insertWholesaleSABMIStockDataDto.setOutletId(outletId);
                        MASTApplication.getInstance().getDaoSession().getInsertWholesaleSABMIStockDataDtoDao().insert(insertWholesaleSABMIStockDataDto);
                    }

                    isDataInserted = true;
                }

            } catch (Exception e) {
                e.printStackTrace();
                isDataInserted = false;
            }
        return isDataInserted;
    }


    /**
     * Three results: the stored flag, or null when no draughts row exists for the outlet or the
     * lookup fails. Callers must handle null before unboxing.
     */
    public static Boolean isDraughtBeerSold(String outletId) {
        Draughts draughts = null;

        try {
            if (MASTApplication.getInstance().getDaoSession().getDraughtsDao() != null) {
                draughts = MASTApplication.getInstance().getDaoSession().getDraughtsDao()
                        .queryBuilder().where(DraughtsDao.Properties.OutletId.eq(outletId)).unique();
                if (draughts != null) {
                    return draughts.getDraughtBeerSold();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Issues of the given complaint type whose parent number differs from complaintId. Rows with a
     * NULL parent number are excluded too, because SQL inequality with NULL is not true.
     */
    public static ArrayList<CrmIssueModelItem> getCrmChillerIssueist(String entrytype, String complaintId) {
        return new ArrayList<CrmIssueModelItem>
                (MASTApplication.getInstance().getDaoSession().
                        getCrmIssueModelItemDao().queryBuilder().
                        where(CrmIssueModelItemDao.Properties.DrpParentNo.notEq(complaintId))
                        .where(CrmIssueModelItemDao.Properties.ComplaintTypeId.eq(entrytype)).list());
    }

    /**
     * The issues of the given type that sit directly under the given parent number.
     */
    public static ArrayList<CrmIssueModelItem> getCrmChillerMissingIssueist(String type, String drpParentNo) {
        return new ArrayList<CrmIssueModelItem>
                (MASTApplication.getInstance().getDaoSession().
                        getCrmIssueModelItemDao().queryBuilder().
                        where(CrmIssueModelItemDao.Properties.DrpParentNo.eq(drpParentNo))
                        .where(CrmIssueModelItemDao.Properties.ComplaintTypeId.eq(type)).list());


    }

    /**
     * Keeps the empty default when no planogram matches. unique() then returns null and the getter
     * throws, which is caught.
     */
    public static String getPlanogramFileName(String planogramId) {

        String fileName = "";
        try {
            Planogram planogram = MASTApplication.getInstance().getDaoSession().getPlanogramDao().queryBuilder().where(PlanogramDao.Properties.PlanogramId.eq(planogramId)).unique();
            fileName = planogram.getPlanogramFilePath();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return fileName;
    }

    /**
     * True only when the planogram exists and its file path was saved. A missing row throws on the
     * setter and returns false.
     */
    public static boolean updatePlanogramFileName(String fileName, String planogramId) {
        try {
            Planogram planogram = MASTApplication.getInstance().getDaoSession().getPlanogramDao().queryBuilder().where(PlanogramDao.Properties.PlanogramId.eq(planogramId)).unique();
            planogram.setPlanogramFilePath(fileName);
            MASTApplication.getInstance().getDaoSession().getPlanogramDao().update(planogram);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;


    }

}
