/*
 * Scores a twelve-question form answered through spinners and opens ResultadoTso once every
 * question has an answer. onCreate binds all twelve spinners to one shared adapter, wires the OK
 * button, then calls initView, which fills the views that the menu handler recolors. A click runs
 * resultado only when no spinner is still at position 0. resultado turns the count of position-1
 * answers into a whole 0–100 percentage, keeps it in the static tv field and starts ResultadoTso
 * with three extras copied from the incoming intent.
 */
package br.com.bratetra.physioq.activities.shoulder;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.bratetra.physioq.R;

public class Tso extends AppCompatActivity {
    /**
     * Static, so it holds the spinners of the most recent Tso instance; index u holds the spinner
     * with id sp(u+1)_tso.
     */
    public static Spinner[] sp = new Spinner[12];
    ArrayAdapter<CharSequence> adapter;
    Button btok;
    /**
     * Filled by resultado with each spinner's selected position, in the same order as sp.
     */
    int p[] = new int[12];
    public static TextView tv;
    /**
     * Holds the count of position-1 answers, then the percentage computed from it.
     */
    double total = 0;
    double nao;

    private TextView enuma, txtp1, txtp2, txtp3, txtp4, txtp5, txtp6,
            txtp7, txtp8, txtp9, txtp10, txtp11, txtp12;

    private ScrollView scrollView;
    private Toolbar mToolbar;

