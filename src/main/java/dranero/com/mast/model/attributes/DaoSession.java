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

import org.a.a.c.d_2;
import org.a.a.c_2;
import org.a.a.d.a_2;

/**
 * Holds one config and one DAO for each of sixty entity types. All of them are built in the
 * constructor and, being final, fixed for the life of the session. Adding an entity takes seven
 * edits: a config field, a DAO field, a lookup with a(identityScopeType), a construction line, a
 * registerDao line, a line in clear and a getter. Leaving out an assignment of a final field fails
 * to compile. Leaving out the registerDao line, the clear line or the getter still compiles, and
 * that entity is then silently skipped in those places.
 */
public class DaoSession extends c_2 {

    /**
     * The configs are kept as fields, rather than only passed to the DAO constructors, because
     * clear reaches each one again through b(). Field order here matches the order of the lookups,
     * constructions, registrations and clear lines below; keeping the lists aligned makes a
     * missing entry easy to spot.
     */
    private final a_2 actionPointTypeDaoConfig;
    private final a_2 advocacyScaleDaoConfig;
    private final a_2 brandItemDaoConfig;
    private final a_2 brandmasterDaoConfig;
    private final a_2 chillercapacityDaoConfig;
    private final a_2 chillerMakeDaoConfig;
    private final a_2 chillertypeDaoConfig;
    private final a_2 competitorSKUDaoConfig;
    private final a_2 freshnessDaoConfig;
    private final a_2 promotionItemDaoConfig;
    private final a_2 reasonDaoConfig;
    private final a_2 towerItemDaoConfig;
    private final a_2 unitDaoConfig;
    private final a_2 visibilityLocationDaoConfig;
    private final a_2 visibilityUnitDaoConfig;
    private final a_2 visicoolerBrandDaoConfig;
    private final a_2 visicoolerCapacityDaoConfig;
    private final a_2 visicoolerChillerpurityDaoConfig;
    private final a_2 visicoolerMakeDaoConfig;
    private final a_2 workingWithTypeDaoConfig;
    private final a_2 draneRoDaoConfig;
    private final a_2 actionPointHistoryDaoConfig;
    private final a_2 agniDaoConfig;
    private final a_2 breweryListDaoConfig;
    private final a_2 chillerDaoConfig;
    private final a_2 chillerLocationDaoConfig;
    private final a_2 chillerMachineStatusDaoConfig;
    private final a_2 crmDetailDaoConfig;
    private final a_2 crmIssueModelItemDaoConfig;
    private final a_2 draughtLocationDaoConfig;
    private final a_2 draughtsDaoConfig;
    private final a_2 draughtTowerDaoConfig;
    private final a_2 inputAddChillerDaoConfig;
    private final a_2 masterUpdateInfoDaoConfig;
    private final a_2 notificationDataDaoConfig;
    private final a_2 outletDaoConfig;
    private final a_2 outletListDaoConfig;
    private final a_2 outletVisibilityDaoConfig;
    private final a_2 planogramDaoConfig;
    private final a_2 selectedBrandListDaoConfig;
    private final a_2 visibilityElementDaoConfig;
    private final a_2 wholesaleCompetitorsDaoConfig;
    private final a_2 wholesaleInvoiceDtoDaoConfig;
    private final a_2 wholesalePurchaseReceiptSKUDtoDaoConfig;
    private final a_2 advocacyDaoConfig;
    private final a_2 chillerSaveDataDaoConfig;
    private final a_2 competitorOutputSKUDaoConfig;
    private final a_2 draughtDaoConfig;
    private final a_2 imageUriDaoConfig;
    private final a_2 inputOutletDaoConfig;
    private final a_2 insertPurchaseDataDtoDaoConfig;
    private final a_2 insertWholesaleCompStockDtoDaoConfig;
    private final a_2 insertWholesaleOutletDataMasterDtoDaoConfig;
    private final a_2 insertWholesaleSABMIStockDataDtoDaoConfig;
    private final a_2 promotionDaoConfig;
    private final a_2 routesDaoConfig;
    private final a_2 skuDaoConfig;
    private final a_2 visibilityDaoConfig;
    private final a_2 outletDetailDaoConfig;
    private final a_2 routePlanDaoConfig;

