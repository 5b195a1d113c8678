/*
 * Shows the pledge layout inside a plain AlertDialog with no buttons; newInstance attaches an
 * empty argument bundle.
 */
package dranero.com.mast.ui.dialog;

import dranero.com.mast.R;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;

public class PledgeScreen extends DialogFragment {

    private AlertDialog dialog;

    public static PledgeScreen newInstance() {
        Bundle args = new Bundle();
        PledgeScreen fragment = new PledgeScreen();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.pladge_layout, null);

        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setView(view);
        dialog = alert.create();
        return dialog;
    }

}
