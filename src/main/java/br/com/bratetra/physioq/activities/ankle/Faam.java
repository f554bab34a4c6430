/*
 * Scores the FAAM form from spinner positions and passes the results to ResultadoFaam through
 * public static fields. onCreate gives spinners 1 to 29 the opcoes_faam list and spinner 30 the
 * niveis_faam list. OK refuses to score while any spinner still shows its prompt. Otherwise
 * mostra_resultado copies the positions, adds up the daily-living and sports parts without the N/A
 * items, turns them into percentages and starts the result screen.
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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.bratetra.physioq.R;

/**
 * FAAM questionnaire: items 1 to 21 (daily living) and 22 to 29 (sports) on spinners whose position
 * is the answer, 0 "unable to do" to 4 "no difficulty", 5 N/A; item 30 the current level of
 * function. Every spinner starts on its last entry, the unanswered prompt. OK fills q1..q29, q30,
 * nivel_func and the scores, then opens ResultadoFaam.
 */
public class Faam extends AppCompatActivity {
    private Toolbar mToolbar;
    boolean corfundo;
    ScrollView scrollView;
    LinearLayout lista;
    Button btok;
    /**
     * Static, so each onCreate overwrites the entries an earlier Faam screen stored.
     */
    public static Spinner[] sp = new Spinner[30];
    /**
     * The raw spinner positions of items 1 to 29, so a value of 5 means N/A.
     */
    public static int q1, q2, q3, q4, q5, q6, q7, q8, q9, q10, q11, q12, q13, q14, q15, q16, q17,
            q18, q19, q20, q21, q22, q23, q24, q25, q26, q27, q28, q29;
    /**
     * Both hold the same text, the label of the level picked on spinner 30.
     */
    public static String q30, nivel_func;
    /**
     * tv: daily living %, tva: sports %, tvt: all 29 items %; each the sum over 4 points per
     * answered item other than N/A, truncated. tvb and tvc: the daily-living and sports sums.
     */
    public static TextView tvt, tv, tva, tvb, tvc;
    /**
     * adapter is shared by spinners 1 to 29, and adapter2 serves spinner 30 only.
     */
    ArrayAdapter<CharSequence> adapter, adapter2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faam);
        setupToolbar();
        // true: the next menu tap switches to a white background with black text.
        corfundo = true;
        scrollView = (ScrollView) findViewById(R.id.scroll_faam);
        lista = (LinearLayout) findViewById(R.id.lista_faam);

        adapter = ArrayAdapter.createFromResource(this, R.array.opcoes_faam, R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        adapter2 = ArrayAdapter.createFromResource(this, R.array.niveis_faam, R.layout.simple_spinner_item);
        adapter2.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);

        sp[0] = (Spinner) findViewById(R.id.sp1_faam);
        sp[1] = (Spinner) findViewById(R.id.sp2_faam);
        sp[2] = (Spinner) findViewById(R.id.sp3_faam);
        sp[3] = (Spinner) findViewById(R.id.sp4_faam);
        sp[4] = (Spinner) findViewById(R.id.sp5_faam);
        sp[5] = (Spinner) findViewById(R.id.sp6_faam);
        sp[6] = (Spinner) findViewById(R.id.sp7_faam);
        sp[7] = (Spinner) findViewById(R.id.sp8_faam);
        sp[8] = (Spinner) findViewById(R.id.sp9_faam);
        sp[9] = (Spinner) findViewById(R.id.sp10_faam);
        sp[10] = (Spinner) findViewById(R.id.sp11_faam);
        sp[11] = (Spinner) findViewById(R.id.sp12_faam);
        sp[12] = (Spinner) findViewById(R.id.sp13_faam);
        sp[13] = (Spinner) findViewById(R.id.sp14_faam);
        sp[14] = (Spinner) findViewById(R.id.sp15_faam);
        sp[15] = (Spinner) findViewById(R.id.sp16_faam);
        sp[16] = (Spinner) findViewById(R.id.sp17_faam);
        sp[17] = (Spinner) findViewById(R.id.sp18_faam);
        sp[18] = (Spinner) findViewById(R.id.sp19_faam);
        sp[19] = (Spinner) findViewById(R.id.sp20_faam);
        sp[20] = (Spinner) findViewById(R.id.sp21_faam);
        sp[21] = (Spinner) findViewById(R.id.sp22_faam);
        sp[22] = (Spinner) findViewById(R.id.sp23_faam);
        sp[23] = (Spinner) findViewById(R.id.sp24_faam);
        sp[24] = (Spinner) findViewById(R.id.sp25_faam);
        sp[25] = (Spinner) findViewById(R.id.sp26_faam);
        sp[26] = (Spinner) findViewById(R.id.sp27_faam);
        sp[27] = (Spinner) findViewById(R.id.sp28_faam);
        sp[28] = (Spinner) findViewById(R.id.sp29_faam);
        sp[29] = (Spinner) findViewById(R.id.sp30_faam);
        for (int i = 0; i < 30; i++) {
            // Index 29 is item 30, the level question with its own list.
            ArrayAdapter<CharSequence> a = i < 29 ? adapter : adapter2;
            sp[i].setAdapter(a);
            // The selection is set after the adapter, because the adapter's count decides which
            // position is last.
            sp[i].setSelection(a.getCount() - 1);
        }

        btok = (Button) findViewById(R.id.btok);
        btok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < 30; i++) {
                    // Each spinner is compared with its own adapter's count, so the two lists may
                    // differ in length.
                    if (sp[i].getSelectedItemPosition() == sp[i].getCount() - 1) {
                        responda();
                        return;
                    }
                }
                mostra_resultado();
            }
        });
    }

    public void mostra_resultado() {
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
        // Item 30 is kept as its label text, not as a position.
        q30 = sp[29].getSelectedItem().toString();
        nivel_func = q30;

        int avd = 0, navd = 0, esporte = 0, nesporte = 0;
        // Indices 0 to 20 are items 1 to 21 (daily living), and 21 to 28 are items 22 to 29
        // (sports). navd and nesporte count the non-N/A items that set each maximum.
        for (int i = 0; i < 29; i++) {
            int p = sp[i].getSelectedItemPosition();
            // N/A (5) leaves the item out of both the sum and the maximum.
            if (p == 5) {
                continue;
            }
            if (i < 21) {
                avd = avd + p;
                navd++;
            } else {
                esporte = esporte + p;
                nesporte++;
            }
        }
        // With every item of a part N/A the division is 0/0, NaN, which the cast turns into 0.
        tv = texto((int) (avd / (4.0 * navd) * 100.0));
        tva = texto((int) (esporte / (4.0 * nesporte) * 100.0));
        // This pools both parts' points and counts rather than averaging the two percentages, so
        // the part with more answered items weighs more.
        tvt = texto((int) ((avd + esporte) / (4.0 * (navd + nesporte)) * 100.0));
        // The raw point sums reach at most 84 for daily living and 32 for sports.
        tvb = texto(avd);
        tvc = texto(esporte);
        // Called after every static is set, since ResultadoFaam reads them rather than extras.
        abreResultado();
    }

    /**
     * The atention/responda dialog shown while a question is unanswered; nothing is scored.
     */
    private void responda() {
        // OK only dismisses the dialog, and the spinners keep their positions.
        AlertDialog.Builder mensagem = new AlertDialog.Builder(Faam.this);
        mensagem.setTitle(getResources().getString(R.string.atention));
        mensagem.setMessage(getResources().getString(R.string.responda));
        mensagem.setNeutralButton("OK", null);
        mensagem.show();
    }

    /**
     * Opens ResultadoFaam, forwarding the caller's isOutcome, nome_oc and data_oc. The scores stay in the
     * static fields.
     */
    private void abreResultado() {
        // Missing extras give false and null, which are passed on unchanged.
        boolean isOutcome = getIntent().getBooleanExtra("isOutcome", false);
        String nome_oc = getIntent().getStringExtra("nome_oc");
        String data_oc = getIntent().getStringExtra("data_oc");

        Intent intent = new Intent(this, ResultadoFaam.class);
        intent.putExtra("isOutcome", isOutcome);
        intent.putExtra("nome_oc", nome_oc);
        intent.putExtra("data_oc", data_oc);
        startActivity(intent);
    }

    private TextView texto(int valor) {
        TextView t = new TextView(this);
        t.setText(String.valueOf(valor));
        return t;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_visa, menu);
        return true;
    }

    public void setupToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.tool_bar);
        mToolbar.setTitle(R.string.titulo_faam);
        mToolbar.setTitleTextColor(getResources().getColor(R.color.black));
        setSupportActionBar(mToolbar);
        mToolbar.setOverflowIcon(ContextCompat.getDrawable(this, R.drawable.edit_menu_color));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Toggles the question texts between white on black (the start) and black on white.
        if (item.getItemId() == R.id.action_settings) {
            // corfundo true means the starting colours are on, so this tap turns the background
            // white.
            scrollView.setBackgroundColor(corfundo ? Color.WHITE : Color.BLACK);
            // Only lista's direct children are visited. Spinners are not TextViews and Buttons are
            // excluded, so only plain TextView children change colour.
            for (int i = 0; i < lista.getChildCount(); i++) {
                View v = lista.getChildAt(i);
                if (v instanceof TextView && !(v instanceof Button)) {
                    ((TextView) v).setTextColor(corfundo ? Color.BLACK : Color.WHITE);
                }
            }
            corfundo = !corfundo;
        }
        // Returns true for every item, so none reaches the superclass.
        return true;
    }
}
