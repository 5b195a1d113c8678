/*
 * Builds one database session that owns, for sixty entity types, a per-session DAO configuration
 * and the DAO built on it. The constructor works in three passes. First it takes each config out
 * of the caller's map by DAO class, clones it and sets the session's identity scope type on the
 * clone. Then it builds every DAO over its config and this session. Last, it registers each DAO
 * under its entity class with the base session. Callers reach a DAO through its getter or through
 * the base class's entity-keyed methods, and clear resets the identity scopes that the configs
 * share with their DAOs.
 */
package dranero.com.mast.model.attributes;

import dranero.com.mast.model.business.DraneRo;
import dranero.com.mast.model.business.DraneRoDao;
import dranero.com.mast.model.business.ActionPointHistory;
import dranero.com.mast.model.business.ActionPointHistoryDao;
import dranero.com.mast.model.business.Agni;
import dranero.com.mast.model.business.AgniDao;
import dranero.com.mast.model.business.BreweryList;
import dranero.com.mast.model.business.BreweryListDao;
import dranero.com.mast.model.business.CRMDetail;
import dranero.com.mast.model.business.CRMDetailDao;
import dranero.com.mast.model.business.Chiller;
import dranero.com.mast.model.business.ChillerDao;
import dranero.com.mast.model.business.ChillerLocation;
import dranero.com.mast.model.business.ChillerLocationDao;
import dranero.com.mast.model.business.ChillerMachineStatus;
import dranero.com.mast.model.business.ChillerMachineStatusDao;
import dranero.com.mast.model.business.CrmIssueModelItem;
import dranero.com.mast.model.business.CrmIssueModelItemDao;
import dranero.com.mast.model.business.DraughtLocation;
import dranero.com.mast.model.business.DraughtLocationDao;
import dranero.com.mast.model.business.DraughtTower;
import dranero.com.mast.model.business.DraughtTowerDao;
import dranero.com.mast.model.business.Draughts;
import dranero.com.mast.model.business.DraughtsDao;
import dranero.com.mast.model.business.InputAddChiller;
import dranero.com.mast.model.business.InputAddChillerDao;
import dranero.com.mast.model.business.MasterUpdateInfo;
import dranero.com.mast.model.business.MasterUpdateInfoDao;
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
import dranero.com.mast.model.business.VisibilityElement;
import dranero.com.mast.model.business.VisibilityElementDao;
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
import dranero.com.mast.model.inputdaomodel.Routes;
import dranero.com.mast.model.inputdaomodel.RoutesDao;
import dranero.com.mast.model.inputdaomodel.SKU;
import dranero.com.mast.model.inputdaomodel.SKUDao;
import dranero.com.mast.model.inputdaomodel.Visibility;
import dranero.com.mast.model.inputdaomodel.VisibilityDao;
import dranero.com.mast.model.monthlydata.OutletDetail;
import dranero.com.mast.model.monthlydata.OutletDetailDao;
import dranero.com.mast.model.monthlydata.RoutePlan;
import dranero.com.mast.model.monthlydata.RoutePlanDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds one config and one DAO for each of sixty entity types. All of them are built in the
 * constructor and, being final, fixed for the life of the session. Adding an entity takes seven
 * edits: a config field, a DAO field, a lookup with initIdentityScope(identityScopeType), a
 * construction line, a registerDao line, a line in clear and a getter. Leaving out an assignment
 * of a final field fails to compile. Leaving out the registerDao line, the clear line or the
 * getter still compiles, and that entity is then silently skipped in those places.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * The configs are kept as fields, rather than only passed to the DAO constructors, because
     * clear reaches each one again through getIdentityScope(). Field order here matches the order
     * of the lookups, constructions, registrations and clear lines below; keeping the lists
     * aligned makes a missing entry easy to spot.
     */
    private final DaoConfig actionPointTypeDaoConfig;
    /**
     * The twenty configs from actionPointTypeDaoConfig through workingWithTypeDaoConfig belong to
     * DAO and entity classes that this file names without any import, so under Java's rules they
     * resolve in this same attributes package; the other forty come from the imported business,
     * inputdaomodel and monthlydata packages.
     */
    private final DaoConfig advocacyScaleDaoConfig;
    private final DaoConfig brandItemDaoConfig;
    private final DaoConfig brandmasterDaoConfig;
    private final DaoConfig chillercapacityDaoConfig;
    private final DaoConfig chillerMakeDaoConfig;
    private final DaoConfig chillertypeDaoConfig;
    private final DaoConfig competitorSKUDaoConfig;
    private final DaoConfig freshnessDaoConfig;
    private final DaoConfig promotionItemDaoConfig;
    private final DaoConfig reasonDaoConfig;
    private final DaoConfig towerItemDaoConfig;
    private final DaoConfig unitDaoConfig;
    private final DaoConfig visibilityLocationDaoConfig;
    private final DaoConfig visibilityUnitDaoConfig;
    private final DaoConfig visicoolerBrandDaoConfig;
    private final DaoConfig visicoolerCapacityDaoConfig;
    private final DaoConfig visicoolerChillerpurityDaoConfig;
    private final DaoConfig visicoolerMakeDaoConfig;
    private final DaoConfig workingWithTypeDaoConfig;
    /**
     * From draneRoDaoConfig through wholesalePurchaseReceiptSKUDtoDaoConfig the configs belong to
     * the twenty-four imported business types.
     */
    private final DaoConfig draneRoDaoConfig;
    private final DaoConfig actionPointHistoryDaoConfig;
    private final DaoConfig agniDaoConfig;
    private final DaoConfig breweryListDaoConfig;
    private final DaoConfig chillerDaoConfig;
    private final DaoConfig chillerLocationDaoConfig;
    private final DaoConfig chillerMachineStatusDaoConfig;
    private final DaoConfig crmDetailDaoConfig;
    private final DaoConfig crmIssueModelItemDaoConfig;
    private final DaoConfig draughtLocationDaoConfig;
    private final DaoConfig draughtsDaoConfig;
    private final DaoConfig draughtTowerDaoConfig;
    private final DaoConfig inputAddChillerDaoConfig;
    private final DaoConfig masterUpdateInfoDaoConfig;
    private final DaoConfig notificationDataDaoConfig;
    private final DaoConfig outletDaoConfig;
    private final DaoConfig outletListDaoConfig;
    private final DaoConfig outletVisibilityDaoConfig;
    private final DaoConfig planogramDaoConfig;
    private final DaoConfig selectedBrandListDaoConfig;
    private final DaoConfig visibilityElementDaoConfig;
    private final DaoConfig wholesaleCompetitorsDaoConfig;
    private final DaoConfig wholesaleInvoiceDtoDaoConfig;
    private final DaoConfig wholesalePurchaseReceiptSKUDtoDaoConfig;
    /**
     * The fourteen inputdaomodel types start here and run through visibilityDaoConfig. That
     * visibilityDaoConfig is distinct from visibilityElementDaoConfig, visibilityLocationDaoConfig
     * and visibilityUnitDaoConfig, each of which is looked up under its own DAO class.
     */
    private final DaoConfig advocacyDaoConfig;
    private final DaoConfig chillerSaveDataDaoConfig;
    private final DaoConfig competitorOutputSKUDaoConfig;
    private final DaoConfig draughtDaoConfig;
    private final DaoConfig imageUriDaoConfig;
    private final DaoConfig inputOutletDaoConfig;
    private final DaoConfig insertPurchaseDataDtoDaoConfig;
    private final DaoConfig insertWholesaleCompStockDtoDaoConfig;
    private final DaoConfig insertWholesaleOutletDataMasterDtoDaoConfig;
    private final DaoConfig insertWholesaleSABMIStockDataDtoDaoConfig;
    private final DaoConfig promotionDaoConfig;
    private final DaoConfig routesDaoConfig;
    private final DaoConfig skuDaoConfig;
    private final DaoConfig visibilityDaoConfig;
    /**
     * The last two configs serve the monthlydata types OutletDetail and RoutePlan;
     * outletDetailDaoConfig is separate from outletDaoConfig and outletListDaoConfig.
     */
    private final DaoConfig outletDetailDaoConfig;
    private final DaoConfig routePlanDaoConfig;

    /**
     * Each DAO field pairs with the config field of the same stem and is built from that config
     * alone. A greenDAO AbstractDao takes its identity scope from the config it is given, so a DAO
     * and its config refer to one scope object. That is how clear, which works only on configs,
     * reaches the entities the DAOs have cached.
     */
    private final ActionPointTypeDao actionPointTypeDao;
    private final AdvocacyScaleDao advocacyScaleDao;
    private final BrandItemDao brandItemDao;
    private final BrandmasterDao brandmasterDao;
    private final ChillercapacityDao chillercapacityDao;
    private final ChillerMakeDao chillerMakeDao;
    private final ChillertypeDao chillertypeDao;
    private final CompetitorSKUDao competitorSKUDao;
    private final FreshnessDao freshnessDao;
    private final PromotionItemDao promotionItemDao;
    private final ReasonDao reasonDao;
    private final TowerItemDao towerItemDao;
    private final UnitDao unitDao;
    private final VisibilityLocationDao visibilityLocationDao;
    private final VisibilityUnitDao visibilityUnitDao;
    private final VisicoolerBrandDao visicoolerBrandDao;
    private final VisicoolerCapacityDao visicoolerCapacityDao;
    private final VisicoolerChillerpurityDao visicoolerChillerpurityDao;
    private final VisicoolerMakeDao visicoolerMakeDao;
    private final WorkingWithTypeDao workingWithTypeDao;
    private final DraneRoDao draneRoDao;
    private final ActionPointHistoryDao actionPointHistoryDao;
    private final AgniDao agniDao;
    private final BreweryListDao breweryListDao;
    private final ChillerDao chillerDao;
    private final ChillerLocationDao chillerLocationDao;
    private final ChillerMachineStatusDao chillerMachineStatusDao;
    /**
     * The type is CRMDetailDao, while the field and its config are spelled crmDetail; the getter
     * keeps the type's capitals as getCRMDetailDao.
     */
    private final CRMDetailDao crmDetailDao;
    private final CrmIssueModelItemDao crmIssueModelItemDao;
    private final DraughtLocationDao draughtLocationDao;
    /**
     * draughtsDao and draughtDao further down also have their own registrations, clear lines and
     * getters, and their names differ by a single letter.
     */
    private final DraughtsDao draughtsDao;
    private final DraughtTowerDao draughtTowerDao;
    private final InputAddChillerDao inputAddChillerDao;
    private final MasterUpdateInfoDao masterUpdateInfoDao;
    private final NotificationDataDao notificationDataDao;
    private final OutletDao outletDao;
    private final OutletListDao outletListDao;
    private final OutletVisibilityDao outletVisibilityDao;
    private final PlanogramDao planogramDao;
    private final SelectedBrandListDao selectedBrandListDao;
    private final VisibilityElementDao visibilityElementDao;
    private final WholesaleCompetitorsDao wholesaleCompetitorsDao;
    private final WholesaleInvoiceDtoDao wholesaleInvoiceDtoDao;
    private final WholesalePurchaseReceiptSKUDtoDao wholesalePurchaseReceiptSKUDtoDao;
    private final AdvocacyDao advocacyDao;
    private final ChillerSaveDataDao chillerSaveDataDao;
    private final CompetitorOutputSKUDao competitorOutputSKUDao;
    private final DraughtDao draughtDao;
    private final ImageUriDao imageUriDao;
    private final InputOutletDao inputOutletDao;
    private final InsertPurchaseDataDtoDao insertPurchaseDataDtoDao;
    private final InsertWholesaleCompStockDtoDao insertWholesaleCompStockDtoDao;
    private final InsertWholesaleOutletDataMasterDtoDao insertWholesaleOutletDataMasterDtoDao;
    private final InsertWholesaleSABMIStockDataDtoDao insertWholesaleSABMIStockDataDtoDao;
    private final PromotionDao promotionDao;
    private final RoutesDao routesDao;
    /**
     * The field is skuDao and its type SKUDao; the getter is getSKUDao.
     */
    private final SKUDao skuDao;
    private final VisibilityDao visibilityDao;
    private final OutletDetailDao outletDetailDao;
    private final RoutePlanDao routePlanDao;

    /**
     * db is handed only to the base class, and nothing else here reads it; each DAO works with
     * whatever database handle its config carries from the map. daoConfigMap is only read, never
     * written. identityScopeType is kept in no field, so after construction it survives only
     * inside the sixty configs.
     */
    public DaoSession(Database db, IdentityScopeType identityScopeType,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        // Java requires this call to come first. The base session keeps the database and the
        // entity-to-DAO registry that the registerDao calls at the end of this constructor fill
        // in.
        super(db);

        // Every lookup is keyed by the DAO class, not the entity class, so daoConfigMap must hold
        // an entry for each of the sixty DAO classes listed here. Under the usual Map contract, a
        // missing key makes get return null, and the chained clone() call then throws
        // NullPointerException. That aborts the whole session before any DAO exists. A null
        // daoConfigMap fails the same way on this first line.
        actionPointTypeDaoConfig = daoConfigMap.get(ActionPointTypeDao.class).clone();
        // The same identityScopeType goes to every config, so one session cannot give different
        // tables different settings. The call is made on the field, that is on the object clone()
        // returned, and it must come before the constructor line that hands that object to its
        // DAO. The value is passed on unchecked, including null.
        actionPointTypeDaoConfig.initIdentityScope(identityScopeType);

        // Every pair repeats the two steps of the first one with a different key and field. The
        // pairs touch separate fields and keys, so their order among themselves does not matter.
        // What matters is that each config gets its scope type before its DAO is built below. Each
        // final field is assigned exactly once here, and a second assignment would fail to
        // compile.
        advocacyScaleDaoConfig = daoConfigMap.get(AdvocacyScaleDao.class).clone();
        advocacyScaleDaoConfig.initIdentityScope(identityScopeType);

        brandItemDaoConfig = daoConfigMap.get(BrandItemDao.class).clone();
        brandItemDaoConfig.initIdentityScope(identityScopeType);

        brandmasterDaoConfig = daoConfigMap.get(BrandmasterDao.class).clone();
        brandmasterDaoConfig.initIdentityScope(identityScopeType);

        chillercapacityDaoConfig = daoConfigMap.get(ChillercapacityDao.class).clone();
        chillercapacityDaoConfig.initIdentityScope(identityScopeType);

        chillerMakeDaoConfig = daoConfigMap.get(ChillerMakeDao.class).clone();
        chillerMakeDaoConfig.initIdentityScope(identityScopeType);

        chillertypeDaoConfig = daoConfigMap.get(ChillertypeDao.class).clone();
        chillertypeDaoConfig.initIdentityScope(identityScopeType);

        competitorSKUDaoConfig = daoConfigMap.get(CompetitorSKUDao.class).clone();
        competitorSKUDaoConfig.initIdentityScope(identityScopeType);

        freshnessDaoConfig = daoConfigMap.get(FreshnessDao.class).clone();
        freshnessDaoConfig.initIdentityScope(identityScopeType);

        promotionItemDaoConfig = daoConfigMap.get(PromotionItemDao.class).clone();
        promotionItemDaoConfig.initIdentityScope(identityScopeType);

        reasonDaoConfig = daoConfigMap.get(ReasonDao.class).clone();
        reasonDaoConfig.initIdentityScope(identityScopeType);

        towerItemDaoConfig = daoConfigMap.get(TowerItemDao.class).clone();
        towerItemDaoConfig.initIdentityScope(identityScopeType);

        unitDaoConfig = daoConfigMap.get(UnitDao.class).clone();
        unitDaoConfig.initIdentityScope(identityScopeType);

        visibilityLocationDaoConfig = daoConfigMap.get(VisibilityLocationDao.class).clone();
        visibilityLocationDaoConfig.initIdentityScope(identityScopeType);

        visibilityUnitDaoConfig = daoConfigMap.get(VisibilityUnitDao.class).clone();
        visibilityUnitDaoConfig.initIdentityScope(identityScopeType);

        visicoolerBrandDaoConfig = daoConfigMap.get(VisicoolerBrandDao.class).clone();
        visicoolerBrandDaoConfig.initIdentityScope(identityScopeType);

        visicoolerCapacityDaoConfig = daoConfigMap.get(VisicoolerCapacityDao.class).clone();
        visicoolerCapacityDaoConfig.initIdentityScope(identityScopeType);

        visicoolerChillerpurityDaoConfig = daoConfigMap.get(VisicoolerChillerpurityDao.class).clone();
        visicoolerChillerpurityDaoConfig.initIdentityScope(identityScopeType);

        visicoolerMakeDaoConfig = daoConfigMap.get(VisicoolerMakeDao.class).clone();
        visicoolerMakeDaoConfig.initIdentityScope(identityScopeType);

        workingWithTypeDaoConfig = daoConfigMap.get(WorkingWithTypeDao.class).clone();
        workingWithTypeDaoConfig.initIdentityScope(identityScopeType);

        // draneRoDaoConfig opens the business types; from here the keys are DAO classes from that
        // package, resolved through the imports at the top.
        draneRoDaoConfig = daoConfigMap.get(DraneRoDao.class).clone();
        draneRoDaoConfig.initIdentityScope(identityScopeType);

        actionPointHistoryDaoConfig = daoConfigMap.get(ActionPointHistoryDao.class).clone();
        actionPointHistoryDaoConfig.initIdentityScope(identityScopeType);

        agniDaoConfig = daoConfigMap.get(AgniDao.class).clone();
        agniDaoConfig.initIdentityScope(identityScopeType);

        breweryListDaoConfig = daoConfigMap.get(BreweryListDao.class).clone();
        breweryListDaoConfig.initIdentityScope(identityScopeType);

        // ChillerDao, ChillerLocationDao, ChillerMachineStatusDao, InputAddChillerDao and
        // ChillerSaveDataDao are five different keys, so the map needs a separate entry under each
        // of them.
        chillerDaoConfig = daoConfigMap.get(ChillerDao.class).clone();
        chillerDaoConfig.initIdentityScope(identityScopeType);

        chillerLocationDaoConfig = daoConfigMap.get(ChillerLocationDao.class).clone();
        chillerLocationDaoConfig.initIdentityScope(identityScopeType);

        chillerMachineStatusDaoConfig = daoConfigMap.get(ChillerMachineStatusDao.class).clone();
        chillerMachineStatusDaoConfig.initIdentityScope(identityScopeType);

        // The key is CRMDetailDao.class, matching the DAO type rather than the field's crmDetail
        // spelling. Class objects compare by identity, so the map must hold an entry under this
        // exact class.
        crmDetailDaoConfig = daoConfigMap.get(CRMDetailDao.class).clone();
        crmDetailDaoConfig.initIdentityScope(identityScopeType);

        crmIssueModelItemDaoConfig = daoConfigMap.get(CrmIssueModelItemDao.class).clone();
        crmIssueModelItemDaoConfig.initIdentityScope(identityScopeType);

        draughtLocationDaoConfig = daoConfigMap.get(DraughtLocationDao.class).clone();
        draughtLocationDaoConfig.initIdentityScope(identityScopeType);

        // DraughtsDao.class here and DraughtDao.class further down are separate keys, so the map
        // needs an entry under each; a map holding only one of them fails at the other lookup.
        draughtsDaoConfig = daoConfigMap.get(DraughtsDao.class).clone();
        draughtsDaoConfig.initIdentityScope(identityScopeType);

        draughtTowerDaoConfig = daoConfigMap.get(DraughtTowerDao.class).clone();
        draughtTowerDaoConfig.initIdentityScope(identityScopeType);

        inputAddChillerDaoConfig = daoConfigMap.get(InputAddChillerDao.class).clone();
        inputAddChillerDaoConfig.initIdentityScope(identityScopeType);

        masterUpdateInfoDaoConfig = daoConfigMap.get(MasterUpdateInfoDao.class).clone();
        masterUpdateInfoDaoConfig.initIdentityScope(identityScopeType);

        notificationDataDaoConfig = daoConfigMap.get(NotificationDataDao.class).clone();
        notificationDataDaoConfig.initIdentityScope(identityScopeType);

        // OutletDao, OutletListDao, OutletVisibilityDao, InputOutletDao and OutletDetailDao are
        // five separate keys. A map missing any one of them fails at that key's own lookup, and
        // every pair before it has already run.
        outletDaoConfig = daoConfigMap.get(OutletDao.class).clone();
        outletDaoConfig.initIdentityScope(identityScopeType);

        outletListDaoConfig = daoConfigMap.get(OutletListDao.class).clone();
        outletListDaoConfig.initIdentityScope(identityScopeType);

        outletVisibilityDaoConfig = daoConfigMap.get(OutletVisibilityDao.class).clone();
        outletVisibilityDaoConfig.initIdentityScope(identityScopeType);

        planogramDaoConfig = daoConfigMap.get(PlanogramDao.class).clone();
        planogramDaoConfig.initIdentityScope(identityScopeType);

        selectedBrandListDaoConfig = daoConfigMap.get(SelectedBrandListDao.class).clone();
        selectedBrandListDaoConfig.initIdentityScope(identityScopeType);

        visibilityElementDaoConfig = daoConfigMap.get(VisibilityElementDao.class).clone();
        visibilityElementDaoConfig.initIdentityScope(identityScopeType);

        wholesaleCompetitorsDaoConfig = daoConfigMap.get(WholesaleCompetitorsDao.class).clone();
        wholesaleCompetitorsDaoConfig.initIdentityScope(identityScopeType);

        wholesaleInvoiceDtoDaoConfig = daoConfigMap.get(WholesaleInvoiceDtoDao.class).clone();
        wholesaleInvoiceDtoDaoConfig.initIdentityScope(identityScopeType);

        wholesalePurchaseReceiptSKUDtoDaoConfig = daoConfigMap.get(WholesalePurchaseReceiptSKUDtoDao.class).clone();
        wholesalePurchaseReceiptSKUDtoDaoConfig.initIdentityScope(identityScopeType);

        // advocacyDaoConfig opens the inputdaomodel types, which continue through
        // visibilityDaoConfig.
        advocacyDaoConfig = daoConfigMap.get(AdvocacyDao.class).clone();
        advocacyDaoConfig.initIdentityScope(identityScopeType);

        chillerSaveDataDaoConfig = daoConfigMap.get(ChillerSaveDataDao.class).clone();
        chillerSaveDataDaoConfig.initIdentityScope(identityScopeType);

        competitorOutputSKUDaoConfig = daoConfigMap.get(CompetitorOutputSKUDao.class).clone();
        competitorOutputSKUDaoConfig.initIdentityScope(identityScopeType);

        draughtDaoConfig = daoConfigMap.get(DraughtDao.class).clone();
        draughtDaoConfig.initIdentityScope(identityScopeType);

        imageUriDaoConfig = daoConfigMap.get(ImageUriDao.class).clone();
        imageUriDaoConfig.initIdentityScope(identityScopeType);

        inputOutletDaoConfig = daoConfigMap.get(InputOutletDao.class).clone();
        inputOutletDaoConfig.initIdentityScope(identityScopeType);

        insertPurchaseDataDtoDaoConfig = daoConfigMap.get(InsertPurchaseDataDtoDao.class).clone();
        insertPurchaseDataDtoDaoConfig.initIdentityScope(identityScopeType);

        insertWholesaleCompStockDtoDaoConfig = daoConfigMap.get(InsertWholesaleCompStockDtoDao.class).clone();
        insertWholesaleCompStockDtoDaoConfig.initIdentityScope(identityScopeType);

        insertWholesaleOutletDataMasterDtoDaoConfig = daoConfigMap.get(InsertWholesaleOutletDataMasterDtoDao.class).clone();
        insertWholesaleOutletDataMasterDtoDaoConfig.initIdentityScope(identityScopeType);

        insertWholesaleSABMIStockDataDtoDaoConfig = daoConfigMap.get(InsertWholesaleSABMIStockDataDtoDao.class).clone();
        insertWholesaleSABMIStockDataDtoDaoConfig.initIdentityScope(identityScopeType);

        promotionDaoConfig = daoConfigMap.get(PromotionDao.class).clone();
        promotionDaoConfig.initIdentityScope(identityScopeType);

        routesDaoConfig = daoConfigMap.get(RoutesDao.class).clone();
        routesDaoConfig.initIdentityScope(identityScopeType);

        skuDaoConfig = daoConfigMap.get(SKUDao.class).clone();
        skuDaoConfig.initIdentityScope(identityScopeType);

        visibilityDaoConfig = daoConfigMap.get(VisibilityDao.class).clone();
        visibilityDaoConfig.initIdentityScope(identityScopeType);

        // The last two lookups are for the monthlydata DAOs.
        outletDetailDaoConfig = daoConfigMap.get(OutletDetailDao.class).clone();
        outletDetailDaoConfig.initIdentityScope(identityScopeType);

        // After this pair all sixty configs are set. If any lookup, clone or initIdentityScope
        // call above throws, the constructor does not complete and the caller gets no session. At
        // that point no DAO has been built and nothing has been registered.
        routePlanDaoConfig = daoConfigMap.get(RoutePlanDao.class).clone();
        routePlanDaoConfig.initIdentityScope(identityScopeType);

        // DAOs are built only once every config is ready. Each DAO constructor receives this
        // session while the session's own constructor is still running. At this line every later
        // DAO field is still null and nothing is registered with the base session yet, so a DAO
        // constructor must not rely on getting other DAOs from the session.
        actionPointTypeDao = new ActionPointTypeDao(actionPointTypeDaoConfig, this);
        advocacyScaleDao = new AdvocacyScaleDao(advocacyScaleDaoConfig, this);
        brandItemDao = new BrandItemDao(brandItemDaoConfig, this);
        brandmasterDao = new BrandmasterDao(brandmasterDaoConfig, this);
        chillercapacityDao = new ChillercapacityDao(chillercapacityDaoConfig, this);
        chillerMakeDao = new ChillerMakeDao(chillerMakeDaoConfig, this);
        chillertypeDao = new ChillertypeDao(chillertypeDaoConfig, this);
        competitorSKUDao = new CompetitorSKUDao(competitorSKUDaoConfig, this);
        freshnessDao = new FreshnessDao(freshnessDaoConfig, this);
        promotionItemDao = new PromotionItemDao(promotionItemDaoConfig, this);
        reasonDao = new ReasonDao(reasonDaoConfig, this);
        towerItemDao = new TowerItemDao(towerItemDaoConfig, this);
        unitDao = new UnitDao(unitDaoConfig, this);
        visibilityLocationDao = new VisibilityLocationDao(visibilityLocationDaoConfig, this);
        visibilityUnitDao = new VisibilityUnitDao(visibilityUnitDaoConfig, this);
        visicoolerBrandDao = new VisicoolerBrandDao(visicoolerBrandDaoConfig, this);
        visicoolerCapacityDao = new VisicoolerCapacityDao(visicoolerCapacityDaoConfig, this);
        visicoolerChillerpurityDao = new VisicoolerChillerpurityDao(visicoolerChillerpurityDaoConfig, this);
        visicoolerMakeDao = new VisicoolerMakeDao(visicoolerMakeDaoConfig, this);
        workingWithTypeDao = new WorkingWithTypeDao(workingWithTypeDaoConfig, this);
        // draneRoDao is the first business DAO; from here the constructions keep the same order as
        // the config fields.
        draneRoDao = new DraneRoDao(draneRoDaoConfig, this);
        actionPointHistoryDao = new ActionPointHistoryDao(actionPointHistoryDaoConfig, this);
        agniDao = new AgniDao(agniDaoConfig, this);
        breweryListDao = new BreweryListDao(breweryListDaoConfig, this);
        chillerDao = new ChillerDao(chillerDaoConfig, this);
        chillerLocationDao = new ChillerLocationDao(chillerLocationDaoConfig, this);
        chillerMachineStatusDao = new ChillerMachineStatusDao(chillerMachineStatusDaoConfig, this);
        // crmDetailDao holds a CRMDetailDao built from crmDetailDaoConfig, the one looked up under
        // CRMDetailDao.class.
        crmDetailDao = new CRMDetailDao(crmDetailDaoConfig, this);
        crmIssueModelItemDao = new CrmIssueModelItemDao(crmIssueModelItemDaoConfig, this);
        draughtLocationDao = new DraughtLocationDao(draughtLocationDaoConfig, this);
        draughtsDao = new DraughtsDao(draughtsDaoConfig, this);
        draughtTowerDao = new DraughtTowerDao(draughtTowerDaoConfig, this);
        inputAddChillerDao = new InputAddChillerDao(inputAddChillerDaoConfig, this);
        masterUpdateInfoDao = new MasterUpdateInfoDao(masterUpdateInfoDaoConfig, this);
        notificationDataDao = new NotificationDataDao(notificationDataDaoConfig, this);
        outletDao = new OutletDao(outletDaoConfig, this);
        outletListDao = new OutletListDao(outletListDaoConfig, this);
        outletVisibilityDao = new OutletVisibilityDao(outletVisibilityDaoConfig, this);
        planogramDao = new PlanogramDao(planogramDaoConfig, this);
        selectedBrandListDao = new SelectedBrandListDao(selectedBrandListDaoConfig, this);
        visibilityElementDao = new VisibilityElementDao(visibilityElementDaoConfig, this);
        wholesaleCompetitorsDao = new WholesaleCompetitorsDao(wholesaleCompetitorsDaoConfig, this);
        wholesaleInvoiceDtoDao = new WholesaleInvoiceDtoDao(wholesaleInvoiceDtoDaoConfig, this);
        wholesalePurchaseReceiptSKUDtoDao = new WholesalePurchaseReceiptSKUDtoDao(wholesalePurchaseReceiptSKUDtoDaoConfig, this);
        advocacyDao = new AdvocacyDao(advocacyDaoConfig, this);
        chillerSaveDataDao = new ChillerSaveDataDao(chillerSaveDataDaoConfig, this);
        competitorOutputSKUDao = new CompetitorOutputSKUDao(competitorOutputSKUDaoConfig, this);
        // draughtDao serves inputdaomodel.Draught and is separate from draughtsDao, which serves
        // business.Draughts. Swapping their configs would compile, because every config has the
        // same type DaoConfig, and each DAO would then be built with the other's config.
        draughtDao = new DraughtDao(draughtDaoConfig, this);
        imageUriDao = new ImageUriDao(imageUriDaoConfig, this);
        inputOutletDao = new InputOutletDao(inputOutletDaoConfig, this);
        insertPurchaseDataDtoDao = new InsertPurchaseDataDtoDao(insertPurchaseDataDtoDaoConfig, this);
        insertWholesaleCompStockDtoDao = new InsertWholesaleCompStockDtoDao(insertWholesaleCompStockDtoDaoConfig, this);
        insertWholesaleOutletDataMasterDtoDao = new InsertWholesaleOutletDataMasterDtoDao(insertWholesaleOutletDataMasterDtoDaoConfig, this);
        insertWholesaleSABMIStockDataDtoDao = new InsertWholesaleSABMIStockDataDtoDao(insertWholesaleSABMIStockDataDtoDaoConfig, this);
        promotionDao = new PromotionDao(promotionDaoConfig, this);
        routesDao = new RoutesDao(routesDaoConfig, this);
        skuDao = new SKUDao(skuDaoConfig, this);
        visibilityDao = new VisibilityDao(visibilityDaoConfig, this);
        outletDetailDao = new OutletDetailDao(outletDetailDaoConfig, this);
        // After this line every DAO field is assigned. Registration comes next and last, so the
        // base session's registry only starts to fill once all sixty DAOs exist.
        routePlanDao = new RoutePlanDao(routePlanDaoConfig, this);

        // registerDao keys the base session's registry by entity class, not by DAO class as the
        // map above was. greenDAO's AbstractDaoSession uses this registry for its entity-generic
        // calls. For example, insert(entity) with an Outlet takes the entity's runtime class,
        // Outlet.class, and reaches outletDao. An entity class with no registration here makes
        // those calls throw a DaoException, and registering the same class twice would keep only
        // the later DAO.
        registerDao(ActionPointType.class, actionPointTypeDao);
        registerDao(AdvocacyScale.class, advocacyScaleDao);
        registerDao(BrandItem.class, brandItemDao);
        registerDao(Brandmaster.class, brandmasterDao);
        registerDao(Chillercapacity.class, chillercapacityDao);
        registerDao(ChillerMake.class, chillerMakeDao);
        registerDao(Chillertype.class, chillertypeDao);
        registerDao(CompetitorSKU.class, competitorSKUDao);
        registerDao(Freshness.class, freshnessDao);
        registerDao(PromotionItem.class, promotionItemDao);
        registerDao(Reason.class, reasonDao);
        registerDao(TowerItem.class, towerItemDao);
        registerDao(Unit.class, unitDao);
        registerDao(VisibilityLocation.class, visibilityLocationDao);
        registerDao(VisibilityUnit.class, visibilityUnitDao);
        registerDao(VisicoolerBrand.class, visicoolerBrandDao);
        registerDao(VisicoolerCapacity.class, visicoolerCapacityDao);
        registerDao(VisicoolerChillerpurity.class, visicoolerChillerpurityDao);
        registerDao(VisicoolerMake.class, visicoolerMakeDao);
        registerDao(WorkingWithType.class, workingWithTypeDao);
        // DraneRo and the business entities after it are resolved through the imports; the twenty
        // registered above resolve in this package.
        registerDao(DraneRo.class, draneRoDao);
        registerDao(ActionPointHistory.class, actionPointHistoryDao);
        registerDao(Agni.class, agniDao);
        registerDao(BreweryList.class, breweryListDao);
        registerDao(Chiller.class, chillerDao);
        registerDao(ChillerLocation.class, chillerLocationDao);
        registerDao(ChillerMachineStatus.class, chillerMachineStatusDao);
        registerDao(CRMDetail.class, crmDetailDao);
        registerDao(CrmIssueModelItem.class, crmIssueModelItemDao);
        registerDao(DraughtLocation.class, draughtLocationDao);
        // Draughts, from business, and Draught further down, from inputdaomodel, are separate
        // keys, so each entity type reaches only its own DAO.
        registerDao(Draughts.class, draughtsDao);
        registerDao(DraughtTower.class, draughtTowerDao);
        registerDao(InputAddChiller.class, inputAddChillerDao);
        registerDao(MasterUpdateInfo.class, masterUpdateInfoDao);
        registerDao(NotificationData.class, notificationDataDao);
        registerDao(Outlet.class, outletDao);
        registerDao(OutletList.class, outletListDao);
        registerDao(OutletVisibility.class, outletVisibilityDao);
        registerDao(Planogram.class, planogramDao);
        registerDao(SelectedBrandList.class, selectedBrandListDao);
        registerDao(VisibilityElement.class, visibilityElementDao);
        registerDao(WholesaleCompetitors.class, wholesaleCompetitorsDao);
        registerDao(WholesaleInvoiceDto.class, wholesaleInvoiceDtoDao);
        registerDao(WholesalePurchaseReceiptSKUDto.class, wholesalePurchaseReceiptSKUDtoDao);
        // Advocacy opens the inputdaomodel registrations. registerDao's generic signature ties the
        // entity class to the DAO's entity type parameter, so a line pairing an entity with the
        // wrong DAO fails to compile.
        registerDao(Advocacy.class, advocacyDao);
        registerDao(ChillerSaveData.class, chillerSaveDataDao);
        registerDao(CompetitorOutputSKU.class, competitorOutputSKUDao);
        registerDao(Draught.class, draughtDao);
        registerDao(ImageUri.class, imageUriDao);
        registerDao(InputOutlet.class, inputOutletDao);
        registerDao(InsertPurchaseDataDto.class, insertPurchaseDataDtoDao);
        registerDao(InsertWholesaleCompStockDto.class, insertWholesaleCompStockDtoDao);
        registerDao(InsertWholesaleOutletDataMasterDto.class, insertWholesaleOutletDataMasterDtoDao);
        registerDao(InsertWholesaleSABMIStockDataDto.class, insertWholesaleSABMIStockDataDtoDao);
        registerDao(Promotion.class, promotionDao);
        registerDao(Routes.class, routesDao);
        registerDao(SKU.class, skuDao);
        registerDao(Visibility.class, visibilityDao);
        // OutletDetail and RoutePlan, from monthlydata, are the last two entities added to the
        // registry.
        registerDao(OutletDetail.class, outletDetailDao);
        // Once this line runs the registry holds sixty entries, one per entity class, and the
        // constructor returns a fully built session.
        registerDao(RoutePlan.class, routePlanDao);
    }
    
    /**
     * Runs the same getIdentityScope().clear() chain on all sixty configs and touches no DAO field
     * and no database handle. Each line uses only its own config, so the order carries no
     * dependency. If getIdentityScope() returned null for one config, the NullPointerException
     * would stop clear partway, leaving every later config in this list untouched. A config missing from this list is simply
     * skipped, with no compile error.
     */
    public void clear() {
        // With a session identity scope, clearing drops the cached entities that this DAO shares
        // through its config. For example, loading key 5 twice before clear gives the same object
        // both times. After clear, loading key 5 reads the row again and gives a new object, and
        // objects handed out earlier are no longer tracked by the session.
        actionPointTypeDaoConfig.getIdentityScope().clear();
        advocacyScaleDaoConfig.getIdentityScope().clear();
        brandItemDaoConfig.getIdentityScope().clear();
        brandmasterDaoConfig.getIdentityScope().clear();
        chillercapacityDaoConfig.getIdentityScope().clear();
        chillerMakeDaoConfig.getIdentityScope().clear();
        chillertypeDaoConfig.getIdentityScope().clear();
        competitorSKUDaoConfig.getIdentityScope().clear();
        freshnessDaoConfig.getIdentityScope().clear();
        promotionItemDaoConfig.getIdentityScope().clear();
        reasonDaoConfig.getIdentityScope().clear();
        towerItemDaoConfig.getIdentityScope().clear();
        unitDaoConfig.getIdentityScope().clear();
        visibilityLocationDaoConfig.getIdentityScope().clear();
        visibilityUnitDaoConfig.getIdentityScope().clear();
        visicoolerBrandDaoConfig.getIdentityScope().clear();
        visicoolerCapacityDaoConfig.getIdentityScope().clear();
        visicoolerChillerpurityDaoConfig.getIdentityScope().clear();
        visicoolerMakeDaoConfig.getIdentityScope().clear();
        workingWithTypeDaoConfig.getIdentityScope().clear();
        draneRoDaoConfig.getIdentityScope().clear();
        actionPointHistoryDaoConfig.getIdentityScope().clear();
        agniDaoConfig.getIdentityScope().clear();
        breweryListDaoConfig.getIdentityScope().clear();
        chillerDaoConfig.getIdentityScope().clear();
        chillerLocationDaoConfig.getIdentityScope().clear();
        chillerMachineStatusDaoConfig.getIdentityScope().clear();
        crmDetailDaoConfig.getIdentityScope().clear();
        crmIssueModelItemDaoConfig.getIdentityScope().clear();
        draughtLocationDaoConfig.getIdentityScope().clear();
        // draughtsDaoConfig and draughtDaoConfig further down are cleared separately; removing
        // either line would leave that one scope's cached entities in place.
        draughtsDaoConfig.getIdentityScope().clear();
        draughtTowerDaoConfig.getIdentityScope().clear();
        inputAddChillerDaoConfig.getIdentityScope().clear();
        masterUpdateInfoDaoConfig.getIdentityScope().clear();
        notificationDataDaoConfig.getIdentityScope().clear();
        outletDaoConfig.getIdentityScope().clear();
        outletListDaoConfig.getIdentityScope().clear();
        outletVisibilityDaoConfig.getIdentityScope().clear();
        planogramDaoConfig.getIdentityScope().clear();
        selectedBrandListDaoConfig.getIdentityScope().clear();
        visibilityElementDaoConfig.getIdentityScope().clear();
        wholesaleCompetitorsDaoConfig.getIdentityScope().clear();
        wholesaleInvoiceDtoDaoConfig.getIdentityScope().clear();
        wholesalePurchaseReceiptSKUDtoDaoConfig.getIdentityScope().clear();
        advocacyDaoConfig.getIdentityScope().clear();
        chillerSaveDataDaoConfig.getIdentityScope().clear();
        competitorOutputSKUDaoConfig.getIdentityScope().clear();
        draughtDaoConfig.getIdentityScope().clear();
        imageUriDaoConfig.getIdentityScope().clear();
        inputOutletDaoConfig.getIdentityScope().clear();
        insertPurchaseDataDtoDaoConfig.getIdentityScope().clear();
        insertWholesaleCompStockDtoDaoConfig.getIdentityScope().clear();
        insertWholesaleOutletDataMasterDtoDaoConfig.getIdentityScope().clear();
        insertWholesaleSABMIStockDataDtoDaoConfig.getIdentityScope().clear();
        promotionDaoConfig.getIdentityScope().clear();
        routesDaoConfig.getIdentityScope().clear();
        skuDaoConfig.getIdentityScope().clear();
        visibilityDaoConfig.getIdentityScope().clear();
        outletDetailDaoConfig.getIdentityScope().clear();
        // This is the last of the sixty clears. clear returns nothing and reports no count, so a
        // caller cannot tell how many entities were dropped.
        routePlanDaoConfig.getIdentityScope().clear();
    }

    /**
     * Returns the DAO built in the constructor. The field is final, so every call on this session
     * yields the same object; another session builds its own DAO over its own cloned config.
     */
    public ActionPointTypeDao getActionPointTypeDao() {
        return actionPointTypeDao;
    }

    public AdvocacyScaleDao getAdvocacyScaleDao() {
        return advocacyScaleDao;
    }

    public BrandItemDao getBrandItemDao() {
        return brandItemDao;
    }

    public BrandmasterDao getBrandmasterDao() {
        return brandmasterDao;
    }

    public ChillercapacityDao getChillercapacityDao() {
        return chillercapacityDao;
    }

    public ChillerMakeDao getChillerMakeDao() {
        return chillerMakeDao;
    }

    public ChillertypeDao getChillertypeDao() {
        return chillertypeDao;
    }

    public CompetitorSKUDao getCompetitorSKUDao() {
        return competitorSKUDao;
    }

    public FreshnessDao getFreshnessDao() {
        return freshnessDao;
    }

    public PromotionItemDao getPromotionItemDao() {
        return promotionItemDao;
    }

    public ReasonDao getReasonDao() {
        return reasonDao;
    }

    public TowerItemDao getTowerItemDao() {
        return towerItemDao;
    }

    public UnitDao getUnitDao() {
        return unitDao;
    }

    public VisibilityLocationDao getVisibilityLocationDao() {
        return visibilityLocationDao;
    }

    public VisibilityUnitDao getVisibilityUnitDao() {
        return visibilityUnitDao;
    }

    public VisicoolerBrandDao getVisicoolerBrandDao() {
        return visicoolerBrandDao;
    }

    public VisicoolerCapacityDao getVisicoolerCapacityDao() {
        return visicoolerCapacityDao;
    }

    public VisicoolerChillerpurityDao getVisicoolerChillerpurityDao() {
        return visicoolerChillerpurityDao;
    }

    public VisicoolerMakeDao getVisicoolerMakeDao() {
        return visicoolerMakeDao;
    }

    public WorkingWithTypeDao getWorkingWithTypeDao() {
        return workingWithTypeDao;
    }

    /**
     * Returns the first business DAO. Like every getter here it does no lookup, and once the
     * constructor has finished it cannot return null.
     */
    public DraneRoDao getDraneRoDao() {
        return draneRoDao;
    }

    public ActionPointHistoryDao getActionPointHistoryDao() {
        return actionPointHistoryDao;
    }

    public AgniDao getAgniDao() {
        return agniDao;
    }

    public BreweryListDao getBreweryListDao() {
        return breweryListDao;
    }

    public ChillerDao getChillerDao() {
        return chillerDao;
    }

    public ChillerLocationDao getChillerLocationDao() {
        return chillerLocationDao;
    }

    public ChillerMachineStatusDao getChillerMachineStatusDao() {
        return chillerMachineStatusDao;
    }

    /**
     * The getter name keeps the type's capitals, CRMDetail, while the field it returns is
     * crmDetailDao.
     */
    public CRMDetailDao getCRMDetailDao() {
        return crmDetailDao;
    }

    public CrmIssueModelItemDao getCrmIssueModelItemDao() {
        return crmIssueModelItemDao;
    }

    public DraughtLocationDao getDraughtLocationDao() {
        return draughtLocationDao;
    }

    /**
     * Returns the business.Draughts DAO; getDraughtDao further down returns the separate
     * inputdaomodel.Draught DAO.
     */
    public DraughtsDao getDraughtsDao() {
        return draughtsDao;
    }

    public DraughtTowerDao getDraughtTowerDao() {
        return draughtTowerDao;
    }

    public InputAddChillerDao getInputAddChillerDao() {
        return inputAddChillerDao;
    }

    public MasterUpdateInfoDao getMasterUpdateInfoDao() {
        return masterUpdateInfoDao;
    }

    public NotificationDataDao getNotificationDataDao() {
        return notificationDataDao;
    }

    /**
     * Returns the business Outlet DAO, registered under Outlet.class; InputOutlet and OutletDetail
     * have their own DAOs and getters.
     */
    public OutletDao getOutletDao() {
        return outletDao;
    }

    public OutletListDao getOutletListDao() {
        return outletListDao;
    }

    public OutletVisibilityDao getOutletVisibilityDao() {
        return outletVisibilityDao;
    }

    public PlanogramDao getPlanogramDao() {
        return planogramDao;
    }

    public SelectedBrandListDao getSelectedBrandListDao() {
        return selectedBrandListDao;
    }

    public VisibilityElementDao getVisibilityElementDao() {
        return visibilityElementDao;
    }

    public WholesaleCompetitorsDao getWholesaleCompetitorsDao() {
        return wholesaleCompetitorsDao;
    }

    public WholesaleInvoiceDtoDao getWholesaleInvoiceDtoDao() {
        return wholesaleInvoiceDtoDao;
    }

    public WholesalePurchaseReceiptSKUDtoDao getWholesalePurchaseReceiptSKUDtoDao() {
        return wholesalePurchaseReceiptSKUDtoDao;
    }

    /**
     * Returns the inputdaomodel Advocacy DAO, which is separate from the DAO that
     * getAdvocacyScaleDao returns.
     */
    public AdvocacyDao getAdvocacyDao() {
        return advocacyDao;
    }

    public ChillerSaveDataDao getChillerSaveDataDao() {
        return chillerSaveDataDao;
    }

    public CompetitorOutputSKUDao getCompetitorOutputSKUDao() {
        return competitorOutputSKUDao;
    }

    /**
     * Returns the inputdaomodel.Draught DAO, not draughtsDao.
     */
    public DraughtDao getDraughtDao() {
        return draughtDao;
    }

    public ImageUriDao getImageUriDao() {
        return imageUriDao;
    }

    public InputOutletDao getInputOutletDao() {
        return inputOutletDao;
    }

    public InsertPurchaseDataDtoDao getInsertPurchaseDataDtoDao() {
        return insertPurchaseDataDtoDao;
    }

    public InsertWholesaleCompStockDtoDao getInsertWholesaleCompStockDtoDao() {
        return insertWholesaleCompStockDtoDao;
    }

    public InsertWholesaleOutletDataMasterDtoDao getInsertWholesaleOutletDataMasterDtoDao() {
        return insertWholesaleOutletDataMasterDtoDao;
    }

    public InsertWholesaleSABMIStockDataDtoDao getInsertWholesaleSABMIStockDataDtoDao() {
        return insertWholesaleSABMIStockDataDtoDao;
    }

    public PromotionDao getPromotionDao() {
        return promotionDao;
    }

    public RoutesDao getRoutesDao() {
        return routesDao;
    }

    /**
     * Named getSKUDao after the type SKUDao; the field it returns is skuDao.
     */
    public SKUDao getSKUDao() {
        return skuDao;
    }

    /**
     * Returns the inputdaomodel Visibility DAO; VisibilityElement, VisibilityLocation and
     * VisibilityUnit each have their own getter.
     */
    public VisibilityDao getVisibilityDao() {
        return visibilityDao;
    }

    public OutletDetailDao getOutletDetailDao() {
        return outletDetailDao;
    }

    /**
     * This is the last getter. Apart from its getter, a DAO in this class is reachable only
     * through the base session's registry that registerDao fills, so a new entity needs a getter
     * here to be reached by type.
     */
    public RoutePlanDao getRoutePlanDao() {
        return routePlanDao;
    }

}
