package dranero.com.mast;

import dranero.com.mast.gateway.RestService;
import dranero.com.mast.gateway.ServiceCallBack;
import dranero.com.mast.gateway.ServiceGenerator;
import dranero.com.mast.gateway.SubmitJsonBuilder;
import dranero.com.mast.greenbot.GreenWIzDBOpenHelper;
import dranero.com.mast.model.attributes.DaoMaster;
import dranero.com.mast.model.attributes.DaoSession;
import dranero.com.mast.model.business.Registeddevice;
import dranero.com.mast.model.inputdatamodel.RegisteddeviceInpute;
import dranero.com.mast.util.LogbackUtils;
import dranero.com.mast.util.SharedStorage;

import android.content.Context;
import android.os.AsyncTask;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import io.fabric.sdk.android.Fabric;

import com.crashlytics.android.Crashlytics;
import com.fasterxml.jackson.core.JsonProcessingException;

import org.greenrobot.greendao.database.Database;

import retrofit2.Call;
import retrofit2.Response;

/**
 * MASTApplication is a singleton class to make MASTApplication globally accessible
 */
public class MASTApplication extends MultiDexApplication {
    public static final boolean ENCRYPTED = false;

    private DaoSession daoSession;

    private static MASTApplication instance;

    public static RestService serviceShorttime; // Service client created with a timeout of 300.

    public static RestService serviceShorttimeTwo; // Service client created with a timeout of 90.

    public static RestService servicetypeTwo; // Submit service client created with a timeout of 600.

    public static RestService servicetypeThree; // Submit service client created with a timeout of 300.

    public static RestService servicetypeFour; // Submit service client created with a timeout of 90.

    public static RestService serviceWithHeader; // Service client with header values.

    public static RestService serviceImageUpload; // Image upload service client created with a timeout of 600.

    // singleton pattern for the MASTApplication
    public static synchronized MASTApplication getInstance() {
        return instance;
    }

    /**
     * This overridden to call MultiDex.install(this);
     *
     * @param base
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install has to follow super.attachBaseContext because it needs the base
        // context, and it must run before onCreate so classes in secondary dex files can load.
        MultiDex.install(this);
    }


    /**
     * This method is for providing the access to daoSessions(It's like a session between objectgraphs implemented by greendao).
     *
     * @return
     */
    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * The system will create this MASTApplication object when your app is launching,
     * before any activity objects are instantiated.
     */

    @Override
    public void onCreate() {
        super.onCreate();

        // Set before the rest of onCreate so getInstance returns this object to anything the
        // following calls reach; before this line it returns null.
        instance = this;

        //Initializing Fabric crash reporting
        Fabric.with(this, new Crashlytics());

        //Initalizing logback
        LogbackUtils.configureLogbackDirectly(this);

        // the function initiating the database
        initDaoSession();

         // These static clients are built once per process and stay null until onCreate reaches
         // this point. The number passed in is the timeout noted on each field.
         serviceShorttime = ServiceGenerator.createService(RestService.class,300,getApplicationContext());
         serviceShorttimeTwo = ServiceGenerator.createService(RestService.class, 90,getApplicationContext());

        servicetypeTwo = ServiceGenerator.createServiceSubmit(RestService.class, 600, getApplicationContext());
        servicetypeThree = ServiceGenerator.createServiceSubmit(RestService.class, 300, getApplicationContext());
        servicetypeFour = ServiceGenerator.createServiceSubmit(RestService.class,90,getApplicationContext());
        serviceWithHeader = ServiceGenerator.createServiceHeader(RestService.class);
        serviceImageUpload = ServiceGenerator.createImageServiceSubmit(RestService.class, 600, getApplicationContext());

    }

    /**
     * This method is used for initiating the greendao session.
     */
    private void initDaoSession() {
        // Changing the file name "peyala-db" opens a different database file, so rows stored under
        // the old name would no longer be read.
        GreenWIzDBOpenHelper helper = new GreenWIzDBOpenHelper(this, "peyala-db", null);
        // The database is opened on the calling thread during onCreate, before any activity
        // starts.
        Database db = helper.getWritableDb();
        Log.v("Creating Dao session", "loop");
        daoSession = new DaoMaster(db).newSession();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();

        Log.v("Terminate running ", "application loop");
    }

    /**
     * Keeps retrying the device registration every second until the token is no longer marked "no".
     */
    public void upadateDeviceToken() {
          // Runs on THREAD_POOL_EXECUTOR so it does not queue behind serial AsyncTasks, and it
          // holds one pool thread until the loop ends.
          new AsyncTask() {
              @Override
              protected Object doInBackground(Object[] params) {
                  // The task sleeps one second before every check and exits only when the flag
                  // stops being "no".
                  while (true) {
                      try {
                          Thread.sleep(1000);
                          // The comparison ignores case, so "NO" also keeps the loop going.
                          if(SharedStorage.getDeviceTokenUpdated(getApplicationContext()).equalsIgnoreCase("no")){
                            try{
                              RegisteddeviceInpute registeddeviceInpute = SubmitJsonBuilder.createRegisterDeviceObject(getApplicationContext());
                              // registerDevice only enqueues the call. The flag stays "no" until a
                              // callback runs, so a new request can be enqueued on every pass
                              // while an earlier one is still pending.
                              registerDevice(registeddeviceInpute,getApplicationContext());
                          }catch (JsonProcessingException e){
                              e.printStackTrace();
                              // If the request body cannot be built, the flag stays "no" and the
                              // next pass tries again.
                              SharedStorage.setDeviceTokenUpdated(getApplicationContext(),"no");
                          }}else{
                              break;
                          }
                      } catch (InterruptedException e) {
                          // An interrupt does not end the task. The loop simply continues.
                          e.printStackTrace();
                      }
                  }
                  return null;
              }
          }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     *
     * @param registerdevice
     */
    private void registerDevice(RegisteddeviceInpute registerdevice,Context c){
        Call<Registeddevice> registereddeviceCall = null;

        try {
            // Uses the submit client built with a 600 timeout.
            registereddeviceCall = MASTApplication.servicetypeTwo.getRegisterDeviceData(registerdevice);
            registereddeviceCall.enqueue(new ServiceCallBack<Registeddevice>(new ServiceCallBack.OnSuccessListener<Registeddevice>() {

                @Override
                public void onSuccess(Response<Registeddevice> responseBody) {
                    Log.v("response", responseBody.toString());
                    responseBody.body();

                    Registeddevice registeddevice = responseBody.body();
                    // The device id is stored only when the response carries one. The flag is
                    // still set to "yes" either way, which ends the retry loop.
                    if (registeddevice != null && registeddevice.getData() != null) {
                        if (registeddevice.getData().getAddRegisterDevice() != null) {
                            SharedStorage.setDeviceId(getApplicationContext(), registeddevice.getData().getAddRegisterDevice());
                        }
                    }
                    SharedStorage.setDeviceTokenUpdated(getApplicationContext(), "yes");
                }

            }, new ServiceCallBack.OnErrorListener() {
                @Override
                public void onError(Throwable t) {
                    // Resetting the flag to "no" makes the loop in upadateDeviceToken send the
                    // registration again.
                    SharedStorage.setDeviceTokenUpdated(getApplicationContext(), "no");
                }
            }, true));

        } catch (Exception e) {
            e.printStackTrace();
            // A failure while creating or enqueuing the call is handled like a failed response, so
            // the loop retries.
            SharedStorage.setDeviceTokenUpdated(getApplicationContext(), "no");
        }
    }

}
