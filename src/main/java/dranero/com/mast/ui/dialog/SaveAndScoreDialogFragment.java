/*
 * Lists SKUs in a dialog under an SKU name title, with back and OK buttons. getInstance stores the
 * list, the name, the row listener and the OK callback in static fields. Each instance also keeps
 * its own copy of the OK callback so onDestroy can tell whether the statics still belong to it.
 * onCreateView binds the views, builds a SaveAndScoreListAdapter and wires the buttons. Row clicks
 * are forwarded without closing the dialog, OK calls the callback and then dismisses, and back
 * only dismisses.
 */
package dranero.com.mast.ui.dialog;

import dranero.com.mast.R;
import dranero.com.mast.adapter.SaveAndScoreListAdapter;
import dranero.com.mast.interfaces.DialogOkCallback;
import dranero.com.mast.interfaces.RecyclerviewClickListener;
import dranero.com.mast.model.inputdaomodel.SKU;
import dranero.com.mast.ui.widgets.MASTTextView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.List;

public class SaveAndScoreDialogFragment extends DialogFragment implements View.OnClickListener {


    private Context context;
    private static List<SKU> skus;
    private static RecyclerviewClickListener itemClickListener;
    private static DialogOkCallback okCallback;
    private static String skuName;
    /**
     * The identity of this copy is the ownership mark that onDestroy checks.
     */
    private DialogOkCallback ownOkCallback;

    private MASTTextView backText;
    private MASTTextView okText;
    private MASTTextView skuNameText;
    private RecyclerView recyclerView;

    private SaveAndScoreListAdapter adapter;


    public SaveAndScoreDialogFragment() {

    }

    private void setClickListeners() {

        backText.setOnClickListener(this);
        okText.setOnClickListener(this);
    }

    private void bindViews(View view) {

        backText = (MASTTextView) view.findViewById(R.id.save_and_score_back_TV);
        okText = (MASTTextView) view.findViewById(R.id.save_and_score_ok_TV);
        skuNameText = (MASTTextView) view.findViewById(R.id.skuNameTv);
        recyclerView = (RecyclerView) view.findViewById(R.id.save_and_score_RCLV);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        // Read from the static field, so the title is the name from the latest getInstance call.
        skuNameText.setText(skuName);
    }

    private void setupAdapter() {
        adapter = new SaveAndScoreListAdapter(context, skus, new RecyclerviewClickListener() {
            @Override
            public void onClick(int position) {
                // The dialog stays open on row clicks, unlike on OK and back.
                if (itemClickListener != null)
                    itemClickListener.onClick(position);
            }
        });
        recyclerView.setAdapter(adapter);

    }

    public static SaveAndScoreDialogFragment getInstance(String skuN, List<SKU> list, RecyclerviewClickListener listener, DialogOkCallback dialogOkCallback) {
        skus = list;
        itemClickListener = listener;
        okCallback = dialogOkCallback;
        skuName = skuN;
        SaveAndScoreDialogFragment f = new SaveAndScoreDialogFragment();
        f.ownOkCallback = dialogOkCallback;
        return f;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save_and_score_back_TV:
                getDialog().dismiss();
                break;
            case R.id.save_and_score_ok_TV:
                // The callback runs first, then the dialog dismisses; with a null static callback,
                // OK just closes.
                if (okCallback != null)
                    okCallback.onOkClick();
                getDialog().dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The statics would keep the calling screen alive; a later getInstance has set its own.
        if (okCallback == ownOkCallback) {
            okCallback = null;
            itemClickListener = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Must run before the dialog gets its content, which the support DialogFragment sets from
        // the view returned here.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.dialog_save_and_score, container, false);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        bindViews(view);
        setupAdapter();
        setClickListeners();

        return view;
    }
}
