/*
 * Runs an eight-question knee questionnaire of single-choice radio groups and turns the answers
 * into one numeric score. When OK is pressed, onCreate's click listener first checks that every
 * group has an answer, then geraResultado adds up fixed points for each chosen option and opens
 * ResultadoLysholm. The score is not put in the Intent; it is left as text in the public static
 * tv_resul_lysholm, and only the caller's isOutcome, nome_oc and data_oc extras are forwarded. A
 * toolbar menu item swaps the screen between two background and text colour schemes, tracked by
 * corfundo.
 */
package br.com.bratetra.physioq.activities.knee;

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
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import br.com.bratetra.physioq.R;

public class Lysholm extends AppCompatActivity {

    /**
     * Holds the 35 option buttons of all eight questions (3+3+5+6+6+4+4+4). The array is static,
     * so it is shared by every instance, and it is filled only when geraResultado runs.
     */
    public static RadioButton rb[] = new RadioButton[35];
    /**
     * Static holder for the last computed score as text, replaced on each geraResultado call.
     */
    public static TextView tv_resul_lysholm;

    Button btok;
    RadioGroup rg1, rg2, rg3, rg4, rg5, rg6, rg7, rg8;

    private Toolbar mToolbar;
    /**
     * When true, the next toggle in onOptionsItemSelected applies a white background with black
     * text; when false, it applies black with white.
     */
    boolean corfundo;
    private ScrollView scrollView;
    private TextView txtp1;
    private TextView txtp2;
    private TextView textView70;
    private TextView textView71;
    private TextView textView72;
    private TextView textView73;
    private TextView textView74;
    private TextView textView75;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lysholm);
        corfundo = true;

        // Needs setContentView to have run first, because it looks up the toolbar in the inflated
        // layout.
        setupToolbar();

        rg1 = (RadioGroup) findViewById(R.id.rg1_lysh);
        rg2 = (RadioGroup) findViewById(R.id.rg2_lysh);
        rg3 = (RadioGroup) findViewById(R.id.rg3_lysh);
        rg4 = (RadioGroup) findViewById(R.id.rg4_lysh);
        rg5 = (RadioGroup) findViewById(R.id.rg5_lysh);
        rg6 = (RadioGroup) findViewById(R.id.rg6_lysh);
        rg7 = (RadioGroup) findViewById(R.id.rg7_lysh);
        rg8 = (RadioGroup) findViewById(R.id.rg8_lysh);
        btok = (Button) findViewById(R.id.btok);
        btok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCheckedRadioButtonId returns -1 for a group with nothing selected, so scoring
                // starts only when all eight groups have an answer.
                if (rg1.getCheckedRadioButtonId() != -1 && rg2.getCheckedRadioButtonId() != -1 && rg3.getCheckedRadioButtonId() != -1 && rg4.getCheckedRadioButtonId() != -1 && rg5.getCheckedRadioButtonId() != -1
                        && rg6.getCheckedRadioButtonId() != -1 && rg7.getCheckedRadioButtonId() != -1 && rg8.getCheckedRadioButtonId() != -1) {
                    geraResultado();
                } else {
                    // With any question unanswered, a dialog asks the user to answer and nothing
                    // is scored.
                    AlertDialog.Builder mensagem = new AlertDialog.Builder(Lysholm.this);
                    mensagem.setTitle(getResources().getString(R.string.atention));
                    mensagem.setMessage(getResources().getString(R.string.responda));
                    mensagem.setNeutralButton("OK", null);
                    mensagem.show();
                }
            }
        });
        // Caches the views the colour toggle uses; the menu handler dereferences them, so this
        // must run before any menu selection.
        initView();
    }

    public void geraResultado() {

        Intent irParaResultado;
        // resultado starts at 0 and each question adds its points; the best answer everywhere
        // gives 5+5+15+25+25+10+10+5 = 100.
        int resultado=0, id_rg;


      /*1*/
        id_rg = rg1.getCheckedRadioButtonId();
        rb[0] = (RadioButton) findViewById(R.id.p1_rb1_lysh);
        rb[1] = (RadioButton) findViewById(R.id.p1_rb2_lysh);
        rb[2] = (RadioButton) findViewById(R.id.p1_rb3_lysh);

        // Each question compares the checked id with its buttons in order; the last option, or any
        // id that matches none, falls to the else and adds nothing.
        if (id_rg == rb[0].getId()) {
            resultado += 5;
        } else if (id_rg == rb[1].getId()) {
            resultado += 3;
        } else {
            resultado += 0;
        }

      /*2*/
        id_rg = rg2.getCheckedRadioButtonId();
        rb[3] = (RadioButton) findViewById(R.id.p2_rb1_lysh);
        rb[4] = (RadioButton) findViewById(R.id.p2_rb2_lysh);
        rb[5] = (RadioButton) findViewById(R.id.p2_rb3_lysh);

        // Second question scores 5, 2 or 0, so its middle option weighs less than in the first
        // question.
        if (id_rg == rb[3].getId()) {
            resultado += 5;
        } else if (id_rg == rb[4].getId()) {
            resultado += 2;
        } else {
            resultado += 0;
        }
      /*3*/
        id_rg = rg3.getCheckedRadioButtonId();
        rb[6] = (RadioButton) findViewById(R.id.p3_rb1_lysh);
        rb[7] = (RadioButton) findViewById(R.id.p3_rb2_lysh);
        rb[8] = (RadioButton) findViewById(R.id.p3_rb3_lysh);
        rb[9] = (RadioButton) findViewById(R.id.p3_rb4_lysh);
        rb[10] = (RadioButton) findViewById(R.id.p3_rb5_lysh);

        // Five options scoring 15, 10, 6, 2 and 0; choosing the third adds 6.
        if (id_rg == rb[6].getId()) {
            resultado += 15;
        } else if (id_rg == rb[7].getId()) {
            resultado += 10;
        } else if (id_rg == rb[8].getId()) {
            resultado += 6;
        } else if (id_rg == rb[9].getId()) {
            resultado += 2;
        } else {
            resultado += 0;
        }

      /*4*/
        id_rg = rg4.getCheckedRadioButtonId();
        rb[11] = (RadioButton) findViewById(R.id.p4_rb1_lysh);
        rb[12] = (RadioButton) findViewById(R.id.p4_rb2_lysh);
        rb[13] = (RadioButton) findViewById(R.id.p4_rb3_lysh);
        rb[14] = (RadioButton) findViewById(R.id.p4_rb4_lysh);
        rb[15] = (RadioButton) findViewById(R.id.p4_rb5_lysh);
        rb[16] = (RadioButton) findViewById(R.id.p4_rb6_lysh);

        // Six options stepping down by 5, from 25 to 0.
        if (id_rg == rb[11].getId()) {
            resultado += 25;
        } else if (id_rg == rb[12].getId()) {
            resultado += 20;
        } else if (id_rg == rb[13].getId()) {
            resultado += 15;
        } else if (id_rg == rb[14].getId()) {
            resultado += 10;
        } else if (id_rg == rb[15].getId()) {
            resultado += 5;
        } else {
            resultado += 0;
        }

      /*5*/
        id_rg = rg5.getCheckedRadioButtonId();
        rb[17] = (RadioButton) findViewById(R.id.p5_rb1_lysh);
        rb[18] = (RadioButton) findViewById(R.id.p5_rb2_lysh);
        rb[19] = (RadioButton) findViewById(R.id.p5_rb3_lysh);
        rb[20] = (RadioButton) findViewById(R.id.p5_rb4_lysh);
        rb[21] = (RadioButton) findViewById(R.id.p5_rb5_lysh);
        rb[22] = (RadioButton) findViewById(R.id.p5_rb6_lysh);

        // Same 25-to-0 scale in steps of 5 as question four.
        if (id_rg == rb[17].getId()) {
            resultado += 25;
        } else if (id_rg == rb[18].getId()) {
            resultado += 20;
        } else if (id_rg == rb[19].getId()) {
            resultado += 15;
        } else if (id_rg == rb[20].getId()) {
            resultado += 10;
        } else if (id_rg == rb[21].getId()) {
            resultado += 5;
        } else {
            resultado += 0;
        }


      /*6*/
        id_rg = rg6.getCheckedRadioButtonId();
        rb[23] = (RadioButton) findViewById(R.id.p6_rb1_lysh);
        rb[24] = (RadioButton) findViewById(R.id.p6_rb2_lysh);
        rb[25] = (RadioButton) findViewById(R.id.p6_rb3_lysh);
        rb[26] = (RadioButton) findViewById(R.id.p6_rb4_lysh);

        // Four options scoring 10, 6, 2 and 0.
        if (id_rg == rb[23].getId()) {
            resultado += 10;
        } else if (id_rg == rb[24].getId()) {
            resultado += 6;
        } else if (id_rg == rb[25].getId()) {
            resultado += 2;
        } else {
            resultado += 0;
        }

      /*7*/
        id_rg = rg7.getCheckedRadioButtonId();
        rb[27] = (RadioButton) findViewById(R.id.p7_rb1_lysh);
        rb[28] = (RadioButton) findViewById(R.id.p7_rb2_lysh);
        rb[29] = (RadioButton) findViewById(R.id.p7_rb3_lysh);
        rb[30] = (RadioButton) findViewById(R.id.p7_rb4_lysh);

        // Same 10, 6, 2, 0 scale as question six.
        if (id_rg == rb[27].getId()) {
            resultado += 10;
        } else if (id_rg == rb[28].getId()) {
            resultado += 6;
        } else if (id_rg == rb[29].getId()) {
            resultado += 2;
        } else {
            resultado += 0;
        }

      /*8*/
        id_rg = rg8.getCheckedRadioButtonId();
        rb[31] = (RadioButton) findViewById(R.id.p8_rb1_lysh);
        rb[32] = (RadioButton) findViewById(R.id.p8_rb2_lysh);
        rb[33] = (RadioButton) findViewById(R.id.p8_rb3_lysh);
        rb[34] = (RadioButton) findViewById(R.id.p8_rb4_lysh);

        // Four options scoring 5, 4, 2 and 0. Choosing the second option in every question totals
        // 3+2+10+20+20+6+6+4 = 71.
        if (id_rg == rb[31].getId()) {
            resultado += 5;
        } else if (id_rg == rb[32].getId()) {
            resultado += 4;
        } else if (id_rg == rb[33].getId()) {
            resultado += 2;
        } else {
            resultado += 0;
        }

        // A new view is built on every call and never added to the layout; it only carries the
        // score as text in the static field.
        tv_resul_lysholm = new TextView(this);
        tv_resul_lysholm.setText(String.valueOf(resultado));

        // Passes the caller's extras on unchanged; isOutcome defaults to false, and missing string
        // extras are forwarded as null.
        boolean isOutcome = getIntent().getBooleanExtra("isOutcome", false);
        String nome_oc = getIntent().getStringExtra("nome_oc");
        String data_oc = getIntent().getStringExtra("data_oc");

        irParaResultado = new Intent(Lysholm.this, ResultadoLysholm.class);
        irParaResultado.putExtra("isOutcome", isOutcome);
        irParaResultado.putExtra("nome_oc", nome_oc);
        irParaResultado.putExtra("data_oc", data_oc);

        // This activity is not finished, so going back returns to the filled-in questionnaire.
        startActivity(irParaResultado);
    }

    public void setupToolbar() {

        mToolbar = (Toolbar) findViewById(R.id.tool_bar);
        mToolbar.setTitle(R.string.titulo_lysholm);
        // Uses Resources.getColor without a theme argument.
        mToolbar.setTitleTextColor(getResources().getColor(R.color.black));
        setSupportActionBar(mToolbar);
        mToolbar.setOverflowIcon(ContextCompat.getDrawable(this, R.drawable.edit_menu_color));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only action_settings toggles the colours.
        if (item.getItemId() == R.id.action_settings) {

            // Both branches recolour the same scroll view and eight text views, then flip corfundo
            // so the next press does the opposite.
            if (corfundo) {

                scrollView.setBackgroundColor(Color.WHITE);
                txtp1.setTextColor(Color.BLACK);
                txtp2.setTextColor(Color.BLACK);
                textView70.setTextColor(Color.BLACK);
                textView71.setTextColor(Color.BLACK);
                textView72.setTextColor(Color.BLACK);
                textView73.setTextColor(Color.BLACK);
                textView74.setTextColor(Color.BLACK);
                textView75.setTextColor(Color.BLACK);

                corfundo = false;

            } else {
                scrollView.setBackgroundColor(Color.BLACK);
                txtp1.setTextColor(Color.WHITE);
                txtp2.setTextColor(Color.WHITE);
                textView70.setTextColor(Color.WHITE);
                textView71.setTextColor(Color.WHITE);
                textView72.setTextColor(Color.WHITE);
                textView73.setTextColor(Color.WHITE);
                textView74.setTextColor(Color.WHITE);
                textView75.setTextColor(Color.WHITE);

                corfundo = true;
            }

        }
        // Returns true for every item, including ones other than action_settings, so all are
        // reported as handled here.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The menu inflated here supplies the action_settings item that onOptionsItemSelected
        // reacts to.
        getMenuInflater().inflate(R.menu.menu_visa, menu);
        return true;
    }

    /**
     * Looks up the scroll view and the eight text views whose colours the toggle changes.
     */
    private void initView() {
        scrollView = (ScrollView) findViewById(R.id.scrollView3);
        txtp1 = (TextView) findViewById(R.id.txtp1);
        txtp2 = (TextView) findViewById(R.id.txtp2);
        textView70 = (TextView) findViewById(R.id.textView70);
        textView71 = (TextView) findViewById(R.id.textView71);
        textView72 = (TextView) findViewById(R.id.textView72);
        textView73 = (TextView) findViewById(R.id.textView73);
        textView74 = (TextView) findViewById(R.id.textView74);
        textView75 = (TextView) findViewById(R.id.textView75);
    }
}
