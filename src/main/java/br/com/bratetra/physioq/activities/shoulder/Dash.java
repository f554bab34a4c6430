/*
 * Runs a questionnaire screen of 38 drop-down answers and two free-text fields, checks it when OK
 * is pressed, and turns the answers into three scores before opening ResultadoDash. onCreate binds
 * the spinners to string-array adapters, wires two switches that hide or show two tables, and
 * wires the OK button. resultado() runs only when the check passes. It copies every answer into
 * public static fields, scores sp[0..29], sp[30..33] and sp[34..37] separately, passes three
 * extras from the incoming Intent on to ResultadoDash, and stores the scores as text in static
 * TextViews. A menu item switches the screen between two colour schemes, using views that
 * initView() finds.
 */
package br.com.bratetra.physioq.activities.shoulder;

import android.annotation.SuppressLint;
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TableLayout;
import android.widget.TextView;

import br.com.bratetra.physioq.R;

/**
 * Answer state lives in public static fields, so it outlives resultado() and other classes can
 * reach it. Instance fields hold views and the working values of the scores.
 */
public class Dash extends AppCompatActivity {

    private Toolbar mToolbar;
    private ScrollView scrollView;
    /**
     * When true, the next settings press applies the white background and black text. When false,
     * it applies the black background and white text.
     */
    boolean corfundo;
    /**
     * onCreate fills one slot per question, so sp[0] is dssp1 and sp[37] is dssp38. The array is
     * static, so each new Dash replaces the entries of the one before.
     */
    public static Spinner[] sp = new Spinner[38];

    /**
     * resultado() copies positions here, with qN holding sp[N-1]: q1 is sp[0] and q37 is sp[36].
     * These keep the values of the last passing OK press until the next one.
     */
    public static int q1, q2, q3, q4, q5, q6, q7, q8,
            q9, q10, q11, q12, q13, q14, q15, q16,
            q17, q18, q19, q20, q21, q22, q23, q24,
            q25, q26, q27, q28, q29, q30, q31,
            q32, q33, q34, q35, q36, q37;
    /**
     * Checked hides the first table and unchecked shows it. Being static, it points to the switch
     * of the latest Dash created.
     */
    public static Switch switchme;
    public static Switch switchtrabalho;

    /**
     * Each adapter lists the options of one string array. One adapter may back several spinners,
     * and each spinner keeps its own selection.
     */
    ArrayAdapter<CharSequence> adapter, adapter22, adapter23, adapter24, adapter29, adapter30, adapterrespmet;
    /**
     * Receives the position of sp[37] and holds 0 until resultado() runs.
     */
    public static int q38 = 0;
    /**
     * Text of edmusicsport as of the last resultado(), and null before that.
     */
    public static String q39;
    /**
     * Text of edtrabalho as of the last resultado(), and a single space before that.
     */
    public static String q40 = (" ");
    /**
     * Indexed by spinner number. resultado() fills answerPositions[0..29],
     * answerPositionsMe[30..33] and answerPositionsWork[34..37], and the other slots stay at 0.
     */
    int[] answerPositions = new int[38];
    int[] answerPositionsMe = new int[38];
    int[] answerPositionsWork = new int[38];
    /**
     * Score from sp[0..29]. resultado() resets it to 0 before summing.
     */
    double ativ_dia = 0;
    /**
     * tv, tva and tvb receive the three scores as text, and tvc and tvd receive the two typed
     * texts. Each call to resultado() replaces them with new views.
     */
    public static TextView tv;
    public static TextView tva;
    public static TextView tvb;
    public static TextView tvd;
    public static TextView tvc;
    double ativ_trabalho = 0;
    double ativ_me = 0;
    EditText edmusicsport;
    EditText edtrabalho;
    TableLayout layoutme;
    Button btok;
    TableLayout layouttrabalho;

    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById below, or the lookups find nothing.
        setContentView(R.layout.activity_dash);
        // Starting at true means the first settings press applies the white background.
        corfundo = true;

        // Installs the toolbar as the action bar, which is where onCreateOptionsMenu() places its
        // menu.
        setupToolbar();

        // ---------- spinners adapter e obter a escolha
        adapter = ArrayAdapter.createFromResource(this, R.array.array_resp21, R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);

