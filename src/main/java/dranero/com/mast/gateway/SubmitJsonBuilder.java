/*
 * Builds the request objects the app submits for retailer visits, wholesaler visits, device
 * registration and image-upload confirmation. Retailer and wholesaler builders load each outlet's
 * saved visit record through GreenWiz, attach its child lists (SKUs, competitor SKUs, visibility,
 * promotions, advocacy, chillers, draught towers, stock and purchase data) and fill defaults for
 * an empty end time and call date. Route id, MJP number, call date, image directory, user id and
 * device token come from SharedStorage at call time. Building a retailer or wholesaler payload
 * also writes image rows through GreenWiz.insertImageURIinTable, so these builders are not
 * read-only. The confirmation builder turns stored ImageUri rows back into one SubmitimageData.
 */
package dranero.com.mast.gateway;

import dranero.com.mast.conf.Config;
import dranero.com.mast.greenbot.GreenWiz;
import dranero.com.mast.model.business.DraneRo;
import dranero.com.mast.model.business.DraughtTower;
import dranero.com.mast.model.business.InputAddChiller;
import dranero.com.mast.model.business.Outlet;
import dranero.com.mast.model.inputdaomodel.Advocacy;
import dranero.com.mast.model.inputdaomodel.ChillerSaveData;
import dranero.com.mast.model.inputdaomodel.CompetitorOutputSKU;
import dranero.com.mast.model.inputdaomodel.Data;
import dranero.com.mast.model.inputdaomodel.ImageUri;
import dranero.com.mast.model.inputdaomodel.InputOutlet;
import dranero.com.mast.model.inputdaomodel.InserWholesaleOutletData;
import dranero.com.mast.model.inputdaomodel.InsertMJPOutletDataRelease;
import dranero.com.mast.model.inputdaomodel.InsertWholesaleOutletDataMasterDto;
import dranero.com.mast.model.inputdaomodel.Promotion;
import dranero.com.mast.model.inputdaomodel.Routes;
import dranero.com.mast.model.inputdaomodel.SKU;
import dranero.com.mast.model.inputdaomodel.Visibility;
import dranero.com.mast.model.inputdatamodel.ChildImage;
import dranero.com.mast.model.inputdatamodel.RegisteddeviceInpute;
import dranero.com.mast.model.inputdatamodel.SubmitimageData;
import dranero.com.mast.service.ImageSyncService;
import dranero.com.mast.util.AppUtils;
import dranero.com.mast.util.SharedStorage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static builders; every method reads GreenWiz and SharedStorage when called and keeps
 * no state between calls.
 */
public class SubmitJsonBuilder {


    /**
     * Returns a new list of the chillers whose status is null or empty, since TextUtils.isEmpty
     * covers both. For statuses "", "A" and null, the first and third are kept. The input list
     * must be non-null and is not changed.
     */
    private static ArrayList<ChillerSaveData> filterChillersWithoutStatus(ArrayList<ChillerSaveData> chillersList) {
        ArrayList<ChillerSaveData> filteredList = new ArrayList<>();

        for (ChillerSaveData chiller : chillersList) {
            if (TextUtils.isEmpty(chiller.getChillerStatus()))
                filteredList.add(chiller);
        }
        return filteredList;
    }

