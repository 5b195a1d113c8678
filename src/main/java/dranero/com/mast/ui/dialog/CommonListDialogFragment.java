/*
 * Shows a list of items in a dialog and reports which row was picked. getInstance stores the
 * items, their ObjectType and the click listener in static fields before creating the fragment, so
 * every instance reads whatever the latest call stored. onAttach keeps the context that
 * onCreateView then uses to set up the RecyclerView and build a CommonDialogListAdapter. A row
 * click closes the dialog and forwards the position. onDestroy clears the static listener only
 * while it still belongs to this instance.
 */
package dranero.com.mast.ui.dialog;

import dranero.com.mast.R;
import dranero.com.mast.adapter.CommonDialogListAdapter;
import dranero.com.mast.interfaces.RecyclerviewClickListener;
import dranero.com.mast.types.ObjectType;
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

import java.util.ArrayList;

public class CommonListDialogFragment extends DialogFragment implements View.OnClickListener {


    private Context context;
    private static ArrayList<Object> items;
    /**
     * Static, so it outlives the fragment; the listener field below holds this instance's own copy
     * so it can tell whether the static one is still its own.
     */
    private static RecyclerviewClickListener itemClickListener;
    private static ObjectType objectType;
    private RecyclerviewClickListener listener;

    private MASTTextView titleText;
    private RecyclerView recyclerView;

    private CommonDialogListAdapter adapter;


    public CommonListDialogFragment() {

    }

    private void bindViews(View view) {

        titleText = (MASTTextView) view.findViewById(R.id.advocacy_viewbrands_TV);
        recyclerView = (RecyclerView) view.findViewById(R.id.data_list_RCLV);

        // context is the one kept in onAttach, which must run before onCreateView calls this.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
    }

    private void setupAdapter() {
        adapter = new CommonDialogListAdapter(context, items, objectType, new RecyclerviewClickListener() {
            @Override
            public void onClick(int position) {
                // Dismisses first, then forwards the position. If the static listener has been
                // cleared, the click only closes the dialog.
                getDialog().dismiss();
                if (itemClickListener != null) {
                    itemClickListener.onClick(position);
                }
            }
        });
        recyclerView.setAdapter(adapter);

    }

    private void setClickListeners() {

    }

    public static CommonListDialogFragment getInstance(Object object, ObjectType type, RecyclerviewClickListener listener) {
        // Unchecked cast: object must be an ArrayList, or a ClassCastException is thrown here.
        items = (ArrayList<Object>)object;
        objectType = type;
        itemClickListener = listener;
        CommonListDialogFragment f = new CommonListDialogFragment();
        f.listener = listener;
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
        // A later getInstance may have stored a different listener; comparing by identity leaves
        // that one in place.
        if (itemClickListener == listener) {
            itemClickListener = null;
        }
        listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Must run before the dialog gets its content, which the support DialogFragment sets from
        // the view this method returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.dialog_common_list, container, false);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        bindViews(view);
        setupAdapter();
        setClickListeners();

        return view;
    }
}