        adapter22 = ArrayAdapter.createFromResource(this, R.array.array_resp22, R.layout.simple_spinner_item);
        adapter22.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);

        adapter23 = ArrayAdapter.createFromResource(this, R.array.array_resp23, R.layout.simple_spinner_item);
        adapter23.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);

        adapter24 = ArrayAdapter.createFromResource(this, R.array.array_resp24, R.layout.simple_spinner_item);
        adapter24.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);

        adapter29 = ArrayAdapter.createFromResource(this, R.array.array_resp29, R.layout.simple_spinner_item);
        adapter29.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);

        adapter30 = ArrayAdapter.createFromResource(this, R.array.array_resp30, R.layout.simple_spinner_item);
        adapter30.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);

        adapterrespmet = ArrayAdapter.createFromResource(this, R.array.array_respmet, R.layout.simple_spinner_item);
        adapterrespmet.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);


        // Spinner i is dssp(i+1). sp[0..20] share adapter, sp[23..27] share adapter24, sp[30..37]
        // share adapterrespmet, and sp[21], sp[22], sp[28] and sp[29] each have their own list.
        sp[0] = (Spinner) findViewById(R.id.dssp1);
        sp[0].setAdapter(adapter);
        sp[1] = (Spinner) findViewById(R.id.dssp2);
        sp[1].setAdapter(adapter);
        sp[2] = (Spinner) findViewById(R.id.dssp3);
        sp[2].setAdapter(adapter);
        sp[3] = (Spinner) findViewById(R.id.dssp4);
        sp[3].setAdapter(adapter);
        sp[4] = (Spinner) findViewById(R.id.dssp5);
        sp[4].setAdapter(adapter);
        sp[5] = (Spinner) findViewById(R.id.dssp6);
        sp[5].setAdapter(adapter);
        sp[6] = (Spinner) findViewById(R.id.dssp7);
        sp[6].setAdapter(adapter);
        sp[7] = (Spinner) findViewById(R.id.dssp8);
        sp[7].setAdapter(adapter);
        sp[8] = (Spinner) findViewById(R.id.dssp9);
        sp[8].setAdapter(adapter);
        sp[9] = (Spinner) findViewById(R.id.dssp10);
        sp[9].setAdapter(adapter);
        sp[10] = (Spinner) findViewById(R.id.dssp11);
        sp[10].setAdapter(adapter);
        sp[11] = (Spinner) findViewById(R.id.dssp12);
        sp[11].setAdapter(adapter);
        sp[12] = (Spinner) findViewById(R.id.dssp13);
        sp[12].setAdapter(adapter);
        sp[13] = (Spinner) findViewById(R.id.dssp14);
        sp[13].setAdapter(adapter);
        sp[14] = (Spinner) findViewById(R.id.dssp15);
        sp[14].setAdapter(adapter);
        sp[15] = (Spinner) findViewById(R.id.dssp16);
        sp[15].setAdapter(adapter);
        sp[16] = (Spinner) findViewById(R.id.dssp17);
        sp[16].setAdapter(adapter);
        sp[17] = (Spinner) findViewById(R.id.dssp18);
        sp[17].setAdapter(adapter);
        sp[18] = (Spinner) findViewById(R.id.dssp19);
        sp[18].setAdapter(adapter);
        sp[19] = (Spinner) findViewById(R.id.dssp20);
        sp[19].setAdapter(adapter);
        sp[20] = (Spinner) findViewById(R.id.dssp21);
        sp[20].setAdapter(adapter);
        sp[21] = (Spinner) findViewById(R.id.dssp22);
        sp[21].setAdapter(adapter22);
        sp[22] = (Spinner) findViewById(R.id.dssp23);
        sp[22].setAdapter(adapter23);
        sp[23] = (Spinner) findViewById(R.id.dssp24);
        sp[23].setAdapter(adapter24);
        sp[24] = (Spinner) findViewById(R.id.dssp25);
        sp[24].setAdapter(adapter24);
        sp[25] = (Spinner) findViewById(R.id.dssp26);
        sp[25].setAdapter(adapter24);
        sp[26] = (Spinner) findViewById(R.id.dssp27);
        sp[26].setAdapter(adapter24);
        sp[27] = (Spinner) findViewById(R.id.dssp28);
        sp[27].setAdapter(adapter24);
        sp[28] = (Spinner) findViewById(R.id.dssp29);
        sp[28].setAdapter(adapter29);
        sp[29] = (Spinner) findViewById(R.id.dssp30);
        sp[29].setAdapter(adapter30);
        sp[30] = (Spinner) findViewById(R.id.dssp31);
        sp[30].setAdapter(adapterrespmet);
        sp[31] = (Spinner) findViewById(R.id.dssp32);
        sp[31].setAdapter(adapterrespmet);
        sp[32] = (Spinner) findViewById(R.id.dssp33);
        sp[32].setAdapter(adapterrespmet);
        sp[33] = (Spinner) findViewById(R.id.dssp34);
        sp[33].setAdapter(adapterrespmet);
        sp[34] = (Spinner) findViewById(R.id.dssp35);
        sp[34].setAdapter(adapterrespmet);
        sp[35] = (Spinner) findViewById(R.id.dssp36);
        sp[35].setAdapter(adapterrespmet);
        sp[36] = (Spinner) findViewById(R.id.dssp37);
        sp[36].setAdapter(adapterrespmet);
        sp[37] = (Spinner) findViewById(R.id.dssp38);
        sp[37].setAdapter(adapterrespmet);


        // The two free-text fields. resultado() copies them into q39 and q40 and into tvc and tvd.
        edmusicsport = (EditText) findViewById(R.id.edmusicsport);
        edtrabalho = (EditText) findViewById(R.id.edtrabalho);
        layoutme = (TableLayout) findViewById(R.id.fm_sport_musica);
        switchme = (Switch) findViewById(R.id.switchme);
        // This is set before the listener is attached, so it fires nothing, and the table keeps
        // the visibility its layout declares until the first toggle.
        switchme.setChecked(false);
        //attach a listener to check for changes in state
        switchme.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Checked removes the table with GONE, so it takes no space, and unchecked brings
                // it back.
                if (isChecked) {
                    // Only visibility changes here. Nothing already chosen is reset, so those
                    // values still reach the OK check and resultado().
                    layoutme.setVisibility(View.GONE);
                    layoutme.postInvalidate();
                } else {
                    layoutme.setVisibility(View.VISIBLE);

                }

            }

        });

        layouttrabalho = (TableLayout) findViewById(R.id.fm_trabalho);
        switchtrabalho = (Switch) findViewById(R.id.switchtrabalho);
        // Same pattern as switchme, applied to the second table.
        switchtrabalho.setChecked(false);
        //attach a listener to check for changes in state
        switchtrabalho.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    layouttrabalho.setVisibility(View.GONE);
                    layouttrabalho.postInvalidate();

                } else {
                    layouttrabalho.setVisibility(View.VISIBLE);


                }

            }

        });


        btok = (Button) findViewById(R.id.btok);
        // Position 0 counts as unanswered. Only sp[0..29] are required. Each optional block of four,
        // sp[30..33] and sp[34..37], is answered in full or left all at 0, which resultado() turns
        // into a displayed score of "0"; a block answered in part gets the same message. The
        // conditions are interleaved but cover each index 0..29 exactly once.
        btok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // verificar se todas as questões foram respondidas
                // senão dar mensagem de atenção
                if ((sp[0].getSelectedItemPosition() == 0) ||
                        (sp[1].getSelectedItemPosition() == 0) ||
                        (sp[2].getSelectedItemPosition() == 0) ||
                        (sp[3].getSelectedItemPosition() == 0) ||
                        (sp[4].getSelectedItemPosition() == 0) ||
                        (sp[5].getSelectedItemPosition() == 0) ||
                        (sp[6].getSelectedItemPosition() == 0) ||
                        (sp[14].getSelectedItemPosition() == 0) ||
                        (sp[22].getSelectedItemPosition() == 0) ||
                        (sp[7].getSelectedItemPosition() == 0) ||
                        (sp[15].getSelectedItemPosition() == 0) ||
                        (sp[23].getSelectedItemPosition() == 0) ||
                        (sp[8].getSelectedItemPosition() == 0) ||
                        (sp[16].getSelectedItemPosition() == 0) ||
                        (sp[24].getSelectedItemPosition() == 0) ||
                        (sp[9].getSelectedItemPosition() == 0) ||
                        (sp[17].getSelectedItemPosition() == 0) ||
                        (sp[25].getSelectedItemPosition() == 0) ||
                        (sp[10].getSelectedItemPosition() == 0) ||
                        (sp[18].getSelectedItemPosition() == 0) ||
                        (sp[26].getSelectedItemPosition() == 0) ||
                        (sp[11].getSelectedItemPosition() == 0) ||
                        (sp[19].getSelectedItemPosition() == 0) ||
                        (sp[27].getSelectedItemPosition() == 0) ||
                        (sp[12].getSelectedItemPosition() == 0) ||
                        (sp[20].getSelectedItemPosition() == 0)||
                        (sp[28].getSelectedItemPosition() == 0)||
                        (sp[13].getSelectedItemPosition() == 0) ||
                        (sp[21].getSelectedItemPosition() == 0) ||
                        (sp[29].getSelectedItemPosition() == 0) ||
                        ((sp[30].getSelectedItemPosition() == 0) != (sp[31].getSelectedItemPosition() == 0)) ||
                        ((sp[30].getSelectedItemPosition() == 0) != (sp[32].getSelectedItemPosition() == 0)) ||
                        ((sp[30].getSelectedItemPosition() == 0) != (sp[33].getSelectedItemPosition() == 0)) ||
                        ((sp[34].getSelectedItemPosition() == 0) != (sp[35].getSelectedItemPosition() == 0)) ||
                        ((sp[34].getSelectedItemPosition() == 0) != (sp[36].getSelectedItemPosition() == 0)) ||
                        ((sp[34].getSelectedItemPosition() == 0) != (sp[37].getSelectedItemPosition() == 0)) )

                {
                    // A missing required answer or a partly answered block only shows this
                    // dialog. No spinner is read and no result screen starts until all pass.
                    AlertDialog.Builder mensagem = new AlertDialog.Builder(Dash.this);
                    // Title and message come from string resources. The neutral OK button has no
                    // listener, so it only closes the dialog.
                    mensagem.setTitle(getResources().getString(R.string.atention));
                    mensagem.setMessage(getResources().getString(R.string.responda));
                    mensagem.setNeutralButton("OK", null);
                    mensagem.show();
                }
                // senão vai para o resultado
                else {

                    // This is the only call to resultado() in this class, so a result screen is
                    // opened only after the check passes.
                    resultado();
                }
            }
        });

        // Runs last, after setContentView(). The colour handler in onOptionsItemSelected() depends
        // on the views it finds.
        initView();

    }

    //----------------------------- Resultado -----------------------
    public void resultado() {
        // Positions are read fresh on each call. Position 0 can appear here only for sp[30..37],
        // because the OK check rejects it for sp[0..29].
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
        // getText().toString() gives the typed text, and an empty field yields an empty string.
        q39 = edmusicsport.getText().toString();
        q40 = edtrabalho.getText().toString();


        // The field outlives the call, so without this reset a second OK press would add onto the
        // previous total.
        ativ_dia = 0;
        for (int i = 0; i < 30; i++) {
            answerPositions[i] = sp[i].getSelectedItemPosition();
            ativ_dia = ativ_dia + answerPositions[i];
        }
        // Subtracts 30, the sum when every answer is at position 1, and divides by 1.2. All at
        // position 1 give 0, and all at position 3 give (90 - 30) / 1.2 = 50.
        ativ_dia = (ativ_dia - 30) / 1.2;

        ativ_me = 0;
        for (int b = 30; b < 34; b++) {
            answerPositionsMe[b] = sp[b].getSelectedItemPosition();
            ativ_me = ativ_me + answerPositionsMe[b];
        }
        // Sums sp[30..33], which the OK check lets through only all at 0 or all answered. All four
        // at position 0 give (0 - 4) / 0.16 = -25, the value tested below. All four at position 5
        // give (20 - 4) / 0.16 = 100.
        ativ_me = (ativ_me - 4) / 0.16;

        ativ_trabalho = 0;
        for (int c = 34; c < 38; c++) {
            answerPositionsWork[c] = sp[c].getSelectedItemPosition();
            ativ_trabalho = ativ_trabalho + answerPositionsWork[c];
        }
        // Uses the same scale as ativ_me, for sp[34..37]. All four at position 0 give -25, which
        // the tvb branch shows as 0. All four at position 3 give (12 - 4) / 0.16 = 50.
        ativ_trabalho = (ativ_trabalho - 4) / 0.16;


        /**
         * Recebe a resposta
         */
        boolean isOutcome;
        // Three extras from the Intent that opened Dash go on to ResultadoDash unchanged.
        // isOutcome falls back to false, and nome_oc and data_oc are null when absent.
        isOutcome = getIntent().getBooleanExtra("isOutcome", false);

        String nome_oc;
        nome_oc = getIntent().getStringExtra("nome_oc");

        String data_oc;
        data_oc = getIntent().getStringExtra("data_oc");

        Intent intent = new Intent(Dash.this, ResultadoDash.class);
        intent.putExtra("isOutcome", isOutcome);
        intent.putExtra("nome_oc", nome_oc);
        intent.putExtra("data_oc", data_oc);


        // The score views below are filled in this same call, after startActivity returns.
        startActivity(intent);

        // The int cast truncates toward zero. So 6.25 becomes 6, and a daily sum of 31 (0.83)
        // becomes 0.
        int avd = (int) ativ_dia;
        int ime = (int) ativ_me;
        int itrabalho = (int) ativ_trabalho;

        // Created with this activity as context and not added to any layout here. They only carry
        // text, and each call replaces the previous static view.
        tv = new TextView(this);
        tv.setText(String.valueOf(avd));

        tva = new TextView(this);

        // -25 means the optional section was left unanswered
        if (String.valueOf(ime).equalsIgnoreCase("-25")) {
            // An all-zero block is exactly -25.0, and its int is -25, so only that case shows 0
            // here. An answered block gives at least 0; for example, all four at position 1 give
            // (4 - 4) / 0.16 = 0.
            tva.setText("0");
        } else {
            tva.setText(String.valueOf(ime));
        }

        tvb = new TextView(this);
        // Same mapping for sp[34..37]. An unanswered block shows the same "0" as one answered all
        // at position 1.
        if (String.valueOf(itrabalho).equalsIgnoreCase("-25")) {
            tvb.setText("0");
        } else {
            tvb.setText(String.valueOf(itrabalho));
        }

        tvc = new TextView(this);
        // Copies the field's current text. No score or check applies to it.
        tvc.setText(edmusicsport.getText());

        tvd = new TextView(this);
        tvd.setText(edtrabalho.getText());



    }


    public void setupToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.tool_bar);
        mToolbar.setTitle(R.string.titulo_dash);
        mToolbar.setTitleTextColor(getResources().getColor(R.color.black));

        // Makes the toolbar the action bar, so the menu inflated in onCreateOptionsMenu() and
        // clicks on its items reach this activity.
        setSupportActionBar(mToolbar);
        mToolbar.setOverflowIcon(ContextCompat.getDrawable(this, R.drawable.edit_menu_color));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only action_settings changes colours. Every item, this one included, is reported as
        // handled by returning true.
        if (item.getItemId() == R.id.action_settings) {
            // Each branch sets the scroll view background and the text colour of every view from
            // initView() and of both switches, then flips corfundo.
            if (corfundo) {
                // posso fazer um switch com parametros e OR para ahorrar linhas códigos

                scrollView.setBackgroundColor(Color.WHITE);
                enuma.setTextColor(Color.BLACK);
                enumb.setTextColor(Color.BLACK);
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
                txtp13.setTextColor(Color.BLACK);
                txtp14.setTextColor(Color.BLACK);
                txtp15.setTextColor(Color.BLACK);
                txtp16.setTextColor(Color.BLACK);
                txtp17.setTextColor(Color.BLACK);
                txtp18.setTextColor(Color.BLACK);
                txtp19.setTextColor(Color.BLACK);
                txtp20.setTextColor(Color.BLACK);
                txtp21.setTextColor(Color.BLACK);
                txtp22.setTextColor(Color.BLACK);
                txtp23.setTextColor(Color.BLACK);
                enumc.setTextColor(Color.BLACK);
                txt24.setTextColor(Color.BLACK);
                txtp25.setTextColor(Color.BLACK);
                txtp26.setTextColor(Color.BLACK);
                txtp27.setTextColor(Color.BLACK);
                txtp28.setTextColor(Color.BLACK);
                txtp29.setTextColor(Color.BLACK);
                txtp30.setTextColor(Color.BLACK);
                enume.setTextColor(Color.BLACK);
                tvEdittMusicasport.setTextColor(Color.BLACK);
                tvSpinnerMusicasport.setTextColor(Color.BLACK);

                txtp1a.setTextColor(Color.BLACK);
                txtp2a.setTextColor(Color.BLACK);
                txtp3a.setTextColor(Color.BLACK);
                txtp4a.setTextColor(Color.BLACK);
                tvEdittTrabalho.setTextColor(Color.BLACK);
                tvSpinnerTrabalho.setTextColor(Color.BLACK);

                txtp1b.setTextColor(Color.BLACK);
                txtp2b.setTextColor(Color.BLACK);
                txtp3b.setTextColor(Color.BLACK);
                txtp4b.setTextColor(Color.BLACK);

                switchtrabalho.setTextColor(Color.BLACK);
                switchme.setTextColor(Color.BLACK);

                // The next press applies the black background.
                corfundo = false;
            } else {
                scrollView.setBackgroundColor(Color.BLACK);
                enuma.setTextColor(Color.WHITE);
                enumb.setTextColor(Color.WHITE);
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
                txtp13.setTextColor(Color.WHITE);
                txtp14.setTextColor(Color.WHITE);
                txtp15.setTextColor(Color.WHITE);
                txtp16.setTextColor(Color.WHITE);
                txtp17.setTextColor(Color.WHITE);
                txtp18.setTextColor(Color.WHITE);
                txtp19.setTextColor(Color.WHITE);
                txtp20.setTextColor(Color.WHITE);
                txtp21.setTextColor(Color.WHITE);
                txtp22.setTextColor(Color.WHITE);
                txtp23.setTextColor(Color.WHITE);
                enumc.setTextColor(Color.WHITE);
                txt24.setTextColor(Color.WHITE);
                txtp25.setTextColor(Color.WHITE);
                txtp26.setTextColor(Color.WHITE);
                txtp27.setTextColor(Color.WHITE);
                txtp28.setTextColor(Color.WHITE);
                txtp29.setTextColor(Color.WHITE);
                txtp30.setTextColor(Color.WHITE);
                enume.setTextColor(Color.WHITE);
                tvEdittMusicasport.setTextColor(Color.WHITE);
                tvSpinnerMusicasport.setTextColor(Color.WHITE);

                txtp1a.setTextColor(Color.WHITE);
                txtp2a.setTextColor(Color.WHITE);
                txtp3a.setTextColor(Color.WHITE);
                txtp4a.setTextColor(Color.WHITE);
                tvEdittTrabalho.setTextColor(Color.WHITE);
                tvSpinnerTrabalho.setTextColor(Color.WHITE);

                txtp1b.setTextColor(Color.WHITE);
                txtp2b.setTextColor(Color.WHITE);
                txtp3b.setTextColor(Color.WHITE);
                txtp4b.setTextColor(Color.WHITE);
                switchtrabalho.setTextColor(Color.WHITE);
                switchme.setTextColor(Color.WHITE);

                // The next press applies the white background again.
                corfundo = true;
            }
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu show.
        getMenuInflater().inflate(R.menu.menu_visa, menu);

        return true;
    }

    /**
     * Views recoloured by onOptionsItemSelected(). They stay null until initView() assigns them.
     */
    private TextView enuma;
    private TextView enumb;
    private TextView txtp1;
    private TextView txtp2;
    private TextView txtp3;
    private TextView txtp4;
    private TextView txtp5;
    private TextView txtp6;
    private TextView txtp7;
    private TextView txtp8;
    private TextView txtp9;
    private TextView txtp10;
    private TextView txtp11;
    private TextView txtp12;
    private TextView txtp13;
    private TextView txtp14;
    private TextView txtp15;
    private TextView txtp16;
    private TextView txtp17;
    private TextView txtp18;
    private TextView txtp19;
    private TextView txtp20;
    private TextView txtp21;
    private TextView txtp22;
    private TextView txtp23;
    private TextView enumc;
    private TextView txt24;
    private TextView txtp25;
    private TextView txtp26;
    private TextView txtp27;
    private TextView txtp28;
    private TextView txtp29;
    private TextView txtp30;
    private TextView enume;
    private TextView tvEdittMusicasport;
    private TextView tvSpinnerMusicasport;

    private TextView txtp1a;
    private TextView txtp2a;
    private TextView txtp3a;
    private TextView txtp4a;
    private TextView tvEdittTrabalho;
    private TextView tvSpinnerTrabalho;

    private TextView txtp1b;
    private TextView txtp2b;
    private TextView txtp3b;
    private TextView txtp4b;
    /**
     * Inicia as views.
     */
    private void initView() {

        // Only looks views up, so it has to run after setContentView(). onOptionsItemSelected()
        // uses every field it sets.
        scrollView = (ScrollView) findViewById (R.id.scrollView);

        enuma = (TextView) findViewById(R.id.enuma);
        enumb = (TextView) findViewById(R.id.enumb);
        txtp1 = (TextView) findViewById(R.id.txtp1);
        txtp2 = (TextView) findViewById(R.id.txtp2);
        txtp3 = (TextView) findViewById(R.id.txtp3);
        txtp4 = (TextView) findViewById(R.id.txtp4);
        txtp5 = (TextView) findViewById(R.id.txtp5);
        txtp6 = (TextView) findViewById(R.id.txtp6);
        txtp7 = (TextView) findViewById(R.id.txtp7);
        txtp8 = (TextView) findViewById(R.id.txtp8);
        txtp9 = (TextView) findViewById(R.id.txtp9);
        txtp10 = (TextView) findViewById(R.id.txtp10);
        txtp11 = (TextView) findViewById(R.id.txtp11);
        txtp12 = (TextView) findViewById(R.id.txtp12);
        txtp13 = (TextView) findViewById(R.id.txtp13);
        txtp14 = (TextView) findViewById(R.id.txtp14);
        txtp15 = (TextView) findViewById(R.id.txtp15);
        txtp16 = (TextView) findViewById(R.id.txtp16);
        txtp17= (TextView) findViewById(R.id.txtp17);
        txtp18= (TextView) findViewById(R.id.txtp18);
        txtp19= (TextView) findViewById(R.id.txtp19);
        txtp20= (TextView) findViewById(R.id.txtp20);
        txtp21= (TextView) findViewById(R.id.txtp21);
        txtp22= (TextView) findViewById(R.id.txtp22);
        txtp23= (TextView) findViewById(R.id.txtp23);
        enumc= (TextView) findViewById(R.id.enumc);
        txt24 = (TextView) findViewById(R.id.txt24);
        txtp25 = (TextView) findViewById(R.id.txtp25);
        txtp26= (TextView) findViewById(R.id.txtp26);
        txtp27= (TextView) findViewById(R.id.txtp27);
        txtp28= (TextView) findViewById(R.id.txtp28);
        txtp29= (TextView) findViewById(R.id.txtp29);
        txtp30= (TextView) findViewById(R.id.txtp30);
        enume= (TextView) findViewById(R.id.enume);
        tvEdittMusicasport = (TextView) findViewById(R.id.tv_editt_musicasport);
        tvSpinnerMusicasport = (TextView) findViewById(R.id.tv_spinner_musicasport);

        txtp1a= (TextView) findViewById(R.id.txtp1a);
        txtp2a= (TextView) findViewById(R.id.txtp2a);
        txtp3a= (TextView) findViewById(R.id.txtp3a);
        txtp4a= (TextView) findViewById(R.id.txtp4a);
        tvEdittTrabalho = (TextView) findViewById(R.id.tv_editt_trabalho);
        tvSpinnerTrabalho = (TextView) findViewById(R.id.tv_spinner_trabalho);

        txtp1b= (TextView) findViewById(R.id.txtp1b);
        txtp2b= (TextView) findViewById(R.id.txtp2b);
        txtp3b= (TextView) findViewById(R.id.txtp3b);
        txtp4b= (TextView) findViewById(R.id.txtp4b);

    }
}
