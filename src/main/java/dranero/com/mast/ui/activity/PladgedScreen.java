package dranero.com.mast.ui.activity;

import dranero.com.mast.R;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

/**
 * First screen after successfull login , asking for commitment by enabling the check box
 */

public class PladgedScreen extends AppCompatActivity {

    /**
     * Shown after login. Moving on requires tapping the checkbox image; nothing else on this
     * screen opens BaseActivity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pladged_screen);
        setupTermsCheckbox();
    }

    /**
     * Setup the click listner to check box for terms and conditions
     */
    private void setupTermsCheckbox() {
        // A tap marks the image as selected, opens BaseActivity and finishes this screen, so Back
        // does not return here.
        ImageView termsCheckbox = (ImageView) findViewById(R.id.chkTC);
        termsCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ImageView) view).setImageResource(R.drawable.ic_add_deviation_checkbox_select);
                startActivity(new Intent(PladgedScreen.this, BaseActivity.class));
                finish();
            } // end onClick
        }); // end OnClickListener
    }
}