    /**
     * This Function will add Image Uri and Data into DB
     *
     * @param outlet
     * @param visibilityArrayList
     * @param promotionArrayList
     * @param chillerSaveDatas
     * @param newChiller
     */
    public static void addImageUriToDB(InputOutlet outlet, ArrayList<Visibility> visibilityArrayList,
                                       ArrayList<Promotion> promotionArrayList, ArrayList<ChillerSaveData> chillerSaveDatas, ArrayList<InputAddChiller> newChiller) {

        // The outlet image is always recorded with chiller id "0", even when its URI or name is
        // empty, so outlet must be non-null. A null list is skipped and an empty one adds nothing.
        // Every row is tagged as a retailer row.
        GreenWiz.insertImageURIinTable(outlet.getImageLocalUri(), outlet.getOutletId(), "0", outlet.getImageData(), outlet.getImageName(), Config.IMAGE_TYPE_OUTLET, Config.OUTLET_TYPE_RETAILER);
        if (visibilityArrayList != null) {
            for (int index = 0; index < visibilityArrayList.size(); index++) {
                Visibility visibility = visibilityArrayList.get(index);
                GreenWiz.insertImageURIinTable(visibility.getImageLocalUri(), outlet.getOutletId(), "0", visibility.getImageData(), visibility.getImageName(), Config.IMAGE_TYPE_VISIBILITY, Config.OUTLET_TYPE_RETAILER);
            }
        }

        if (promotionArrayList != null) {
            for (int index = 0; index < promotionArrayList.size(); index++) {
                Promotion promotion = promotionArrayList.get(index);
                GreenWiz.insertImageURIinTable(promotion.getImageLocalUri(), outlet.getOutletId(), "0", promotion.getImageData(), promotion.getImageName(), Config.IMAGE_TYPE_PROMOTION, Config.OUTLET_TYPE_RETAILER);
            }
        }

        if (chillerSaveDatas != null) {
            for (int index = 0; index < chillerSaveDatas.size(); index++) {
                ChillerSaveData chill = chillerSaveDatas.get(index);
                // Chiller rows take their image data from getChillerImage and keep their own
                // chiller id, so images of several chillers in one outlet stay apart; every other
                // row type uses "0".
                GreenWiz.insertImageURIinTable(chill.getImageLocalUri(), outlet.getOutletId(), chill.getChillerId(), chill.getChillerImage(), chill.getChillerImageName(), Config.IMAGE_TYPE_CHILLER, Config.OUTLET_TYPE_RETAILER);
            }
        }

        if (newChiller != null) {
            for (int index = 0; index < newChiller.size(); index++) {
                InputAddChiller chill = newChiller.get(index);
                // Added chillers take their image data from getImagePath and are tagged
                // Config.IMAGE_TYPE_ADD_CHILLEER.
                GreenWiz.insertImageURIinTable(chill.getImageLocalUri(), outlet.getOutletId(), "0", chill.getImagePath(), chill.getImageName(), Config.IMAGE_TYPE_ADD_CHILLEER, Config.OUTLET_TYPE_RETAILER);
            }
        }
    }

    /**
     * This will create JSON of all Retailor Outlets
     *
     * @param completedOutletList
     * @param mActivity
     * @return
     * @throws com.fasterxml.jackson.core.JsonProcessingException
     */

