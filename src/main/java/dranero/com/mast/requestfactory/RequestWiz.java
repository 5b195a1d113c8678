package dranero.com.mast.requestfactory;

import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.model.business.Outlet;
import dranero.com.mast.model.inputdaomodel.InserWholesaleOutletData;
import dranero.com.mast.model.inputdaomodel.InsertWholesaleOutletDataMasterDto;

import java.util.ArrayList;

public class RequestWiz {

    /**
     * Construct InsertWholesaleOutletDataMasterDto for an outlet, with its saved stock data attached.
     *
     * @param outletID id of the outlet
     * @return InsertWholesaleOutletDataMasterDto
     */
    public static InsertWholesaleOutletDataMasterDto getWholesaleOutlet(String outletID) {
        // A saved outlet must exist for outletID, because the result is used without a null check.
        InsertWholesaleOutletDataMasterDto insertWholesaleOutletDataMasterDto
                = GreenWiz.getSavedWholesailerOutlet(outletID);
        insertWholesaleOutletDataMasterDto.setInsertWholesaleSABMIStockDataDto(
                GreenWiz.getWholesaleSABMIStockData(outletID));
        insertWholesaleOutletDataMasterDto.setInsertWholesaleCompStockDto(
                GreenWiz.getWholesaleCompStockDto(outletID));
        return insertWholesaleOutletDataMasterDto;
    }


    /**
     * Construct InserWholesaleOutletData for a list of outlets.
     *
     * @param outlets outlets to include
     * @return the data, or null if the list is null or empty
     */

    public static InserWholesaleOutletData getWholesaleOutlets(ArrayList<Outlet> outlets) {
        InserWholesaleOutletData insertWholesaleOutletData = null;
        ArrayList<InsertWholesaleOutletDataMasterDto> insertWholesaleOutletDataMasterDtos = new ArrayList<>();

        // A null or empty list gives null, not an empty wrapper.
        if (outlets != null && outlets.size() != 0) {
            insertWholesaleOutletData = new InserWholesaleOutletData();
            for (int index = 0; index < outlets.size(); index++) {
                // getWholesaleOutlet runs twice per outlet. The object added is the one from the
                // second call, built from a fresh store read.
                if (getWholesaleOutlet(outlets.get(index).getOutletId()) != null) {
                    insertWholesaleOutletDataMasterDtos.add(getWholesaleOutlet(outlets.get(index).getOutletId()));
                }

            }
            // Set even when empty, e.g. when no outlet produced data.
            insertWholesaleOutletData.setInsertWholesaleOutletDataMasterDto(insertWholesaleOutletDataMasterDtos);

        }
        return insertWholesaleOutletData;
    }

}
