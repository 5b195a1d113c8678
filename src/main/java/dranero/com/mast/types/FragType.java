/*
 * Defines a fixed set of constants, one per fragment identifier, with no fields or methods, so
 * each value carries only its name and its ordinal position.
 */
package dranero.com.mast.types;

/**
 * Inserting or reordering constants shifts the ordinal of every constant after them, and renaming
 * one changes what name() returns and what valueOf() accepts.
 */
public enum FragType {
    SalesDriverPledgefragment,
    DashboardFragment,
    AddDeviationReasonFragment,
    AddDeviationSelectRouteFragment,
    CRMChildFragment,
    CRMFragment,
    CSRTrackerListFragment,
    OutletSummaryFragment,
    PayeesListFragment,
    ChillerFragment,
    StockPagerSlidingTabFragment,
    DraughtMachineFragment,
    VisibilityFragment,
    VisibilityAddFragment,
    AdvocacyFragment,
    AdvocacyBrandDetailFragment,
    PromotionPagerSlidingTabFragment,
    PromotionBrandDetailFragment,
    RetrieveHistoryFragment,
    ComplainRaiseFragment,
    AddChillerFragment,
    NotificationListFragment,
    StockUpdateFragment,
    StockUpdateDetailsFragment,
    PurchaseReceiptFragment,
    HelpFragment,
    QualityComplaintsFragment,
    MyScoreFragment,
    NewPayeeFragment,
    PayeeDetailFragment,
    SaveAndScoreDialogFragment,
    SelectOutletFragment,
    PromotionDraneRoFragment,
    PurchaseReceiptPagerFragment,
    PurchaseReceiptSKUListFragment,
    DashboardSearchFragment,
    CRMDetailsFragment,
    NewVisibilityFragment,
    ScoreFragment,
    CalenderFragment
}
