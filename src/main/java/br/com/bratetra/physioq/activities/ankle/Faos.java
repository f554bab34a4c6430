/*
 * Runs an ankle questionnaire screen of 42 drop-down answers and turns them into six percentage
 * scores. onCreate binds every Spinner to one of five resource-backed adapters and preselects its
 * last entry; the OK button then checks that no answer is still at position 5 before calling
 * mostra_resultado. That method sums answer positions for the whole form and for five consecutive
 * index ranges, scales each sum to 0–100 and stores the results in public static fields. It then
 * opens ResultadoFaos, forwarding three Intent extras it received. A toolbar menu item flips the
 * questionnaire between a white and a black background.
 */
package br.com.bratetra.physioq.activities.ankle;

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

/**
 * The activity keeps its answers and scores in static fields, so the values written by the last
 * scoring run outlive this instance and are shared by every instance of the class.
 */
public class Faos extends AppCompatActivity {
    private Toolbar mToolbar;
    /**
     * Tracks which colour scheme the next menu toggle switches away from: true means the next
     * toggle paints a white background with black text. It is set to true in onCreate.
     */
    boolean corfundo;
    /**
     * Raw answer positions copied from sp[0]..sp[41] in mostra_resultado; qN holds the position of
     * sp[N-1]. They are public and static, so they are readable from outside this class after a
     * scoring run.
     */
    public static int q1, q2, q3, q4, q5, q6, q7, q8, q9, q10;
    public static int q11, q12, q13, q14, q15, q16, q17, q18, q19, q20;
    public static int q21, q22, q23, q24, q25, q26, q27, q28, q29, q30;
    public static int q31, q32, q33, q34, q35, q36, q37, q38, q39, q40;
    public static int q41, q42 = 0;
    /**
     * Scratch copy of answer positions used by the scoring loops; only indices 0 to 41 are ever
     * written.
     */
    int[] p = new int[43];
    /**
     * Scores as percentages from 0 to 100. Each is reset to 0 at the start of mostra_resultado and
     * rebuilt from the current spinner positions.
     */
    double total, dor, os, avd, er, qualidade;
    /**
     * Index i holds the spinner of question i+1. The index ranges 0–8, 9–15, 16–32, 33–37 and
     * 38–41 are the five subscales that mostra_resultado sums. Slot 42 is never assigned.
     */
    public static Spinner[] sp = new Spinner[43];
    Button btok;
    ArrayAdapter<CharSequence> adapter, adapter2, adapter3, adapter4, adapter5;
    /**
     * Detached TextViews that carry the truncated scores as text: tv holds the total and tva to
     * tve hold the five subscales in loop order. They are replaced on every scoring run.
     */
    public static TextView tv, tva, tvb, tvc, tvd, tve;

    /**
     * Question labels found by initView. onOptionsItemSelected recolours them, so initView must
     * run before the menu can be used.
     */
    private ScrollView scrollView;
    private TextView txtP1;
    private TextView textEnumA;
    private TextView txtP2;
    private TextView txtP3;
    private TextView txtP4;
    private TextView txtP5;
    private TextView txtP6;
    private TextView txtP7;
    private TextView txtP8;
    private TextView txtP9;

    private TextView txtP1S;
    private TextView txtP2S;
    private TextView txtP3S;
    private TextView txtP4S;
    private TextView txtP5S;
    private TextView txtP6S;
    private TextView txtP7S;

    private TextView txtAvdP1;
    private TextView txtAvdP2;
    private TextView txtAvdP3;
    private TextView txtAvdP4;
    private TextView txtAvdP5;
    private TextView txtAvdP6;
    private TextView txtAvdP7;
    private TextView txtAvdP8;
    private TextView txtAvdP9;
    private TextView txtAvdP10;
    private TextView txtAvdP11;
    private TextView txtAvdP12;
    private TextView txtAvdP13;
    private TextView txtAvdP14;
    private TextView txtAvdP15;
    private TextView txtAvdP16;
    private TextView txtAvdP17;

    private TextView txtQolP1;
    private TextView txtQolP2;
    private TextView txtQolP3;
    private TextView txtQolP4;

    private TextView textEnumB;
    private TextView textEnumC;
    private TextView txtEspoP1;
    private TextView txtEspoP2;
    private TextView txtEspoP3;
    private TextView txtEspoP4;
    private TextView txtEspoP5;

    /**
     * txtEsporte and txtQol are looked up in initView but are not recoloured by the background
     * toggle.
     */
    private TextView txtEsporte;
    private TextView txtQol;