    public static InsertMJPOutletDataRelease createAllRetailorJSONObj(ArrayList<Outlet> completedOutletList, Activity mActivity) throws JsonProcessingException {
        InsertMJPOutletDataRelease mInputData;
        List<Routes> routeslist = new ArrayList<>();
        List<InputOutlet> outletList = new ArrayList<>();
        // A single Routes object carries every outlet. Its outlet list is attached only after the
        // loop.
        Routes routes = new Routes();
        routes.setRouteId(SharedStorage.getRouteId(mActivity));
        routes.setMJPNo(SharedStorage.getMJPNo(mActivity));
        // When no call date is stored, today's date from AppUtils.getCurrentTimeWithddmmyyyyslash
        // is used. Otherwise the stored date is sent unchanged.
        if (TextUtils.isEmpty(SharedStorage.getCallDate(mActivity))) {
            routes.setCallDate(AppUtils.getCurrentTimeWithddmmyyyyslash());
        } else
            routes.setCallDate(SharedStorage.getCallDate(mActivity));
        routeslist.add(routes);

        for (int index = 0; index < completedOutletList.size(); index++) {
            Outlet outlet = completedOutletList.get(index);
            // An outlet with no saved record comes back null and is skipped, so the payload can
            // hold fewer outlets than completedOutletList, or none.
            InputOutlet localSavedOutlet = GreenWiz.getSavedOutlet(outlet.getOutletId());

            if (localSavedOutlet != null) {

                // An empty end time is replaced by the start time. If both are empty, the end time
                // stays empty.
                if (TextUtils.isEmpty(localSavedOutlet.getCallEndDateTime())) {
                    localSavedOutlet.setCallEndDateTime(localSavedOutlet.getCallStartDateTime());
                }
                ArrayList<SKU> skuList = GreenWiz.getItemsfromSavedSKU(localSavedOutlet.getOutletId());
                ArrayList<CompetitorOutputSKU> compskuList = GreenWiz.getItemsfromSavedCompSKU(localSavedOutlet.getOutletId());
                ArrayList<Visibility> visibilityArrayList = GreenWiz.getVisibilitybyOutletId(localSavedOutlet.getOutletId());
                ArrayList<Promotion> promotionArrayList = GreenWiz.getPromotionFromOutletId(localSavedOutlet.getOutletId());
                ArrayList<Advocacy> advocacyArrayList = GreenWiz.getAdvocacyFromOutletId(localSavedOutlet.getOutletId());
                ArrayList<ChillerSaveData> allChillerList = GreenWiz.getChillerSaveDatalist(localSavedOutlet.getOutletId());
                // Only the status-less chillers go into the payload, while allChillerList is kept
                // for the image rows written further down.
                ArrayList<ChillerSaveData> chillerSaveDatas = filterChillersWithoutStatus(allChillerList);
                ArrayList<DraughtTower> drought = GreenWiz.getDraughtTowers(localSavedOutlet.getOutletId());

                localSavedOutlet.setSKUs(skuList);
                localSavedOutlet.setCompetitorSKU(compskuList);
                // A visibility row with a name but no image data gets a path built from the stored
                // image directory. For example, directory "/img" and name "v1.jpg" give
                // "/img/v1.jpg". Rows that already have data, or have no name, are left as they
                // are. The loop needs getVisibilitybyOutletId to return a non-null list.
                for (Visibility visibility:visibilityArrayList) {
                    if(TextUtils.isEmpty(visibility.getImageData()) && !TextUtils.isEmpty(visibility.getImageName())){
                        visibility.setImageData(SharedStorage.getImagedirectory(mActivity) + "/" + visibility.getImageName());
                    }
                }
                localSavedOutlet.setVisibility(visibilityArrayList);
                localSavedOutlet.setPromotion(promotionArrayList);
                localSavedOutlet.setAdvocacy(advocacyArrayList);
                localSavedOutlet.setChillers(chillerSaveDatas);
                localSavedOutlet.setDrought(drought);
                localSavedOutlet.setDraughtBeerSold(GreenWiz.isDraughtBeerSold(localSavedOutlet.getOutletId()));


                ArrayList<DraneRo> mbrandList = GreenWiz.getBrandList(localSavedOutlet.getOutletId());
                // Only brands whose visibility flag is checked contribute their ids. If brands A,
                // B and C exist and A and C are checked, the list holds A's and C's ids. With no
                // checked brands the list is empty.
                ArrayList<String> selectedBrandlist = new ArrayList<>();
                for (int i = 0; i < mbrandList.size(); i++) {
                    if (mbrandList.get(i).getMVisibilityChecked()) {
                        selectedBrandlist.add(mbrandList.get(i).getBrandId());
                    }
                }
                localSavedOutlet.setSelectedBrandList(selectedBrandlist);
                /**
                 * Insert image details into DB
                 **/
                addImageUriToDB(localSavedOutlet, visibilityArrayList, promotionArrayList, allChillerList, GreenWiz.getUnsyncedAddChillers(localSavedOutlet.getOutletId()));
                // The image rows written just above use the same Visibility objects, so they carry
                // any path filled in by the fallback. They are written for the full chiller list
                // and for the unsynced added chillers.
                outletList.add(localSavedOutlet);
            }
        }
        // routes is already inside routeslist, so setting its outlets here is enough for the
        // payload to see them.
        routes.setOutlets(outletList);

        Data data = new Data();
        data.setRoutes(routeslist);

        // The result nests Data, then one route, then its outlets. No serialization happens in
        // this method.
        mInputData = new InsertMJPOutletDataRelease();
        mInputData.setData(data);
        return mInputData;
    }