    /**
     * The first twenty DAO and entity types, ActionPointTypeDao through WorkingWithTypeDao, need
     * no import because they belong to this package. The rest come from the business,
     * inputdaomodel and monthlydata packages imported above.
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
    private final CRMDetailDao crmDetailDao;
    private final CrmIssueModelItemDao crmIssueModelItemDao;
    private final DraughtLocationDao draughtLocationDao;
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
    private final SKUDao skuDao;
    private final VisibilityDao visibilityDao;
    private final OutletDetailDao outletDetailDao;
    private final RoutePlanDao routePlanDao;

    /**
     * The db handle is handed straight to the superclass; this class keeps no field for it.
     * identityScopeType and daoConfigMap are read only during construction and are not stored
     * either.
     */
    public DaoSession(org.a.a.b.a_2 db, d_2 identityScopeType, Map<Class<? extends org.a.a.a_2<?, ?>>,
            a_2> daoConfigMap) {
        // Java requires the superclass call first. Nothing after it reads db again, so every
        // config and DAO is set up only after the superclass has received the handle.
        super(db);

        // Every lookup is keyed by the DAO class, not the entity class, so daoConfigMap must hold
        // an entry for each of the sixty DAO classes listed here. Under the usual Map contract, a
        // missing key makes get return null, and the chained a() call then throws
        // NullPointerException. That aborts the whole session before any DAO exists. A null
        // daoConfigMap fails the same way on this first line.
        actionPointTypeDaoConfig = daoConfigMap.get(ActionPointTypeDao.class).a();
        // The same identityScopeType goes to every config, so one session cannot give different
        // tables different settings. The call is made on the field, that is on the object a()
        // returned, and it must come before the constructor line that hands that object to its
        // DAO. The value is passed on unchecked, including null.
        actionPointTypeDaoConfig.a(identityScopeType);

        advocacyScaleDaoConfig = daoConfigMap.get(AdvocacyScaleDao.class).a();
        advocacyScaleDaoConfig.a(identityScopeType);

        brandItemDaoConfig = daoConfigMap.get(BrandItemDao.class).a();
        brandItemDaoConfig.a(identityScopeType);

        brandmasterDaoConfig = daoConfigMap.get(BrandmasterDao.class).a();
        brandmasterDaoConfig.a(identityScopeType);

        chillercapacityDaoConfig = daoConfigMap.get(ChillercapacityDao.class).a();
        chillercapacityDaoConfig.a(identityScopeType);

        chillerMakeDaoConfig = daoConfigMap.get(ChillerMakeDao.class).a();
        chillerMakeDaoConfig.a(identityScopeType);

        chillertypeDaoConfig = daoConfigMap.get(ChillertypeDao.class).a();
        chillertypeDaoConfig.a(identityScopeType);

        competitorSKUDaoConfig = daoConfigMap.get(CompetitorSKUDao.class).a();
        competitorSKUDaoConfig.a(identityScopeType);

        freshnessDaoConfig = daoConfigMap.get(FreshnessDao.class).a();
        freshnessDaoConfig.a(identityScopeType);

        promotionItemDaoConfig = daoConfigMap.get(PromotionItemDao.class).a();
        promotionItemDaoConfig.a(identityScopeType);

        reasonDaoConfig = daoConfigMap.get(ReasonDao.class).a();
        reasonDaoConfig.a(identityScopeType);

        towerItemDaoConfig = daoConfigMap.get(TowerItemDao.class).a();
        towerItemDaoConfig.a(identityScopeType);

        unitDaoConfig = daoConfigMap.get(UnitDao.class).a();
        unitDaoConfig.a(identityScopeType);

        visibilityLocationDaoConfig = daoConfigMap.get(VisibilityLocationDao.class).a();
        visibilityLocationDaoConfig.a(identityScopeType);

        visibilityUnitDaoConfig = daoConfigMap.get(VisibilityUnitDao.class).a();
        visibilityUnitDaoConfig.a(identityScopeType);

        visicoolerBrandDaoConfig = daoConfigMap.get(VisicoolerBrandDao.class).a();
        visicoolerBrandDaoConfig.a(identityScopeType);

        visicoolerCapacityDaoConfig = daoConfigMap.get(VisicoolerCapacityDao.class).a();
        visicoolerCapacityDaoConfig.a(identityScopeType);

        visicoolerChillerpurityDaoConfig = daoConfigMap.get(VisicoolerChillerpurityDao.class).a();
        visicoolerChillerpurityDaoConfig.a(identityScopeType);

        visicoolerMakeDaoConfig = daoConfigMap.get(VisicoolerMakeDao.class).a();
        visicoolerMakeDaoConfig.a(identityScopeType);

        workingWithTypeDaoConfig = daoConfigMap.get(WorkingWithTypeDao.class).a();
        workingWithTypeDaoConfig.a(identityScopeType);

        // From here on, the entity and DAO types come from the business package, through the
        // imports above. Config lookups still use the DAO class as the key, exactly as for the
        // same-package types before this line.
        draneRoDaoConfig = daoConfigMap.get(DraneRoDao.class).a();
        draneRoDaoConfig.a(identityScopeType);

        actionPointHistoryDaoConfig = daoConfigMap.get(ActionPointHistoryDao.class).a();
        actionPointHistoryDaoConfig.a(identityScopeType);

        agniDaoConfig = daoConfigMap.get(AgniDao.class).a();
        agniDaoConfig.a(identityScopeType);

        breweryListDaoConfig = daoConfigMap.get(BreweryListDao.class).a();
        breweryListDaoConfig.a(identityScopeType);

        chillerDaoConfig = daoConfigMap.get(ChillerDao.class).a();
        chillerDaoConfig.a(identityScopeType);

        chillerLocationDaoConfig = daoConfigMap.get(ChillerLocationDao.class).a();
        chillerLocationDaoConfig.a(identityScopeType);

        chillerMachineStatusDaoConfig = daoConfigMap.get(ChillerMachineStatusDao.class).a();
        chillerMachineStatusDaoConfig.a(identityScopeType);

        crmDetailDaoConfig = daoConfigMap.get(CRMDetailDao.class).a();
        crmDetailDaoConfig.a(identityScopeType);

        crmIssueModelItemDaoConfig = daoConfigMap.get(CrmIssueModelItemDao.class).a();
        crmIssueModelItemDaoConfig.a(identityScopeType);

        draughtLocationDaoConfig = daoConfigMap.get(DraughtLocationDao.class).a();
        draughtLocationDaoConfig.a(identityScopeType);

        draughtsDaoConfig = daoConfigMap.get(DraughtsDao.class).a();
        draughtsDaoConfig.a(identityScopeType);

        draughtTowerDaoConfig = daoConfigMap.get(DraughtTowerDao.class).a();
        draughtTowerDaoConfig.a(identityScopeType);

        inputAddChillerDaoConfig = daoConfigMap.get(InputAddChillerDao.class).a();
        inputAddChillerDaoConfig.a(identityScopeType);

        masterUpdateInfoDaoConfig = daoConfigMap.get(MasterUpdateInfoDao.class).a();
        masterUpdateInfoDaoConfig.a(identityScopeType);

        notificationDataDaoConfig = daoConfigMap.get(NotificationDataDao.class).a();
        notificationDataDaoConfig.a(identityScopeType);

        outletDaoConfig = daoConfigMap.get(OutletDao.class).a();
        outletDaoConfig.a(identityScopeType);

        outletListDaoConfig = daoConfigMap.get(OutletListDao.class).a();
        outletListDaoConfig.a(identityScopeType);

        outletVisibilityDaoConfig = daoConfigMap.get(OutletVisibilityDao.class).a();
        outletVisibilityDaoConfig.a(identityScopeType);

        planogramDaoConfig = daoConfigMap.get(PlanogramDao.class).a();
        planogramDaoConfig.a(identityScopeType);

        selectedBrandListDaoConfig = daoConfigMap.get(SelectedBrandListDao.class).a();
        selectedBrandListDaoConfig.a(identityScopeType);

        visibilityElementDaoConfig = daoConfigMap.get(VisibilityElementDao.class).a();
        visibilityElementDaoConfig.a(identityScopeType);

        wholesaleCompetitorsDaoConfig = daoConfigMap.get(WholesaleCompetitorsDao.class).a();
        wholesaleCompetitorsDaoConfig.a(identityScopeType);

        wholesaleInvoiceDtoDaoConfig = daoConfigMap.get(WholesaleInvoiceDtoDao.class).a();
        wholesaleInvoiceDtoDaoConfig.a(identityScopeType);

        wholesalePurchaseReceiptSKUDtoDaoConfig = daoConfigMap.get(WholesalePurchaseReceiptSKUDtoDao.class).a();
        wholesalePurchaseReceiptSKUDtoDaoConfig.a(identityScopeType);

        // From here the types come from the inputdaomodel package. Their names overlap with
        // business types, such as Draught next to Draughts and InputOutlet next to Outlet, so each
        // lookup must use the exact DAO class of its own field.
        advocacyDaoConfig = daoConfigMap.get(AdvocacyDao.class).a();
        advocacyDaoConfig.a(identityScopeType);

        chillerSaveDataDaoConfig = daoConfigMap.get(ChillerSaveDataDao.class).a();
        chillerSaveDataDaoConfig.a(identityScopeType);

        competitorOutputSKUDaoConfig = daoConfigMap.get(CompetitorOutputSKUDao.class).a();
        competitorOutputSKUDaoConfig.a(identityScopeType);

        draughtDaoConfig = daoConfigMap.get(DraughtDao.class).a();
        draughtDaoConfig.a(identityScopeType);

        imageUriDaoConfig = daoConfigMap.get(ImageUriDao.class).a();
        imageUriDaoConfig.a(identityScopeType);

        inputOutletDaoConfig = daoConfigMap.get(InputOutletDao.class).a();
        inputOutletDaoConfig.a(identityScopeType);

        insertPurchaseDataDtoDaoConfig = daoConfigMap.get(InsertPurchaseDataDtoDao.class).a();
        insertPurchaseDataDtoDaoConfig.a(identityScopeType);

        insertWholesaleCompStockDtoDaoConfig = daoConfigMap.get(InsertWholesaleCompStockDtoDao.class).a();
        insertWholesaleCompStockDtoDaoConfig.a(identityScopeType);

        insertWholesaleOutletDataMasterDtoDaoConfig = daoConfigMap.get(InsertWholesaleOutletDataMasterDtoDao.class).a();
        insertWholesaleOutletDataMasterDtoDaoConfig.a(identityScopeType);

        insertWholesaleSABMIStockDataDtoDaoConfig = daoConfigMap.get(InsertWholesaleSABMIStockDataDtoDao.class).a();
        insertWholesaleSABMIStockDataDtoDaoConfig.a(identityScopeType);

        promotionDaoConfig = daoConfigMap.get(PromotionDao.class).a();
        promotionDaoConfig.a(identityScopeType);

        routesDaoConfig = daoConfigMap.get(RoutesDao.class).a();
        routesDaoConfig.a(identityScopeType);

        skuDaoConfig = daoConfigMap.get(SKUDao.class).a();
        skuDaoConfig.a(identityScopeType);

        visibilityDaoConfig = daoConfigMap.get(VisibilityDao.class).a();
        visibilityDaoConfig.a(identityScopeType);

        // The last two configs, OutletDetailDao and RoutePlanDao, come from the monthlydata
        // package. Like every other entry, they must be present in daoConfigMap or construction
        // fails here.
        outletDetailDaoConfig = daoConfigMap.get(OutletDetailDao.class).a();
        outletDetailDaoConfig.a(identityScopeType);

        routePlanDaoConfig = daoConfigMap.get(RoutePlanDao.class).a();
        routePlanDaoConfig.a(identityScopeType);

        // All sixty configs are assigned and given identityScopeType before any DAO is built, so
        // no DAO receives an unprepared config. Each DAO also receives this while the constructor
        // is still running. A DAO constructor that calls a getter of this session would see null
        // for any DAO built on a later line, so the line order below decides which DAOs are ready
        // at that moment.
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
        draneRoDao = new DraneRoDao(draneRoDaoConfig, this);
        actionPointHistoryDao = new ActionPointHistoryDao(actionPointHistoryDaoConfig, this);
        agniDao = new AgniDao(agniDaoConfig, this);
        breweryListDao = new BreweryListDao(breweryListDaoConfig, this);
        chillerDao = new ChillerDao(chillerDaoConfig, this);
        chillerLocationDao = new ChillerLocationDao(chillerLocationDaoConfig, this);
        chillerMachineStatusDao = new ChillerMachineStatusDao(chillerMachineStatusDaoConfig, this);
        // The field is spelled crmDetailDao while the class is CRMDetailDao. The lookup above,
        // this constructor call and the getter all use the class spelling, so a text search on the
        // field name alone misses them.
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
        // same type a_2, and each DAO would then be built with the other's config.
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
        routePlanDao = new RoutePlanDao(routePlanDaoConfig, this);

        // Registration runs only after every DAO has been built, so no null DAO is ever
        // registered. Here the key is the entity class, while daoConfigMap above is keyed by the
        // DAO class. Each pair must match its own entity: Draughts goes with draughtsDao and
        // Draught with draughtDao. Likewise Outlet, OutletList, InputOutlet and OutletDetail are
        // four separate classes, each with its own DAO.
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
        registerDao(OutletDetail.class, outletDetailDao);
        registerDao(RoutePlan.class, routePlanDao);
    }
    
