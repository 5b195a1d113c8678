/*
 * Collects a new payee's name, account number, bank, branch, IFSC code, disbursement mode and an
 * optional captured image for one outlet, checks the text fields, and posts them to a remote
 * service. The outlet comes in through the static getInstance and sits in a static field.
 * collectAndSubmitPayee reads the outlet id and type from that field, and onResume leaves for the
 * dashboard when it is null. Clicks go through onClick: the add button runs isInputValid, then
 * collectAndSubmitPayee, then submitPayee, which shows the host's loader, enqueues a Retrofit call
 * and goes back on success. setImageURI stores the image path and attachment string that the
 * request carries.
 */
package dranero.com.mast.ui.fragment;

import dranero.com.mast.MASTApplication;
import dranero.com.mast.R;
import dranero.com.mast.conf.Config;
import dranero.com.mast.gateway.ServiceCallBack;
import dranero.com.mast.interfaces.RecyclerviewClickListener;
import dranero.com.mast.model.business.InsertPayeeDetailsResult;
import dranero.com.mast.model.inputdatamodel.InsertPayeeDetails;
import dranero.com.mast.model.inputdatamodel.PayeeOutletDetail;
import dranero.com.mast.model.localObject.CaptureImage;
import dranero.com.mast.types.ObjectType;
import dranero.com.mast.ui.activity.BaseActivity;
import dranero.com.mast.ui.dialog.CommonListDialogFragment;
import dranero.com.mast.ui.widgets.MASTEdittext;
import dranero.com.mast.ui.widgets.MASTTextView;
import dranero.com.mast.util.DummyDataUtils;
import dranero.com.mast.util.IOUtil;
import dranero.com.mast.util.ImageUtils;
import dranero.com.mast.util.PermissionHelper;
import dranero.com.mast.util.SharedStorage;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.FragmentManager;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Response;

public class NewPayeeFragment extends BaseFragment implements View.OnClickListener {

    static String[] CAMERA_PERMISSIONS = {
            android.Manifest.permission.CAMERA
    };
    private CommonListDialogFragment commonListDialog;
    private Context context;
    private Activity activity;
    private MASTTextView addPayeeText;
    private MASTTextView captureImageText;
    private MASTTextView imageNameText;
    private MASTTextView disbursementModeText;
    /**
     * Static, so every instance shares it and it holds whatever the last getInstance call stored.
     * An instance built without getInstance sees that older value, or null, which onResume turns
     * into a return to the dashboard.
     */
    private static PayeeOutletDetail selectedOutlet;


    /**
     * Stays empty until setImageURI sets it. With an empty path, substring(lastIndexOf("/")+1) is
     * substring(0), so the request's file name is also empty.
     */
    private String imagePath = "";
    private String attachmentString = "";


    private MASTEdittext payeeNameEdit;
    private MASTEdittext accountNumberEdit;
    private MASTEdittext bankNameEdit;
    private MASTEdittext branchNameEdit;
    private MASTEdittext ifscCodeEdit;
    private Call<InsertPayeeDetailsResult> insertPayeeCall;

    private String forbiddenChars = "~#^|$%&*!@-";