    /**
     * This will create JSON of one Retailor Outlets
     *
     * @param completedOutlet
     * @param mActivity
     * @return
     * @throws com.fasterxml.jackson.core.JsonProcessingException
     */

    public static InsertMJPOutletDataRelease createSingleRetailorJSONObj(Outlet completedOutlet, Activity mActivity) throws JsonProcessingException {
        InsertMJPOutletDataRelease mInputData;
        List<Routes> routeslist = new ArrayList<>();
        Routes routes = new Routes();
        routes.setRouteId(SharedStorage.getRouteId(mActivity));
        routes.setMJPNo(SharedStorage.getMJPNo(mActivity));
        if (TextUtils.isEmpty(SharedStorage.getCallDate(mActivity))) {
            routes.setCallDate(AppUtils.getCurrentTimeWithddmmyyyyslash());
        } else
            routes.setCallDate(SharedStorage.getCallDate(mActivity));
        routeslist.add(routes);

        // A missing saved record leaves completedOutletList empty, so the route is returned with
        // no outlets and no image rows are written.
        InputOutlet localSavedOutlet = GreenWiz.getSavedOutlet(completedOutlet.getOutletId());
        List<InputOutlet> completedOutletList = new ArrayList<>();
        if (localSavedOutlet != null) {

            completedOutletList.add(localSavedOutlet);
        }
        // The loop runs at most once. Its body repeats the per-outlet steps of
        // createAllRetailorJSONObj, except for the volume fields copied below.
        for (InputOutlet outlet : completedOutletList) {

            if (TextUtils.isEmpty(outlet.getCallEndDateTime())) {
                outlet.setCallEndDateTime(outlet.getCallStartDateTime());
            }
            ArrayList<SKU> skuList = GreenWiz.getItemsfromSavedSKU(outlet.getOutletId());
            ArrayList<CompetitorOutputSKU> compskuList = GreenWiz.getItemsfromSavedCompSKU(outlet.getOutletId());
            ArrayList<Visibility> visibilityArrayList = GreenWiz.getVisibilitybyOutletId(outlet.getOutletId());
            ArrayList<Promotion> promotionArrayList = GreenWiz.getPromotionFromOutletId(outlet.getOutletId());
            ArrayList<Advocacy> advocacyArrayList = GreenWiz.getAdvocacyFromOutletId(outlet.getOutletId());
            ArrayList<ChillerSaveData> allChillerList = GreenWiz.getChillerSaveDatalist(outlet.getOutletId());
            ArrayList<ChillerSaveData> chillerSaveDatas = filterChillersWithoutStatus(allChillerList);
            ArrayList<DraughtTower> drought = GreenWiz.getDraughtTowers(outlet.getOutletId());

            outlet.setSKUs(skuList);
            outlet.setCompetitorSKU(compskuList);
            // Same fallback as in createAllRetailorJSONObj: an empty image data value with a known
            // name becomes image directory plus "/" plus name.
            for (Visibility visibility:visibilityArrayList) {
                if(TextUtils.isEmpty(visibility.getImageData()) && !TextUtils.isEmpty(visibility.getImageName()))
                    visibility.setImageData(SharedStorage.getImagedirectory(mActivity) + "/" + visibility.getImageName());
            }
            outlet.setVisibility(visibilityArrayList);
            outlet.setPromotion(promotionArrayList);
            outlet.setAdvocacy(advocacyArrayList);
            outlet.setChillers(chillerSaveDatas);
            outlet.setDrought(drought);
            outlet.setDraughtBeerSold(GreenWiz.isDraughtBeerSold(outlet.getOutletId()));
            // The actual volume figures come from the passed Outlet, not from the saved record, so
            // they reflect what the caller holds at submit time.
            outlet.setActualVolume(completedOutlet.getActualVolume());
            outlet.setActualVolumeBecks(completedOutlet.getActualBeck());
            outlet.setActualVolumeBud(completedOutlet.getActualBud());

            ArrayList<DraneRo> mbrandList = GreenWiz.getBrandList(outlet.getOutletId());
            ArrayList<String> selectedBrandlist = new ArrayList<>();
            for (int i = 0; i < mbrandList.size(); i++) {
                if (mbrandList.get(i).getMVisibilityChecked()) {
                    selectedBrandlist.add(mbrandList.get(i).getBrandId());
                }
            }
            outlet.setSelectedBrandList(selectedBrandlist);
            /**
             * Insert image details into DB
             **/
            addImageUriToDB(outlet, visibilityArrayList, promotionArrayList, allChillerList, GreenWiz.getUnsyncedAddChillers(outlet.getOutletId()));
        }
        // An empty list here still yields one route carrying route id, MJP number and call date.
        routes.setOutlets(completedOutletList);

        Data data = new Data();
        data.setRoutes(routeslist);

        mInputData = new InsertMJPOutletDataRelease();
        mInputData.setData(data);
        return mInputData;
    }