    /**
     * Runs the same b().a() chain on all sixty configs and touches no DAO field and no database
     * handle. Each line uses only its own config, so the order carries no dependency. If b()
     * returned null for one config, the NullPointerException would stop clear partway, leaving
     * every later config in this list untouched. A config missing from this list is simply
     * skipped, with no compile error.
     */
    public void clear() {
        actionPointTypeDaoConfig.b().a();
        advocacyScaleDaoConfig.b().a();
        brandItemDaoConfig.b().a();
        brandmasterDaoConfig.b().a();
        chillercapacityDaoConfig.b().a();
        chillerMakeDaoConfig.b().a();
        chillertypeDaoConfig.b().a();
        competitorSKUDaoConfig.b().a();
        freshnessDaoConfig.b().a();
        promotionItemDaoConfig.b().a();
        reasonDaoConfig.b().a();
        towerItemDaoConfig.b().a();
        unitDaoConfig.b().a();
        visibilityLocationDaoConfig.b().a();
        visibilityUnitDaoConfig.b().a();
        visicoolerBrandDaoConfig.b().a();
        visicoolerCapacityDaoConfig.b().a();
        visicoolerChillerpurityDaoConfig.b().a();
        visicoolerMakeDaoConfig.b().a();
        workingWithTypeDaoConfig.b().a();
        draneRoDaoConfig.b().a();
        actionPointHistoryDaoConfig.b().a();
        agniDaoConfig.b().a();
        breweryListDaoConfig.b().a();
        chillerDaoConfig.b().a();
        chillerLocationDaoConfig.b().a();
        chillerMachineStatusDaoConfig.b().a();
        crmDetailDaoConfig.b().a();
        crmIssueModelItemDaoConfig.b().a();
        draughtLocationDaoConfig.b().a();
        draughtsDaoConfig.b().a();
        draughtTowerDaoConfig.b().a();
        inputAddChillerDaoConfig.b().a();
        masterUpdateInfoDaoConfig.b().a();
        notificationDataDaoConfig.b().a();
        outletDaoConfig.b().a();
        outletListDaoConfig.b().a();
        outletVisibilityDaoConfig.b().a();
        planogramDaoConfig.b().a();
        selectedBrandListDaoConfig.b().a();
        visibilityElementDaoConfig.b().a();
        wholesaleCompetitorsDaoConfig.b().a();
        wholesaleInvoiceDtoDaoConfig.b().a();
        wholesalePurchaseReceiptSKUDtoDaoConfig.b().a();
        advocacyDaoConfig.b().a();
        chillerSaveDataDaoConfig.b().a();
        competitorOutputSKUDaoConfig.b().a();
        draughtDaoConfig.b().a();
        imageUriDaoConfig.b().a();
        inputOutletDaoConfig.b().a();
        insertPurchaseDataDtoDaoConfig.b().a();
        insertWholesaleCompStockDtoDaoConfig.b().a();
        insertWholesaleOutletDataMasterDtoDaoConfig.b().a();
        insertWholesaleSABMIStockDataDtoDaoConfig.b().a();
        promotionDaoConfig.b().a();
        routesDaoConfig.b().a();
        skuDaoConfig.b().a();
        visibilityDaoConfig.b().a();
        outletDetailDaoConfig.b().a();
        routePlanDaoConfig.b().a();
    }

    /**
     * Each getter returns the single instance built in the constructor, the same object on every
     * call for the life of the session. There are no setters, and the fields are final.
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
     * The getter name follows the class spelling CRMDetailDao, not the field spelling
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

    public AdvocacyDao getAdvocacyDao() {
        return advocacyDao;
    }

    public ChillerSaveDataDao getChillerSaveDataDao() {
        return chillerSaveDataDao;
    }

    public CompetitorOutputSKUDao getCompetitorOutputSKUDao() {
        return competitorOutputSKUDao;
    }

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
     * The getter name follows the class spelling SKUDao, while the field is spelled skuDao.
     */
    public SKUDao getSKUDao() {
        return skuDao;
    }

    public VisibilityDao getVisibilityDao() {
        return visibilityDao;
    }

    public OutletDetailDao getOutletDetailDao() {
        return outletDetailDao;
    }

    public RoutePlanDao getRoutePlanDao() {
        return routePlanDao;
    }

}