    /**
     * atvvidadiaria and outrossintomas are also looked up but are left untouched by the toggle.
     */
    private TextView atvvidadiaria;
    private TextView outrossintomas;
    /**
     * Builds the whole form in a fixed order: layout, toolbar, adapters, spinners, then the OK
     * listener, and finally the recolourable labels.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be inflated before setupToolbar and the findViewById calls, or those
        // lookups return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faos);
        setupToolbar();
        corfundo = true;

        // Each adapter wraps a string-array resource. One adapter instance is shared by every
        // spinner that uses the same answer scale, so their choices stay identical.
        adapter = ArrayAdapter.createFromResource(this, R.array.tempo,
                R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);

        adapter2 = ArrayAdapter.createFromResource(this, R.array.intensidade,
                R.layout.simple_spinner_item);
        adapter2.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);

        adapter3 = ArrayAdapter.createFromResource(this, R.array.frequencia,
                R.layout.simple_spinner_item);
        adapter3.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);

        adapter4 = ArrayAdapter.createFromResource(this, R.array.grau,
                R.layout.simple_spinner_item);
        adapter4.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);

        adapter5 = ArrayAdapter.createFromResource(this, R.array.outros7,
                R.layout.simple_spinner_item);
        adapter5.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);

        // Every spinner follows the same pattern: bind it, attach its scale's adapter, then select
        // the adapter's last item. The guard in the OK listener treats that selection as "not
        // answered yet".
        sp[0] = (Spinner) findViewById(R.id.sp_p1);
        sp[0].setAdapter(adapter);
        //Default value of spinner
        sp[0].setSelection(adapter.getCount() - 1);

        // Spinners 1 to 10 all use the intensidade scale, even though they sit in two separate
        // subscales (indices up to 8, and 9–10).
        sp[1] = (Spinner) findViewById(R.id.sp_p2);
        sp[1].setAdapter(adapter2);
        //Default value of spinner
        sp[1].setSelection(adapter2.getCount() - 1);

        sp[2] = (Spinner) findViewById(R.id.sp_p3);
        sp[2].setAdapter(adapter2);
        //Default value of spinner
        sp[2].setSelection(adapter2.getCount() - 1);

        sp[3] = (Spinner) findViewById(R.id.sp_p4);
        sp[3].setAdapter(adapter2);
        //Default value of spinner
        sp[3].setSelection(adapter2.getCount() - 1);

        sp[4] = (Spinner) findViewById(R.id.sp_p5);
        sp[4].setAdapter(adapter2);
        //Default value of spinner
        sp[4].setSelection(adapter2.getCount() - 1);

        sp[5] = (Spinner) findViewById(R.id.sp_p6);
        sp[5].setAdapter(adapter2);
        //Default value of spinner
        sp[5].setSelection(adapter2.getCount() - 1);

        sp[6] = (Spinner) findViewById(R.id.sp_p7);
        sp[6].setAdapter(adapter2);
        //Default value of spinner
        sp[6].setSelection(adapter2.getCount() - 1);

        sp[7] = (Spinner) findViewById(R.id.sp_p8);
        sp[7].setAdapter(adapter2);
        //Default value of spinner
        sp[7].setSelection(adapter2.getCount() - 1);

        sp[8] = (Spinner) findViewById(R.id.sp_p9);
        sp[8].setAdapter(adapter2);
        //Default value of spinner
        sp[8].setSelection(adapter2.getCount() - 1);

        sp[9] = (Spinner) findViewById(R.id.sps1);
        sp[9].setAdapter(adapter2);
        //Default value of spinner
        sp[9].setSelection(adapter2.getCount() - 1);

        sp[10] = (Spinner) findViewById(R.id.sps2);
        sp[10].setAdapter(adapter2);
        //Default value of spinner
        sp[10].setSelection(adapter2.getCount() - 1);

        sp[11] = (Spinner) findViewById(R.id.sps3);
        // Indices 11 to 13 use the frequencia scale. For scoring they still belong to the same
        // 9–15 range as the spinners around them.
        sp[11].setAdapter(adapter3);
        //Default value of spinner
        sp[11].setSelection(adapter3.getCount() - 1);

        sp[12] = (Spinner) findViewById(R.id.sps4);
        sp[12].setAdapter(adapter3);
        //Default value of spinner
        sp[12].setSelection(adapter3.getCount() - 1);

        sp[13] = (Spinner) findViewById(R.id.sps5);
        sp[13].setAdapter(adapter3);
        //Default value of spinner
        sp[13].setSelection(adapter3.getCount() - 1);

        //OBS: Neste caso o adptador é o outros7 (mesmo para sp[14] e sp[15])
        sp[14] = (Spinner) findViewById(R.id.sps6);
        sp[14].setAdapter(adapter5);
        //Default value of spinner
        sp[14].setSelection(adapter5.getCount() - 1);

        sp[15] = (Spinner) findViewById(R.id.sps7);
        sp[15].setAdapter(adapter5);
        //Default value of spinner
        sp[15].setSelection(adapter5.getCount() - 1);

        // Indices 16 to 32 form the 17-item range summed into avd. All of them share adapter2.
        sp[16] = (Spinner) findViewById(R.id.spa1);
        sp[16].setAdapter(adapter2);
        //Default value of spinner
        sp[16].setSelection(adapter2.getCount() - 1);

        sp[17] = (Spinner) findViewById(R.id.spa2);
        sp[17].setAdapter(adapter2);
        //Default value of spinner
        sp[17].setSelection(adapter2.getCount() - 1);

        sp[18] = (Spinner) findViewById(R.id.spa3);
        sp[18].setAdapter(adapter2);
        //Default value of spinner
        sp[18].setSelection(adapter2.getCount() - 1);

        sp[19] = (Spinner) findViewById(R.id.spa4);
        sp[19].setAdapter(adapter2);
        //Default value of spinner
        sp[19].setSelection(adapter2.getCount() - 1);

        sp[20] = (Spinner) findViewById(R.id.spa5);
        sp[20].setAdapter(adapter2);
        //Default value of spinner
        sp[20].setSelection(adapter2.getCount() - 1);

        sp[21] = (Spinner) findViewById(R.id.spa6);
        sp[21].setAdapter(adapter2);
        //Default value of spinner
        sp[21].setSelection(adapter2.getCount() - 1);

        sp[22] = (Spinner) findViewById(R.id.spa7);
        sp[22].setAdapter(adapter2);
        //Default value of spinner
        sp[22].setSelection(adapter2.getCount() - 1);

        sp[23] = (Spinner) findViewById(R.id.spa8);
        sp[23].setAdapter(adapter2);
        //Default value of spinner
        sp[23].setSelection(adapter2.getCount() - 1);

        sp[24] = (Spinner) findViewById(R.id.spa9);
        sp[24].setAdapter(adapter2);
        //Default value of spinner
        sp[24].setSelection(adapter2.getCount() - 1);

        sp[25] = (Spinner) findViewById(R.id.spa10);
        sp[25].setAdapter(adapter2);
        //Default value of spinner
        sp[25].setSelection(adapter2.getCount() - 1);

        sp[26] = (Spinner) findViewById(R.id.spa11);
        sp[26].setAdapter(adapter2);
        //Default value of spinner
        sp[26].setSelection(adapter2.getCount() - 1);

        sp[27] = (Spinner) findViewById(R.id.spa12);
        sp[27].setAdapter(adapter2);
        //Default value of spinner
        sp[27].setSelection(adapter2.getCount() - 1);

        sp[28] = (Spinner) findViewById(R.id.spa13);
        sp[28].setAdapter(adapter2);
        //Default value of spinner
        sp[28].setSelection(adapter2.getCount() - 1);

        sp[29] = (Spinner) findViewById(R.id.spa14);
        sp[29].setAdapter(adapter2);
        //Default value of spinner
        sp[29].setSelection(adapter2.getCount() - 1);

        sp[30] = (Spinner) findViewById(R.id.spa15);
        sp[30].setAdapter(adapter2);
        //Default value of spinner
        sp[30].setSelection(adapter2.getCount() - 1);

        sp[31] = (Spinner) findViewById(R.id.spa16);
        sp[31].setAdapter(adapter2);
        //Default value of spinner
        sp[31].setSelection(adapter2.getCount() - 1);

        sp[32] = (Spinner) findViewById(R.id.spa17);
        sp[32].setAdapter(adapter2);
        //Default value of spinner
        sp[32].setSelection(adapter2.getCount() - 1);

        // Indices 33 to 37 form the five-item range summed into er.
        sp[33] = (Spinner) findViewById(R.id.spsp1);
        sp[33].setAdapter(adapter2);
        //Default value of spinner
        sp[33].setSelection(adapter2.getCount() - 1);

        sp[34] = (Spinner) findViewById(R.id.spsp2);
        sp[34].setAdapter(adapter2);
        //Default value of spinner
        sp[34].setSelection(adapter2.getCount() - 1);

        sp[35] = (Spinner) findViewById(R.id.spsp3);
        sp[35].setAdapter(adapter2);
        //Default value of spinner
        sp[35].setSelection(adapter2.getCount() - 1);

        sp[36] = (Spinner) findViewById(R.id.spsp4);
        sp[36].setAdapter(adapter2);
        //Default value of spinner
        sp[36].setSelection(adapter2.getCount() - 1);

        sp[37] = (Spinner) findViewById(R.id.spsp5);
        sp[37].setAdapter(adapter2);
        //Default value of spinner
        sp[37].setSelection(adapter2.getCount() - 1);

        // The last range, 38 to 41, mixes three scales: tempo for 38, grau for 39 and 40, and
        // intensidade for 41. It is summed into qualidade.
        sp[38] = (Spinner) findViewById(R.id.spq1);
        sp[38].setAdapter(adapter);
        //Default value of spinner
        sp[38].setSelection(adapter.getCount() - 1);

        sp[39] = (Spinner) findViewById(R.id.spq2);
        sp[39].setAdapter(adapter4);
        //Default value of spinner
        sp[39].setSelection(adapter4.getCount() - 1);

        sp[40] = (Spinner) findViewById(R.id.spq3);
        sp[40].setAdapter(adapter4);
        //Default value of spinner
        sp[40].setSelection(adapter4.getCount() - 1);

        sp[41] = (Spinner) findViewById(R.id.spq4);
        sp[41].setAdapter(adapter2);
        //Default value of spinner
        sp[41].setSelection(adapter2.getCount() - 1);

        // The button only validates the form and then delegates scoring. No score is computed
        // while any spinner is still on the rejected position.
        btok = (Button) findViewById(R.id.btok);
        btok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every one of the 42 spinners must be off position 5. Because onCreate preselects
                // count - 1, an untouched spinner is rejected only when its array has six entries.
                // Answer positions 0 to 4 are accepted, which matches the divisors of 4 per item
                // used in scoring.
                if (sp[0].getSelectedItemPosition() != 5 && sp[1].getSelectedItemPosition() != 5
                        && sp[2].getSelectedItemPosition() != 5 && sp[3].getSelectedItemPosition() != 5 && sp[4].getSelectedItemPosition() != 5
                        && sp[5].getSelectedItemPosition() != 5 && sp[6].getSelectedItemPosition() != 5 && sp[7].getSelectedItemPosition() != 5
                        && sp[8].getSelectedItemPosition() != 5 && sp[9].getSelectedItemPosition() != 5 && sp[10].getSelectedItemPosition() != 5
                        && sp[11].getSelectedItemPosition() != 5 && sp[12].getSelectedItemPosition() != 5 && sp[13].getSelectedItemPosition() != 5
                        && sp[14].getSelectedItemPosition() != 5 && sp[15].getSelectedItemPosition() != 5 && sp[16].getSelectedItemPosition() != 5
                        && sp[17].getSelectedItemPosition() != 5 && sp[18].getSelectedItemPosition() != 5 && sp[19].getSelectedItemPosition() != 5
                        && sp[20].getSelectedItemPosition() != 5 && sp[21].getSelectedItemPosition() != 5 && sp[22].getSelectedItemPosition() != 5
                        && sp[23].getSelectedItemPosition() != 5 && sp[24].getSelectedItemPosition() != 5 && sp[25].getSelectedItemPosition() != 5
                        && sp[26].getSelectedItemPosition() != 5 && sp[27].getSelectedItemPosition() != 5 && sp[28].getSelectedItemPosition() != 5
                        && sp[29].getSelectedItemPosition() != 5 && sp[30].getSelectedItemPosition() != 5 && sp[31].getSelectedItemPosition() != 5
                        && sp[32].getSelectedItemPosition() != 5 && sp[33].getSelectedItemPosition() != 5 && sp[34].getSelectedItemPosition() != 5
                        && sp[35].getSelectedItemPosition() != 5 && sp[36].getSelectedItemPosition() != 5 && sp[37].getSelectedItemPosition() != 5
                        && sp[38].getSelectedItemPosition() != 5 && sp[39].getSelectedItemPosition() != 5 && sp[40].getSelectedItemPosition() != 5
                        && sp[41].getSelectedItemPosition() != 5) {
                    // Reached only when all 42 checks pass, so every position passed to the
                    // scoring loops is a value other than 5.
                    mostra_resultado();
                } else {
                    // A single unanswered spinner is enough to show this dialog. The dialog names
                    // no specific question, and the OK button has a null listener, so it simply
                    // dismisses.
                    AlertDialog.Builder mensagem = new AlertDialog.Builder(Faos.this);
                    mensagem.setTitle(getResources().getString(R.string.atention));
                    mensagem.setMessage(getResources().getString(R.string.responda));
                    mensagem.setNeutralButton("OK", null);
                    mensagem.show();
                }
            }
        });
        // Called last, after the spinners exist. The colour toggle depends on these label fields
        // being non-null.
        initView();
    }

    /**
     * Reads every spinner, computes the total and five subscale percentages, publishes them
     * through static fields, and starts ResultadoFaos. Only the three forwarded extras travel in
     * the Intent, not the scores.
     */
    public void mostra_resultado() {
        // The static copies are refreshed on every run, so they always reflect the latest
        // submitted form.
        q1 = sp[0].getSelectedItemPosition();
        q2 = sp[1].getSelectedItemPosition();
        q3 = sp[2].getSelectedItemPosition();
        q4 = sp[3].getSelectedItemPosition();
        q5 = sp[4].getSelectedItemPosition();
        q6 = sp[5].getSelectedItemPosition();
        q7 = sp[6].getSelectedItemPosition();
        q8 = sp[7].getSelectedItemPosition();
        q9 = sp[8].getSelectedItemPosition();
        q10 = sp[9].getSelectedItemPosition();
        q11 = sp[10].getSelectedItemPosition();
        q12 = sp[11].getSelectedItemPosition();
        q13 = sp[12].getSelectedItemPosition();
        q14 = sp[13].getSelectedItemPosition();
        q15 = sp[14].getSelectedItemPosition();
        q16 = sp[15].getSelectedItemPosition();
        q17 = sp[16].getSelectedItemPosition();
        q18 = sp[17].getSelectedItemPosition();
        q19 = sp[18].getSelectedItemPosition();
        q20 = sp[19].getSelectedItemPosition();
        q21 = sp[20].getSelectedItemPosition();
        q22 = sp[21].getSelectedItemPosition();
        q23 = sp[22].getSelectedItemPosition();
        q24 = sp[23].getSelectedItemPosition();
        q25 = sp[24].getSelectedItemPosition();
        q26 = sp[25].getSelectedItemPosition();
        q27 = sp[26].getSelectedItemPosition();
        q28 = sp[27].getSelectedItemPosition();
        q29 = sp[28].getSelectedItemPosition();
        q30 = sp[29].getSelectedItemPosition();
        q31 = sp[30].getSelectedItemPosition();
        q32 = sp[31].getSelectedItemPosition();
        q33 = sp[32].getSelectedItemPosition();
        q34 = sp[33].getSelectedItemPosition();
        q35 = sp[34].getSelectedItemPosition();
        q36 = sp[35].getSelectedItemPosition();
        q37 = sp[36].getSelectedItemPosition();
        q38 = sp[37].getSelectedItemPosition();
        q39 = sp[38].getSelectedItemPosition();
        q40 = sp[39].getSelectedItemPosition();
        q41 = sp[40].getSelectedItemPosition();
        q42 = sp[41].getSelectedItemPosition();

        // These are instance fields, so the reset is needed. Without it, a second press of OK
        // would add the new sums onto the previous percentages.
        total = 0;
        dor = 0;
        os = 0;
        avd = 0;
        er = 0;
        qualidade = 0;

        // Sums all 42 positions. Positions 0 to 4 per item give a raw total from 0 to 168.
        for(int i =0;i<42;i++){
            p[i] = sp[i].getSelectedItemPosition();
            total = total + p[i];
        }
        // Scales to 0–100 using 42 × 4 = 168. For example, all answers at 2 give 84 / 168 × 100 =
        // 50.0.
        total = total / 168.0 * 100.0;

        // Pain range, indices 0 to 8. Nine items × 4 = 36. If all nine answers are 3, the result
        // is 27 / 36 × 100 = 75.0.
        for(int i =0;i<9;i++){
            p[i] = sp[i].getSelectedItemPosition();
            dor = dor + p[i];
        }
        dor = dor / 36.0 * 100.0;

        // Indices 9 to 15 are seven items, so the maximum is 28. A raw sum of 13 becomes 13 / 28 ×
        // 100 ≈ 46.43.
        for(int i =9;i<16;i++){
            p[i] = sp[i].getSelectedItemPosition();
            os = os + p[i];
        }
        os = os / 28.0 * 100.0;

        // Indices 16 to 32 are seventeen items, so the maximum is 68. A raw sum of 34 gives
        // exactly 50.0.
        for(int i =16;i<33;i++){
            p[i] = sp[i].getSelectedItemPosition();
            avd = avd + p[i];
        }
        avd = avd / 68.0 * 100.0;

        // Indices 33 to 37 are five items, so the maximum is 20. Each answer step adds 5
        // percentage points.
        for(int i =33;i<38;i++){
            p[i] = sp[i].getSelectedItemPosition();
            er = er + p[i];
        }
        er = er / 20.0 * 100.0;

        // Indices 38 to 41 are four items, so the maximum is 16. Each answer step adds 6.25
        // points; a raw sum of 5 gives 31.25.
        for(int i =38;i<42;i++){
            p[i] = sp[i].getSelectedItemPosition();
            qualidade = qualidade + p[i];
        }
        qualidade = qualidade / 16.0 * 100.0;

        // The cast truncates toward zero rather than rounding. So 46.43 becomes 46, and 99.9 would
        // become 99; only an all-4 range reaches 100.
        int in = (int) total;
        int ina = (int) dor;
        int inb = (int) os;
        int inc = (int) avd;
        int ind = (int) er;
        int ine = (int) qualidade;

        // The TextViews are created with this activity as their context but never added to the
        // layout. They exist only to carry the score text through the static fields.
        tv = new TextView(this);
        tv.setText(String.valueOf(in));
        tva = new TextView(this);
        tva.setText(String.valueOf(ina));
        tvb = new TextView(this);
        tvb.setText(String.valueOf(inb));
        tvc = new TextView(this);
        tvc.setText(String.valueOf(inc));
        tvd = new TextView(this);
        tvd.setText(String.valueOf(ind));
        tve = new TextView(this);
        tve.setText(String.valueOf(ine));

        // Whatever this screen was launched with is passed straight on. A missing isOutcome
        // becomes false, and a missing nome_oc or data_oc is forwarded as null.
        boolean isOutcome = getIntent().getBooleanExtra("isOutcome", false);
        String nome_oc = getIntent().getStringExtra("nome_oc");
        String data_oc = getIntent().getStringExtra("data_oc");

        // Starts the result screen without finishing this one, so going back returns to the
        // filled-in form.
        Intent intent = new Intent(this, ResultadoFaos.class);
        //envia se é outcome ou não
        intent.putExtra("isOutcome", isOutcome);
        intent.putExtra("nome_oc", nome_oc);
        intent.putExtra("data_oc", data_oc);
        startActivity(intent);

    }

