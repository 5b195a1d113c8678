/*
 * Declares the server's HTTP API as a Retrofit interface. Each method names an endpoint path
 * relative to the base URL of whichever Retrofit instance creates the proxy, and returns an
 * unexecuted Call that the caller runs with execute or enqueue. @Query arguments are appended to
 * the URL, @Body objects are serialized by the converter factory configured on that Retrofit
 * instance, and @Part values form a multipart request. Several endpoints identify the user through
 * a UserID query parameter, and a few paths are declared twice by overloads that differ only in
 * their body.
 */
package dranero.com.mast.gateway;

import dranero.com.mast.model.business.AddPromotionItem;
import dranero.com.mast.model.business.AddPromotionResponse;
import dranero.com.mast.model.business.AddVisibilityUnitRequest;
import dranero.com.mast.model.business.AddVisibilityUnitResponse;
import dranero.com.mast.model.business.AppDetails;
import dranero.com.mast.model.business.BreweryModel;
import dranero.com.mast.model.business.CRMIssueType;
import dranero.com.mast.model.business.CSRTrackerModel;
import dranero.com.mast.model.business.ComplaintEscalationNotification;
import dranero.com.mast.model.business.ComplaintEscalationNotificationResponse;
import dranero.com.mast.model.business.Eod;
import dranero.com.mast.model.business.GetCRMDetails;
import dranero.com.mast.model.business.GetMasterData;
import dranero.com.mast.model.business.GetOutletsByRoute;
import dranero.com.mast.model.business.GetPayeeDetailsResult;
import dranero.com.mast.model.business.GetRoutes;
import dranero.com.mast.model.business.GetTodaysMJPplan;
import dranero.com.mast.model.business.ImageSubmitConfirmationParent;
import dranero.com.mast.model.business.ImageUploadResponse;
import dranero.com.mast.model.business.InputAddChiller;
import dranero.com.mast.model.business.InputAddChillerData;
import dranero.com.mast.model.business.InsertCRMDetails;
import dranero.com.mast.model.business.InsertCRMReailsResponse;
import dranero.com.mast.model.business.InsertPayeeDetailsResult;
import dranero.com.mast.model.business.InsertRetailerValue;
import dranero.com.mast.model.business.LoginRequest;
import dranero.com.mast.model.business.LoginResponse;
import dranero.com.mast.model.business.MASTBaseData;
import dranero.com.mast.model.business.MasterUpdateInfoDataContainer;
import dranero.com.mast.model.business.OutletDates;
import dranero.com.mast.model.business.OutletDetailsList;
import dranero.com.mast.model.business.OutputAddChiller;
import dranero.com.mast.model.business.Registeddevice;
import dranero.com.mast.model.business.RetrieveHistory;
import dranero.com.mast.model.business.RetrieveHistoryRequest;
import dranero.com.mast.model.business.RetrieveHistoryResponse;
import dranero.com.mast.model.business.SendUnlockNotificationInput;
import dranero.com.mast.model.business.SendUnlockNotificationOutput;
import dranero.com.mast.model.business.UpdateCRMInput;
import dranero.com.mast.model.business.WholeSaleSubmitResponse;
import dranero.com.mast.model.inputdaomodel.InserWholesaleOutletData;
import dranero.com.mast.model.inputdaomodel.InsertMJPOutletDataRelease;
import dranero.com.mast.model.inputdaomodel.MasterUpdateInput;
import dranero.com.mast.model.inputdatamodel.EodResponse;
import dranero.com.mast.model.inputdatamodel.GetoutletDetails;
import dranero.com.mast.model.inputdatamodel.InsertPayeeDetails;
import dranero.com.mast.model.inputdatamodel.InsertRouteDeviation;
import dranero.com.mast.model.inputdatamodel.RegisteddeviceInpute;
import dranero.com.mast.model.inputdatamodel.SubmitimageData;
import dranero.com.mast.model.monthlydata.CalenderRequest;
import dranero.com.mast.model.monthlydata.GetMonthMJPplan;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface RestService {
    /**
     * Posts only the UserID query with no request body. The overload below posts the same path
     * with a MasterUpdateInput body, so the variant is chosen by whether update input is passed.
     */
    @POST("GetMasterData")
    Call<GetMasterData> GetMasterDataFromAPI(@Query("UserID") String userId);

    @POST("GetMasterData")
    Call<GetMasterData> GetMasterDataFromAPI(@Query("UserID") String userId, @Body MasterUpdateInput masterUpdateInput);

    @GET("GetWholesaleOutletDetails")
    Call<MasterUpdateInfoDataContainer> GetWholesaleOutletDetailsAPI(@Query("UserID") String userId);

    @GET("GetAvailableDatesForOutlet")
    Call<OutletDates> GetAvailableDatesForOutlet(@Query("OutletCode") String outletId, @Query("TypeOfOutlet") String typeOfOutlet);

    @GET("GetOutletsByRoute")
    Call<GetOutletsByRoute> GetOutletsByRoute(@Query("RouteId") String routeId, @Query("UserID") String userId);

    @GET("GetPayeeDetails")
    Call<GetPayeeDetailsResult> GetPayeeDetailsFromApi(@Query("OutletId") String OutletId, @Query("OutletType") String OutletType);

    @GET("GetTodaysMJPplan")
    Call<GetTodaysMJPplan> GetTodaysMJPDataFromAPI(@Query("UserID") String userId);

    @GET("GetRoutes")
    Call<GetRoutes> GetRoutesAPI(@Query("UserID") String userId);

    @Headers("Content-Type: multipart/form-data")
    @POST("GetOutletDetails")
    Call<OutletDetailsList> getOutletDetailsList(@Query("UserID") String userId, @Body GetoutletDetails input);

    @POST("GetCalendarData")
    Call<GetMonthMJPplan> getMonthCalenderData(@Body CalenderRequest request);

    @GET("GetCRMDetails")
    Call<GetCRMDetails> getCRMDetails(@Query("OutletCode") String outletCode);

    @GET("GetCRMIssueType")
    Call<CRMIssueType> getCRMIssueTypeList(@Query("UserID") String userId);

    /**
     * Insert and close share InsertCRMReailsResponse as their result type, so one response model
     * has to cover both outcomes.
     */
    @POST("InsertCRMReailsDetails")
    Call<InsertCRMReailsResponse> insertCRMDetailsDetails(@Body InsertCRMDetails details);

    @POST("UpdateCRMCloseComplaints")
    Call<InsertCRMReailsResponse> updateCRMDetailsDetails(@Body UpdateCRMInput updateCRMInput);

    @Multipart
    @POST("UploadOutletImages")
    Call<ImageUploadResponse> uploadFile(@Part("imagePath") RequestBody name,
                                         @Part MultipartBody.Part file);

    /**
     * This POST variant takes its criteria in a request body and returns RetrieveHistory.
     * GetRetriveHistory further down sends outlet code, type and outlet type as query parameters
     * and returns RetrieveHistoryResponse.
     */
    @POST("RetrieveHistory_V2")
    Call<RetrieveHistory> GetMultipleRetriveHistory(@Body RetrieveHistoryRequest details);


    /**
     * Credentials travel only in the LoginRequest body. Any extra headers come from the OkHttp
     * client that the Retrofit instance was built with.
     */
    @POST("UserLogin")
    Call<LoginResponse> UserLogin(@Body LoginRequest loginRequest);

    @POST("EOD")
    Call<Eod> EOD(@Body EodResponse eodResponse);

    @POST("InserWholesaleOutletData")
    Call<WholeSaleSubmitResponse> inserWholesaleOutletData(@Body InserWholesaleOutletData data);

    @POST("InsertPayeeDetails")
    Call<InsertPayeeDetailsResult> InsertPayeeDetailsToApi(@Body InsertPayeeDetails details);

    @POST("AddVisibilityUnit")
    Call<AddVisibilityUnitResponse> AddVisibilityUnit(@Body AddVisibilityUnitRequest addVisibilityUnitRequest);

    @POST("AddPromotionItem")
    Call<AddPromotionResponse> AddPromotionItem(@Body AddPromotionItem addPromotionItem);

    @GET("GetCSRList")
    Call<CSRTrackerModel> GetCSRTrackerListFromAPI(@Query("UserID") String UserID);

    @GET("IsUpdateRequired")
    Call<AppDetails> GetAppDetails();

    @POST("UpdateOutletImageData")
    Call<ImageSubmitConfirmationParent> confirmationSubmittedImage(@Body SubmitimageData data);

    /**
     * Has the same declared-multipart-header, converter-body combination as getOutletDetailsList.
     */
    @Headers("Content-Type: multipart/form-data")
    @POST("InsertDeviation")
    Call<MASTBaseData> insertDeviation(@Body InsertRouteDeviation deviation);
    @POST("InsertDeviation")
    Call<MASTBaseData> insertDeviation(@Body String body);


    /**
     * Combines a UserID query, a declared multipart Content-Type and a converter-serialized
     * InsertMJPOutletDataRelease body.
     */
    @Headers("Content-Type: multipart/form-data")
    @POST("InsertMJPOutletDataRelease2")
    Call<InsertRetailerValue> getInsertMJPOutletData(@Query("UserID") String userId, @Body InsertMJPOutletDataRelease releaseInput);

    @POST("SendComplaintEscalationNotification")
    Call<ComplaintEscalationNotificationResponse> getComplaintEscalationNotificationData(@Body ComplaintEscalationNotification complaintEscalationNotification);

    @POST("AddRegisterDevice")
    Call<Registeddevice> getRegisterDeviceData(@Body RegisteddeviceInpute registeddeviceInpute);

    /**
     * The three query names are sent exactly as written, including the TypeOfOutlet casing that
     * GetAvailableDatesForOutlet also uses.
     */
    @GET("RetriveHistory")
    Call<RetrieveHistoryResponse> GetRetriveHistory(@Query("OutletCode")String outletId, @Query("Type")String type, @Query("TypeOfOutlet") String typeOfOutlet);

    @POST("SendUnlockNotification")
    Call<SendUnlockNotificationOutput> getUnlockNotificationData(@Body SendUnlockNotificationInput sendUnlockNotificationInput);

    /**
     * Both chiller endpoints return OutputAddChiller. This one sends a single InputAddChiller,
     * while SendMultipleChillerRequest posts an InputAddChillerData to a separate path.
     */
    @POST("SendChillerMail")
    Call<OutputAddChiller> sendChillerMail(@Query("UserID") String userId, @Body InputAddChiller inputAddChiller);

    @POST("SendMultipleChillerRequest")
    Call<OutputAddChiller> SendMultipleChillerRequest(@Query("UserID") String userId, @Body InputAddChillerData inputAddChillerData);

    @GET("GetBreweryDetail")
    Call<BreweryModel> getBreweryList(@Query("UserID") String userId);

}