    /**
     * This function will create register device JSON
     *
     * @param context
     * @return
     * @throws com.fasterxml.jackson.core.JsonProcessingException
     */
    public static RegisteddeviceInpute createRegisterDeviceObject(Context context) throws JsonProcessingException {

        RegisteddeviceInpute regDevice = new RegisteddeviceInpute();
        // A stored id of 0 is sent as 0, and any other stored id is sent as it is.
        if (SharedStorage.getDeviceId(context) != 0) {
            regDevice.setDeviceId(SharedStorage.getDeviceId(context));
        } else {
            regDevice.setDeviceId(0);
        }
        regDevice.setDeviceRegistrationToken(SharedStorage.getDeviceToken(context));
        // Device name and model come from android.os.Build for the running device.
        regDevice.setDeviceName(Build.DEVICE);
        regDevice.setDeviceModel(Build.MODEL);
        // The platform version is whatever the os.version system property reports.
        regDevice.setPlatformVersion(System.getProperty("os.version"));
        // Application id, application version and platform id are fixed values here, not read from
        // the build or from storage.
        regDevice.setApplicationId(122);
        regDevice.setApplicationVersion("2.0.9");
        // The stored user ID must parse as an int. An empty or non-numeric value throws
        // NumberFormatException out of this method. The same value is also used as created-by.
        regDevice.setUserId(Integer.parseInt(SharedStorage.getUserID(context)));
        regDevice.setPlatformId(2);
        regDevice.setCreatedBy(Integer.parseInt(SharedStorage.getUserID(context)));

        return regDevice;
    }

    /**
     * This will create JSON of all Wholesale Outlets
     *
     * @param completedOutletList
     * @return
     */