    /**
     * Inflates the menu whose action_settings item drives the background toggle in
     * onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_visa, menu);
        return true;
    }

    /**
     * Configures the layout's toolbar as the action bar, with a fixed title, black title text and
     * a custom overflow icon.
     */
    public void setupToolbar(){
        mToolbar = (Toolbar) findViewById(R.id.tool_bar);
        mToolbar.setTitle(R.string.titulo_faos);
        // Title colour is always black, whichever background the questionnaire currently shows.
        mToolbar.setTitleTextColor(getResources().getColor(R.color.black));

        setSupportActionBar(mToolbar);                          //é obrigatorio o setsupportBar
        mToolbar.setOverflowIcon(ContextCompat.getDrawable(this, R.drawable.edit_menu_color));
    }

    /**
     * Only action_settings changes anything. Each press swaps the scroll area and all listed
     * question labels between the two schemes, based on corfundo.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Toggles between light and dark background for the questionnaire
        if (id == R.id.action_settings) {
            // Because corfundo starts true, the first press gives a white background with black
            // text, and the second press returns to black with white text.
            if (corfundo) {
                scrollView.setBackgroundColor(Color.WHITE);
                txtP1.setTextColor(Color.BLACK);
                textEnumA.setTextColor(Color.BLACK);
                txtP2.setTextColor(Color.BLACK);
                txtP3.setTextColor(Color.BLACK);
                txtP4.setTextColor(Color.BLACK);
                txtP5.setTextColor(Color.BLACK);
                txtP6.setTextColor(Color.BLACK);
                txtP7.setTextColor(Color.BLACK);
                txtP8.setTextColor(Color.BLACK);
                txtP9.setTextColor(Color.BLACK);

                txtP1S.setTextColor(Color.BLACK);
                txtP2S.setTextColor(Color.BLACK);
                txtP3S.setTextColor(Color.BLACK);
                txtP4S.setTextColor(Color.BLACK);
                txtP5S.setTextColor(Color.BLACK);
                txtP6S.setTextColor(Color.BLACK);
                txtP7S.setTextColor(Color.BLACK);

                textEnumB.setTextColor(Color.BLACK);
                txtAvdP1.setTextColor(Color.BLACK);
                txtAvdP2.setTextColor(Color.BLACK);
                txtAvdP3.setTextColor(Color.BLACK);
                txtAvdP4.setTextColor(Color.BLACK);
                txtAvdP5.setTextColor(Color.BLACK);
                txtAvdP6.setTextColor(Color.BLACK);
                txtAvdP7.setTextColor(Color.BLACK);
                txtAvdP8.setTextColor(Color.BLACK);
                txtAvdP9.setTextColor(Color.BLACK);
                txtAvdP10.setTextColor(Color.BLACK);
                txtAvdP11.setTextColor(Color.BLACK);
                txtAvdP12.setTextColor(Color.BLACK);
                txtAvdP13.setTextColor(Color.BLACK);
                txtAvdP14.setTextColor(Color.BLACK);
                txtAvdP15.setTextColor(Color.BLACK);
                txtAvdP16.setTextColor(Color.BLACK);
                txtAvdP17.setTextColor(Color.BLACK);

                textEnumC.setTextColor(Color.BLACK);
                txtEspoP1.setTextColor(Color.BLACK);
                txtEspoP2.setTextColor(Color.BLACK);
                txtEspoP3.setTextColor(Color.BLACK);
                txtEspoP4.setTextColor(Color.BLACK);
                txtEspoP5.setTextColor(Color.BLACK);

                txtQolP1.setTextColor(Color.BLACK);
                txtQolP2.setTextColor(Color.BLACK);
                txtQolP3.setTextColor(Color.BLACK);
                txtQolP4.setTextColor(Color.BLACK);

                // The flag is flipped only after every recolour call, so the next press applies
                // the opposite branch.
                corfundo = false;
            } else {
                // Mirror of the branch above. Any label added to one branch must also be added
                // here, or it will stay one colour after a toggle.
                scrollView.setBackgroundColor(Color.BLACK);
                txtP1.setTextColor(Color.WHITE);
                textEnumA.setTextColor(Color.WHITE);
                txtP2.setTextColor(Color.WHITE);
                txtP3.setTextColor(Color.WHITE);
                txtP4.setTextColor(Color.WHITE);
                txtP5.setTextColor(Color.WHITE);
                txtP6.setTextColor(Color.WHITE);
                txtP7.setTextColor(Color.WHITE);
                txtP8.setTextColor(Color.WHITE);
                txtP9.setTextColor(Color.WHITE);

                txtP1S.setTextColor(Color.WHITE);
                txtP2S.setTextColor(Color.WHITE);
                txtP3S.setTextColor(Color.WHITE);
                txtP4S.setTextColor(Color.WHITE);
                txtP5S.setTextColor(Color.WHITE);
                txtP6S.setTextColor(Color.WHITE);
                txtP7S.setTextColor(Color.WHITE);

                textEnumB.setTextColor(Color.WHITE);
                txtAvdP1.setTextColor(Color.WHITE);
                txtAvdP2.setTextColor(Color.WHITE);
                txtAvdP3.setTextColor(Color.WHITE);
                txtAvdP4.setTextColor(Color.WHITE);
                txtAvdP5.setTextColor(Color.WHITE);
                txtAvdP6.setTextColor(Color.WHITE);
                txtAvdP7.setTextColor(Color.WHITE);
                txtAvdP8.setTextColor(Color.WHITE);
                txtAvdP9.setTextColor(Color.WHITE);
                txtAvdP10.setTextColor(Color.WHITE);
                txtAvdP11.setTextColor(Color.WHITE);
                txtAvdP12.setTextColor(Color.WHITE);
                txtAvdP13.setTextColor(Color.WHITE);
                txtAvdP14.setTextColor(Color.WHITE);
                txtAvdP15.setTextColor(Color.WHITE);
                txtAvdP16.setTextColor(Color.WHITE);
                txtAvdP17.setTextColor(Color.WHITE);

                textEnumC.setTextColor(Color.WHITE);
                txtEspoP1.setTextColor(Color.WHITE);
                txtEspoP2.setTextColor(Color.WHITE);
                txtEspoP3.setTextColor(Color.WHITE);
                txtEspoP4.setTextColor(Color.WHITE);
                txtEspoP5.setTextColor(Color.WHITE);

                txtQolP1.setTextColor(Color.WHITE);
                txtQolP2.setTextColor(Color.WHITE);
                txtQolP3.setTextColor(Color.WHITE);
                txtQolP4.setTextColor(Color.WHITE);

                corfundo = true;
            }

        }
        // Returns true for every menu item, including ids other than action_settings, so the event
        // is always reported as handled.
        return true;
    }

    /**
     * Binds the recolourable labels plus four section titles. It is run once at the end of
     * onCreate, after setContentView, since findViewById needs the inflated layout.
     */
    private void initView() {
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        txtP1 = (TextView) findViewById(R.id.txt_p1);
        textEnumA = (TextView) findViewById(R.id.text_enum_a);
        txtP2 = (TextView) findViewById(R.id.txt_p2);
        txtP3 = (TextView) findViewById(R.id.txt_p3);
        txtP4 = (TextView) findViewById(R.id.txt_p4);
        txtP5 = (TextView) findViewById(R.id.txt_p5);
        txtP6 = (TextView) findViewById(R.id.txt_p6);
        txtP7 = (TextView) findViewById(R.id.txt_p7);
        txtP8 = (TextView) findViewById(R.id.txt_p8);
        txtP9 = (TextView) findViewById(R.id.txt_p9);
        // Along with atvvidadiaria, txtEsporte and txtQol, this view is stored but used nowhere
        // else in the class.
        outrossintomas = (TextView) findViewById(R.id.outrossintomas);

        txtP1S = (TextView) findViewById(R.id.txt_p1_s);
        txtP2S = (TextView) findViewById(R.id.txt_p2_s);
        txtP3S = (TextView) findViewById(R.id.txt_p3_s);
        txtP4S = (TextView) findViewById(R.id.txt_p4_s);
        txtP5S = (TextView) findViewById(R.id.txt_p5_s);
        txtP6S = (TextView) findViewById(R.id.txt_p6_s);
        txtP7S = (TextView) findViewById(R.id.txt_p7_s);

        atvvidadiaria = (TextView) findViewById(R.id.atvvidadiaria);

        textEnumB = (TextView) findViewById(R.id.text_enum_b);

        txtAvdP1 = (TextView) findViewById(R.id.txt_avd_p1);
        txtAvdP2 = (TextView) findViewById(R.id.txt_avd_p2);
        txtAvdP3 = (TextView) findViewById(R.id.txt_avd_p3);
        txtAvdP4 = (TextView) findViewById(R.id.txt_avd_p4);
        txtAvdP5 = (TextView) findViewById(R.id.txt_avd_p5);
        txtAvdP6 = (TextView) findViewById(R.id.txt_avd_p6);
        txtAvdP7 = (TextView) findViewById(R.id.txt_avd_p7);
        txtAvdP8 = (TextView) findViewById(R.id.txt_avd_p8);
        txtAvdP9 = (TextView) findViewById(R.id.txt_avd_p9);
        txtAvdP10 = (TextView) findViewById(R.id.txt_avd_p10);
        txtAvdP11 = (TextView) findViewById(R.id.txt_avd_p11);
        txtAvdP12 = (TextView) findViewById(R.id.txt_avd_p12);
        txtAvdP13 = (TextView) findViewById(R.id.txt_avd_p13);
        txtAvdP14 = (TextView) findViewById(R.id.txt_avd_p14);
        txtAvdP15 = (TextView) findViewById(R.id.txt_avd_p15);
        txtAvdP16 = (TextView) findViewById(R.id.txt_avd_p16);
        txtAvdP17 = (TextView) findViewById(R.id.txt_avd_p17);

        txtEsporte = (TextView) findViewById(R.id.txt_esporte);

        textEnumC = (TextView) findViewById(R.id.text_enum_c);
        txtEspoP1 = (TextView) findViewById(R.id.txt_espo_p1);
        txtEspoP2 = (TextView) findViewById(R.id.txt_espo_p2);
        txtEspoP3 = (TextView) findViewById(R.id.txt_espo_p3);
        txtEspoP4 = (TextView) findViewById(R.id.txt_espo_p4);
        txtEspoP5 = (TextView) findViewById(R.id.txt_espo_p5);

        txtQol = (TextView) findViewById(R.id.txt_qol);
        txtQolP1 = (TextView) findViewById(R.id.txt_qol_p1);
        txtQolP2 = (TextView) findViewById(R.id.txt_qol_p2);
        txtQolP3 = (TextView) findViewById(R.id.txt_qol_p3);
        txtQolP4 = (TextView) findViewById(R.id.txt_qol_p4);

    }
}
