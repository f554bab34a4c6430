/*
 * Shows the fragment_test layout in a FragmentActivity and adds no behaviour of its own.
 */
package br.com.bratetra.physioq.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import br.com.bratetra.physioq.R;

public class About extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_test);
    }
}