    /**
     * Returning "" drops the inserted text, and returning null keeps it unchanged, as the
     * InputFilter contract defines.
     */
    private InputFilter forbiddenCharFilter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // contains tests whether the whole inserted text appears inside forbiddenChars. It
            // does not test each character. Typing "#" gives "#", which is found, so it is
            // blocked. Pasting "a#" is not found, so it passes. Deletions pass an empty source,
            // which is always contained, and the returned "" keeps the deletion as it is.
            if (source != null && forbiddenChars.contains(("" + source))) {
                return "";
            }
            return null;
        }
    };

    /**
     * Checks the fields in screen order and stops at the first one that is empty after trimming.
     * It shows one message naming that field. The disbursement mode and the image are not checked,
     * so the request can carry empty values for them.
     */
    private boolean isInputValid() {
        if (TextUtils.isEmpty(payeeNameEdit.getText().toString().trim())) {
            ((BaseActivity)context).showMessage(getString(R.string.enter_valid)+" "+getString(R.string.payee_name));
            return false;
        }else if (TextUtils.isEmpty(accountNumberEdit.getText().toString().trim())) {
            ((BaseActivity)context).showMessage(getString(R.string.enter_valid)+" "+getString(R.string.account_number));
            return false;
        }else if (TextUtils.isEmpty(bankNameEdit.getText().toString().trim())) {
            ((BaseActivity)context).showMessage(getString(R.string.enter_valid)+" "+getString(R.string.bank_name));
            return false;
        }else if (TextUtils.isEmpty(branchNameEdit.getText().toString().trim())) {
            ((BaseActivity)context).showMessage(getString(R.string.enter_valid)+" "+getString(R.string.branch_name));
            return false;
        }else if (TextUtils.isEmpty(ifscCodeEdit.getText().toString().trim())) {
            ((BaseActivity)context).showMessage(getString(R.string.enter_valid)+" "+getString(R.string.ifsc_code));
            return false;
        }
        return true;
    }

    /**
     * Must run after bindViews, because the three views are null until bindViews looks them up.
     */
    private void setClickListeners() {
        captureImageText.setOnClickListener(this);
        disbursementModeText.setOnClickListener(this);
        addPayeeText.setOnClickListener(this);
    }

    /**
     * When offline it only shows a message and makes no request. Otherwise it shows the host's
     * loader, which is hidden again only by the success or error callback.
     */
    private void submitPayee(InsertPayeeDetails details) {

        // check network
        if (!IOUtil.getInstance().isNetworkConnected(context)) {
            ((BaseActivity) context).showMessage(getString(R.string.alert_no_internet));
        } else {

            // show loading
            if (((BaseActivity) getActivity()).loader_RL != null)
                ((BaseActivity) getActivity()).loader_RL.setVisibility(View.VISIBLE);
            try {
                // Kept in a field so onDestroy can cancel a request that is still running.
                insertPayeeCall = MASTApplication.serviceShorttimeTwo.InsertPayeeDetailsToApi(details);
                insertPayeeCall.enqueue(new ServiceCallBack<>(new ServiceCallBack.OnSuccessListener() {
                    @Override
                    public void onSuccess(Response response) {
                        // On success it hides the loader, confirms, and leaves the screen through
                        // the host's back handling. getActivity() is null once the fragment is
                        // detached, and any exception from that is caught and printed.
                        try {
                            // remove loading
                            if (((BaseActivity) getActivity()).loader_RL != null)
                                ((BaseActivity) getActivity()).loader_RL.setVisibility(View.GONE);
                            ((BaseActivity)getActivity()).showMessage(context.getString(R.string.added_successfully));
                            activity.onBackPressed();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new ServiceCallBack.OnErrorListener() {
                    @Override
                    public void onError(Throwable e) {
                        // Errors only hide the loader; nothing is shown to the user.
                        try {
                            if (((BaseActivity) getActivity()).loader_RL != null)
                                ((BaseActivity) getActivity()).loader_RL.setVisibility(View.GONE);
                            }catch(Exception e2){e2.printStackTrace();}
                        }
                }

            ));
         }catch(Exception e){e.printStackTrace();}
        }
    }

    /**
     * Looks up every view from the inflated layout; onCreateView calls it before
     * setClickListeners. setFilters replaces any filters the layout declared, and the
     * forbidden-character filter goes on the name, bank, branch and IFSC fields but not on the
     * account number.
     */
    private void bindViews(View view) {


        addPayeeText = (MASTTextView) view.findViewById(R.id.add_payee_TV);
        captureImageText = (MASTTextView) view.findViewById(R.id.outlet_sum_capture_image_tv);
        imageNameText = (MASTTextView) view.findViewById(R.id.outlet_sum_image_name_tv);

        payeeNameEdit = (MASTEdittext) view.findViewById(R.id.new_payee_name_TV);
        payeeNameEdit.setFilters(new InputFilter[]{forbiddenCharFilter});

        accountNumberEdit=(MASTEdittext) view.findViewById(R.id.new_payee_acnumber_TV);

        bankNameEdit=(MASTEdittext) view.findViewById(R.id.new_payee_bankname_TV);
        bankNameEdit.setFilters(new InputFilter[]{forbiddenCharFilter});

        branchNameEdit=(MASTEdittext) view.findViewById(R.id.new_payee_brnch_name_TV);
        branchNameEdit.setFilters(new InputFilter[]{forbiddenCharFilter});

        ifscCodeEdit=(MASTEdittext) view.findViewById(R.id.new_payee_ifsc_TV);
        ifscCodeEdit.setFilters(new InputFilter[]{forbiddenCharFilter});

        disbursementModeText = (MASTTextView) view.findViewById(R.id.new_payee_disbursement_mode_TV);

    }

    private void showDisbursementModeDialog(final ArrayList<String> items) {

        // Opens a dialog only when none exists or the last one is not visible, so repeated taps do
        // not stack copies.
        if (commonListDialog == null || !commonListDialog.isVisible()) {
            try {

                FragmentManager fm = getActivity().getSupportFragmentManager();

                commonListDialog = CommonListDialogFragment.getInstance(items, ObjectType.None, new RecyclerviewClickListener() {
                    @Override
                    public void onClick(int position) {
                          // The chosen string becomes the disbursement mode text that
                          // collectAndSubmitPayee later sends.
                          disbursementModeText.setText(items.get(position));
                    }
                });

                commonListDialog.show(fm, "CommonListDialogFragment");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

     /**
      * The payee name fills both the account holder name and the payee name. The owner, active,
      * default, category and client-path fields go out as empty strings. The stored user ID and
      * the outlet id must be decimal integer strings, and selectedOutlet must be set. Otherwise
      * parseInt or the field access throws here, outside any try block.
      */
     private void collectAndSubmitPayee() {

         InsertPayeeDetails details=new InsertPayeeDetails();
         details.setAccountHolderName(payeeNameEdit.getText().toString().trim());
         details.setPayeeName(payeeNameEdit.getText().toString().trim());
         details.setAccountNo(accountNumberEdit.getText().toString().trim());
         details.setDisbursementMode(disbursementModeText.getText().toString().trim());
         details.setBankName(bankNameEdit.getText().toString().trim());
         details.setBranch(branchNameEdit.getText().toString().trim());
         details.setIFSCCode(ifscCodeEdit.getText().toString().trim());
         details.setIsOwner("");
         details.setActiveFlag("");
         details.setIsCartelDefault("");
         // Sends only the text after the last slash. For example, "/storage/pics/a1.jpg" gives
         // "a1.jpg", and a path with no slash is sent whole.
         details.setFileName(imagePath.substring(imagePath.lastIndexOf("/")+1));
         details.setAttachementFileString(attachmentString);
         details.setCatagory("");
         details.setFileClientPath("");
         details.setCreatedBy(Integer.parseInt(SharedStorage.getUserID(context)));
         details.setOutletId(Integer.parseInt(selectedOutlet.getOutletId()));
         details.setOutletType(selectedOutlet.getOutletType());

         // call Api
        submitPayee(details);

    }


    /**
     * A null object stores null. An object of another type throws ClassCastException, which is
     * caught, so the previous outlet stays in place.
     */
    public static NewPayeeFragment getInstance(Object object) {
        NewPayeeFragment fragment = new NewPayeeFragment();
        try {
            selectedOutlet = (PayeeOutletDetail) object;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be a BaseActivity; any other host makes this cast throw while the fragment
        // is attaching.
        activity= (BaseActivity) this.context;
    }

    @Override
    public void onClick(View v) {
       switch (v.getId()) {

           case R.id.add_payee_TV:
               if(isInputValid())
                collectAndSubmitPayee();
               break;


           case R.id.new_payee_disbursement_mode_TV:
               showDisbursementModeDialog(DummyDataUtils.getDisbursementMethodDummy());
               break;

           case R.id.outlet_sum_capture_image_tv:
               // The camera starts only when both permission helpers return true.
               if (PermissionHelper.checkStoragePermission(activity, 0) && PermissionHelper.checkCameraPermission(activity)) {
                   try {
                       final CaptureImage captureImage= ImageUtils.getCaptureImageIntent(activity);
                       // The Handler is created on the UI thread, so after 600 ms the launch runs
                       // on the main looper. The capture URI goes into the shared Config.URIIntent
                       // field just before launch.
                       Handler cameraStartHandler = new Handler();
                       cameraStartHandler.postDelayed(new Runnable() {
                           @Override
                           public void run() {
                               Config.URIIntent = captureImage.getCaptureImageURI();
                               // Started on the activity, not the fragment, so Android sends the
                               // result to the activity's onActivityResult.
                               activity.startActivityForResult(captureImage.getCaptureImageIntent(),Config.ACTIVITY_RESULT_CAMERA);
                           }
                       }, 600);
                   } catch (Exception e) {
                       e.printStackTrace();
                   }
               }
               break;

       }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_payee, container, false);

        bindViews(view);

        setClickListeners();
        return view;
    }

    /**
     * Cancelling the stored call keeps a pending request from running past the fragment's
     * lifetime.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // cancel call if running
        if (insertPayeeCall!=null)
            insertPayeeCall.cancel();
    }

    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions,
                grantResults);
        // For the camera request code with the first permission granted, it makes a new MediaStore
        // image entry titled with a random UUID. It then asks the camera app to write into that
        // entry and launches it after the same 600 ms delay. Other request codes go to the
        // superclass.
        if (requestCode == PermissionHelper.TAG_CAMERA_RESULTCODE) {
            Log.i("TAG", "Received response for contact permissions request.");

            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                try {

                    String title = UUID.randomUUID().toString();
                    final Uri imageUri;

                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.TITLE, title);
                    imageUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                    final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

                    Handler cameraStartHandler = new Handler();
                    cameraStartHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Config.URIIntent = imageUri;
                            ((Activity) context).startActivityForResult(intent, Config.ACTIVITY_RESULT_CAMERA);
                        }
                    }, 600);

                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else {
                Log.i("TAG", "Contacts permissions were NOT granted.");
            }

        } else {
            super.onRequestPermissionsResult(requestCode, permissions,
                    grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without an outlet the form cannot be submitted, so the user goes back to the dashboard.
        if(selectedOutlet == null){
            ((BaseActivity)getActivity()).launchDashBoard();
        }
    }

    /**
     * An empty URI string changes nothing. On API 24 and up the URI text goes through
     * ImageUtils.replacefilepath, and below that it is used as is. The label shows the part after
     * the last slash. An empty attachmentString keeps the one stored before.
     */
    public void setImageURI(Uri imageURI ,String attachmentString){

        if(!imageURI.toString().equals("")) {

            if (Build.VERSION.SDK_INT >= 24)
                imagePath = ImageUtils.replacefilepath(imageURI.toString());
            else imagePath=imageURI.toString();

            imageNameText.setText(imagePath.substring(imagePath.lastIndexOf("/")+1));
           if(!TextUtils.isEmpty(attachmentString))
               this.attachmentString=attachmentString;
        }
    }
}