    /**
     * True means the next press of the settings item switches to a white background with black
     * text.
     */
    boolean corfundo;
    TextView tv1, tv2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tso);
        // Starts as true, so the first toggle gives a white background with black text.
        corfundo = true;

        setupToolbar();

        // One adapter instance serves all twelve spinners, so they all offer the same entries in
        // the same order.
        adapter = ArrayAdapter.createFromResource(this, R.array.sim_nao, R.layout.simple_spinner_item);

        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        sp[0] = (Spinner) findViewById(R.id.sp1_tso);
        sp[0].setAdapter(adapter);

        sp[1] = (Spinner) findViewById(R.id.sp2_tso);
        sp[1].setAdapter(adapter);

        sp[2] = (Spinner) findViewById(R.id.sp3_tso);
        sp[2].setAdapter(adapter);

        sp[3] = (Spinner) findViewById(R.id.sp4_tso);
        sp[3].setAdapter(adapter);

        sp[4] = (Spinner) findViewById(R.id.sp5_tso);
        sp[4].setAdapter(adapter);

        sp[5] = (Spinner) findViewById(R.id.sp6_tso);
        sp[5].setAdapter(adapter);

        sp[6] = (Spinner) findViewById(R.id.sp7_tso);
        sp[6].setAdapter(adapter);

        sp[7] = (Spinner) findViewById(R.id.sp8_tso);
        sp[7].setAdapter(adapter);

        sp[8] = (Spinner) findViewById(R.id.sp9_tso);
        sp[8].setAdapter(adapter);

        sp[9] = (Spinner) findViewById(R.id.sp10_tso);
        sp[9].setAdapter(adapter);

        sp[10] = (Spinner) findViewById(R.id.sp11_tso);
        sp[10].setAdapter(adapter);

        sp[11] = (Spinner) findViewById(R.id.sp12_tso);
        sp[11].setAdapter(adapter);

        btok = (Button) findViewById(R.id.btok);

        btok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Both branches end in break, so the body runs once per click and the check covers
                // all twelve spinners at once.
                for (int u = 0; u < 12; u++) {
                    // Position 0 counts as unanswered; a single spinner left there blocks scoring.
                    if (sp[0].getSelectedItemPosition() == 0 || sp[1].getSelectedItemPosition() == 0 ||
                            sp[2].getSelectedItemPosition() == 0 || sp[3].getSelectedItemPosition() == 0 ||
                            sp[4].getSelectedItemPosition() == 0 || sp[5].getSelectedItemPosition() == 0 ||
                            sp[6].getSelectedItemPosition() == 0 || sp[7].getSelectedItemPosition() == 0 ||
                            sp[8].getSelectedItemPosition() == 0 || sp[9].getSelectedItemPosition() == 0 ||
                            sp[10].getSelectedItemPosition() == 0 || sp[11].getSelectedItemPosition() == 0) {

                        AlertDialog.Builder mensagem = new AlertDialog.Builder(Tso.this);
                        mensagem.setTitle(getResources().getString(R.string.atention));
                        mensagem.setMessage(getResources().getString(R.string.responda));
                        mensagem.setNeutralButton("OK", null);
                        mensagem.show();
                        break;
                    } else {
                        resultado();
                        break;
                    }
                }
            }
        });

        // Runs after the listener is set; onOptionsItemSelected uses the fields it fills, so the
        // toggle needs this call to have run first.
        initView();

    }

    /**
     * Counts the spinners at position 1 and scales that count to a percentage; any other position
     * adds nothing to the score.
     */
    public void resultado(){

        // Both totals are reset so that pressing OK again recomputes from scratch instead of
        // adding to the previous result.
        nao = 0;
        total = 0;
        for (int u = 0; u < 12; u++) {
            p[u] = sp[u].getSelectedItemPosition();
            // A position-2 answer adds 0 to nao and leaves total unchanged, so only position-1
            // answers raise the score.
            if (p[u] == 2) {
                nao += 0.d;
            } else if (p[u] == 1) {
                total += p[u];
            }
        }
        // Converts the count to a percentage, e.g. 9 answers at position 1 give 9 / 12 = 0.75,
        // then 75.0.
        total = (total / 12) * 100;
        // The cast truncates, e.g. 7 answers give 58.33, which becomes 58.
        int rtotal = (int) total;
        // The score goes into a new TextView held in the static tv field; the intent below carries
        // only the three forwarded extras.
        tv = new TextView(this);
        tv.setText(String.valueOf(rtotal));

        // If the incoming intent lacks these extras, isOutcome becomes false and the two strings
        // become null, and those values are passed on.
        boolean isOutcome = getIntent().getBooleanExtra("isOutcome", false);
        String nome_oc = getIntent().getStringExtra("nome_oc");
        String data_oc = getIntent().getStringExtra("data_oc");

        Intent intent = new Intent(this, ResultadoTso.class);
        intent.putExtra("isOutcome", isOutcome);
        intent.putExtra("nome_oc", nome_oc);
        intent.putExtra("data_oc", data_oc);
        startActivity(intent);

    }

    /**
     * Must run after setContentView, because it looks up tool_bar in the inflated layout before
     * installing it as the action bar.
     */
    public void setupToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.tool_bar);
        mToolbar.setTitle(R.string.titulo_tso);
        mToolbar.setTitleTextColor(this.getResources().getColor(R.color.black));
        setSupportActionBar(mToolbar);
        mToolbar.setOverflowIcon(ContextCompat.getDrawable(this, R.drawable.edit_menu_color));
    }

    /**
     * Swaps the background and text colors of the question labels on each press of the settings
     * item, using corfundo to choose the direction.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            if(corfundo)
            {
                scrollView.setBackgroundColor (Color.WHITE);
                enuma.setTextColor(Color.BLACK);
                txtp1.setTextColor(Color.BLACK);
                txtp2.setTextColor(Color.BLACK);
                txtp3.setTextColor(Color.BLACK);
                txtp4.setTextColor(Color.BLACK);
                txtp5.setTextColor(Color.BLACK);
                txtp6.setTextColor(Color.BLACK);
                txtp7.setTextColor(Color.BLACK);
                txtp8.setTextColor(Color.BLACK);
                txtp9.setTextColor(Color.BLACK);
                txtp10.setTextColor(Color.BLACK);
                txtp11.setTextColor(Color.BLACK);
                txtp12.setTextColor(Color.BLACK);
                corfundo=false;
            }
            else
            {
                scrollView.setBackgroundColor (Color.BLACK);
                enuma.setTextColor(Color.WHITE);
                txtp1.setTextColor(Color.WHITE);
                txtp2.setTextColor(Color.WHITE);
                txtp3.setTextColor(Color.WHITE);
                txtp4.setTextColor(Color.WHITE);
                txtp5.setTextColor(Color.WHITE);
                txtp6.setTextColor(Color.WHITE);
                txtp7.setTextColor(Color.WHITE);
                txtp8.setTextColor(Color.WHITE);
                txtp9.setTextColor(Color.WHITE);
                txtp10.setTextColor(Color.WHITE);
                txtp11.setTextColor(Color.WHITE);
                txtp12.setTextColor(Color.WHITE);
                corfundo=true;
            }
        }
        // Returns true for every item, including ids other than action_settings.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_visa, menu);
        return true;
    }

    /**
     * Looks up the scroll container and the thirteen labels that the color toggle changes.
     */
    private void initView() {
        scrollView = (ScrollView)findViewById(R.id.scrollView);
        enuma = (TextView)findViewById(R.id.enuma);
        txtp1 = (TextView)findViewById(R.id.txtp1);
        txtp2 = (TextView)findViewById(R.id.txtp2);
        txtp3 = (TextView)findViewById(R.id.txtp3);
        txtp4 = (TextView)findViewById(R.id.txtp4);
        txtp5 = (TextView)findViewById(R.id.txtp5);
        txtp6 = (TextView)findViewById(R.id.txtp6);
        txtp7 = (TextView)findViewById(R.id.txtp7);
        txtp8 = (TextView)findViewById(R.id.txtp8);
        txtp9 = (TextView)findViewById(R.id.txtp9);
        txtp10 = (TextView)findViewById(R.id.txtp10);
        txtp11 = (TextView)findViewById(R.id.txtp11);
        txtp12 = (TextView)findViewById(R.id.txtp12);
    }
}