    public static InserWholesaleOutletData createAllWholeSaleJSONObj(ArrayList<Outlet> completedOutletList) {
        InserWholesaleOutletData mInputData;
        List<InsertWholesaleOutletDataMasterDto> outletList;

        // Any exception while building makes the method return null rather than a partial payload.
        // Nothing here undoes image rows inserted before the failure.
        try {
            mInputData = new InserWholesaleOutletData();
            //Initialize ArrayList
            outletList = new ArrayList<>();
            for (int i = 0; i < completedOutletList.size(); i++) {
                Outlet outlet = completedOutletList.get(i);
                //get saved outlet data
                InsertWholesaleOutletDataMasterDto localSavedOutlet = GreenWiz.getSavedWholesailerOutlet(outlet.getOutletId());
                // An empty end time takes the start time, as in the retailer builders.
                if (TextUtils.isEmpty(localSavedOutlet.getEndtime())) {
                    localSavedOutlet.setEndtime(localSavedOutlet.getStarttime());
                }
                // Each stock lookup runs once for the test and once more for the value. When a
                // lookup returns null, the DTO keeps its field as loaded.
                if (GreenWiz.getWholesaleSABMIStockDataList(localSavedOutlet.getOutletId()) != null) {
                    localSavedOutlet.setInsertWholesaleSABMIStockDataDto(GreenWiz.getWholesaleSABMIStockDataList(localSavedOutlet.getOutletId()));
                }
                if (GreenWiz.getWholesaleCompStockDto(localSavedOutlet.getOutletId()) != null) {
                    localSavedOutlet.setInsertWholesaleCompStockDto(GreenWiz.getWholesaleCompStockDto(localSavedOutlet.getOutletId()));
                }

                // Purchase data is set without a null test, so a null list is passed through as it
                // is.
                localSavedOutlet.setInsertPurchaseDataDto(GreenWiz.getInsertPurchaseDataDtolist(localSavedOutlet.getOutletId()));
                outletList.add(localSavedOutlet);
                // Each wholesaler outlet records only its outlet image, tagged as a wholesaler
                // row.
                GreenWiz.insertImageURIinTable(localSavedOutlet.getImageLocalUri(), localSavedOutlet.getOutletId(), "0", localSavedOutlet.getImageData(), localSavedOutlet.getImageName(), Config.IMAGE_TYPE_OUTLET, Config.OUTLET_TYPE_WHOLESALER);

            }
            mInputData.setInsertWholesaleOutletDataMasterDto(outletList);
        } catch (Exception e) {
            mInputData = null;
        }
        return mInputData;

    }

    /**
     * This will create JSON of one Wholesaler Outlets
     *
     * @param outletId
     * @param mActivity
     * @return
     */

    public static InserWholesaleOutletData createSingleWholeSaleJSONObj(String outletId, Activity mActivity) {
        InserWholesaleOutletData mInputData;
        ArrayList<InsertWholesaleOutletDataMasterDto> completedOutletList;

        try {
            mInputData = new InserWholesaleOutletData();
            //Initialize ArrayList
            completedOutletList = new ArrayList<>();
            // Unlike the bulk version, a missing record is allowed: the result then holds an empty
            // master list rather than null.
            InsertWholesaleOutletDataMasterDto localSavedOutlet = GreenWiz.getSavedWholesailerOutlet(outletId);
            if (localSavedOutlet != null) {
                if (TextUtils.isEmpty(localSavedOutlet.getEndtime())) {
                    localSavedOutlet.setEndtime(localSavedOutlet.getStarttime());
                }
                // The call date comes from storage, or today's date when none is stored, and
                // passes through AppUtils.formatDate. It is set on the outlet DTO because
                // wholesale payloads have no route.
                if (TextUtils.isEmpty(SharedStorage.getCallDate(mActivity))) {
                    localSavedOutlet.setCallDate(AppUtils.formatDate(AppUtils.getCurrentTimeWithddmmyyyyslash()));
                } else
                    localSavedOutlet.setCallDate(AppUtils.formatDate(SharedStorage.getCallDate(mActivity)));

                if (GreenWiz.getWholesaleSABMIStockDataList(outletId) != null) {
                    localSavedOutlet.setInsertWholesaleSABMIStockDataDto(GreenWiz.getWholesaleSABMIStockDataList(outletId));
                }
                if (GreenWiz.getWholesaleCompStockDto(outletId) != null) {
                    localSavedOutlet.setInsertWholesaleCompStockDto(GreenWiz.getWholesaleCompStockDto(outletId));
                }
                localSavedOutlet.setInsertPurchaseDataDto(GreenWiz.getInsertPurchaseDataDtolist(outletId));
                // The outlet image row is written only when a saved record exists, and before the
                // record is added to the list.
                GreenWiz.insertImageURIinTable(localSavedOutlet.getImageLocalUri(), localSavedOutlet.getOutletId(), "0", localSavedOutlet.getImageData(), localSavedOutlet.getImageName(), Config.IMAGE_TYPE_OUTLET, Config.OUTLET_TYPE_WHOLESALER);

            }
            if (localSavedOutlet != null)
                completedOutletList.add(localSavedOutlet);
            mInputData.setInsertWholesaleOutletDataMasterDto(completedOutletList);
        } catch (Exception e) {
            // Any exception, for example from a GreenWiz lookup, turns the whole result into null.
            mInputData = null;
        }
        return mInputData;

    }

    /**
     * This will prepare the submitted image confirmation JSON
     *
     * @param confirmImageList
     * @param mContext
     * @return
     */
    public static SubmitimageData createSubmitedImageConfirmationJson(ArrayList<ImageUri> confirmImageList, Context mContext) {
        // Many ImageUri rows are folded into one object: top-level outlet fields plus a list of
        // child images.
        SubmitimageData submitimageData = new SubmitimageData();
        ArrayList<ChildImage> childimageLists = new ArrayList<>();

        for (int index = 0; index < confirmImageList.size(); index++) {
            ImageUri imageUri = confirmImageList.get(index);
            // getOutletType must be non-null because equals is called on it. Every type other than
            // the retailer type goes to the wholesaler branch.
            if (imageUri.getOutletType().equals(Config.OUTLET_TYPE_RETAILER)) {
                // When no user ID is stored, this image adds nothing, and ImageSyncService is
                // stopped if AppUtils.isMyServiceRunning reports it running. The loop still goes
                // on over the remaining images.
                if (!TextUtils.isEmpty(SharedStorage.getUserID(mContext))) {

                    submitimageData.setUserID(SharedStorage.getUserID(mContext));
                    // An outlet-type image overwrites the top-level outlet id, directory, name and
                    // type, so when the list holds several outlet images the last one wins.
                    if (imageUri.getImageType().equals(Config.IMAGE_TYPE_OUTLET)) {

                        submitimageData.setUserID(SharedStorage.getUserID(mContext));
                        submitimageData.setOutletID(imageUri.getOutletId());
                        submitimageData.setOutletimageDirectory(imageUri.getImageDirectory());
                        submitimageData.setOutletImageName(imageUri.getImageName());
                        submitimageData.setOutletType(imageUri.getOutletType());
                    } else {
                        // Every non-outlet retailer image becomes a ChildImage carrying its
                        // directory, type, chiller id and name.
                        ChildImage childImage = new ChildImage();
                        childImage.setImageDirectory(imageUri.getImageDirectory());
                        childImage.setImageType(imageUri.getImageType());
                        childImage.setChillerID(imageUri.getChillerID());

                        childImage.setImageName(imageUri.getImageName());
                        childimageLists.add(childImage);
                    }
                } else {
                    //Stop image service when no user is stored
                    if (AppUtils.isMyServiceRunning(mContext))
                        mContext.stopService(new Intent(mContext, ImageSyncService.class));

                }
            } else {
                //Check for wholesaler
                if (!TextUtils.isEmpty(SharedStorage.getUserID(mContext))) {

                    submitimageData.setUserID(SharedStorage.getUserID(mContext));
                    // For wholesalers only the outlet image is used. Their other image types add
                    // nothing to the payload.
                    if (imageUri.getImageType().equals(Config.IMAGE_TYPE_OUTLET)) {

                        submitimageData.setUserID(SharedStorage.getUserID(mContext));
                        submitimageData.setOutletID(imageUri.getOutletId());
                        submitimageData.setOutletimageDirectory(imageUri.getImageDirectory());
                        submitimageData.setOutletImageName(imageUri.getImageName());
                        submitimageData.setOutletType(imageUri.getOutletType());
                    }
                } else {
                    //Stop image service when no user is stored
                    if (AppUtils.isMyServiceRunning(mContext))
                        mContext.stopService(new Intent(mContext, ImageSyncService.class));

                }
            }
        }


        // The child list is set even when it is empty. The user ID stays unset if no stored user
        // ID was found for any image.
        if (childimageLists != null) {
            submitimageData.setChildImage(childimageLists);
        }
        return submitimageData;
    }
}
