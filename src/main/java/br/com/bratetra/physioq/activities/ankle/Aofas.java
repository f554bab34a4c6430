/*
 * Scores the AOFAS ankle-hindfoot form and hands the result to ResultadoAofas through public
 * static fields rather than intent extras. onCreate binds the nine RadioGroups. OK reads each
 * group's checked child index, looks up its points in PONTOS and stops with a dialog at the first
 * unanswered group. Every static is assigned before abreResultado starts the result screen, which
 * receives only the isOutcome, nome_oc and data_oc extras passed through.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import br.com.bratetra.physioq.R;

/**
 * AOFAS ankle-hindfoot scale: nine items, pain (40 points), function (items 2 to 8, 50) and
 * alignment (10), 100 in all. OK scores p1..p9, keeps each answer's text in resp and the totals
 * in tv (total), tva (pain), tvb (function) and tvc (alignment), then opens ResultadoAofas.
 */
public class Aofas extends AppCompatActivity {
    /**
     * Points of each item's options, in the order of its buttons.
     */
    static final int[][] PONTOS = {{40, 30, 20, 0}, {10, 7, 4, 0}, {5, 4, 2, 0}, {5, 3, 0}, {8, 4, 0}, {8, 4, 0},
            {6, 3, 0}, {8, 0}, {10, 5, 0}};

    private Toolbar mToolbar;
    boolean corfundo;
    ScrollView scrollView;
    LinearLayout lista;
    Button btok;
    /**
     * Written only by the OK handler. Being static, they keep the last completed form's values
     * until the next successful OK.
     */
    public static int p1, p2, p3, p4, p5, p6, p7, p8, p9;
    /**
     * Indexed from 0, so resp[0] belongs to item 1 and p1.
     */
    public static String[] resp = new String[9];
    /**
     * Built with this activity as context but never added to a layout; they only carry a number as
     * their text.
     */
    public static TextView tv, tva, tvb, tvc;
    /**
     * rg[i] is item i+1. Its child order must match PONTOS[i], since the checked child's index
     * selects the points.
     */
    RadioGroup[] rg = new RadioGroup[9];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aofas);
        setupToolbar();
        // true: the next menu tap switches to a white background with black text.
        corfundo = true;
        scrollView = (ScrollView) findViewById(R.id.scroll_aofas);
        lista = (LinearLayout) findViewById(R.id.lista_aofas);

        rg[0] = (RadioGroup) findViewById(R.id.rg1_aofas);
        rg[1] = (RadioGroup) findViewById(R.id.rg2_aofas);
        rg[2] = (RadioGroup) findViewById(R.id.rg3_aofas);
        rg[3] = (RadioGroup) findViewById(R.id.rg4_aofas);
        rg[4] = (RadioGroup) findViewById(R.id.rg5_aofas);
        rg[5] = (RadioGroup) findViewById(R.id.rg6_aofas);
        rg[6] = (RadioGroup) findViewById(R.id.rg7_aofas);
        rg[7] = (RadioGroup) findViewById(R.id.rg8_aofas);
        rg[8] = (RadioGroup) findViewById(R.id.rg9_aofas);

        btok = (Button) findViewById(R.id.btok);
        btok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] p = new int[9];
                for (int i = 0; i < 9; i++) {
                    // With nothing checked, getCheckedRadioButtonId is -1, findViewById finds no
                    // view and indexOfChild gives -1. Otherwise marcado is the checked button's
                    // position among the group's children.
                    int marcado = rg[i].indexOfChild(rg[i].findViewById(rg[i].getCheckedRadioButtonId()));
                    // By this point the items before this one have already overwritten their resp
                    // entries, while p1..p9 and the totals keep the previous form's values.
                    if (marcado == -1) {
                        responda();
                        return;
                    }
                    // For example, the second button of item 1 gives PONTOS[0][1] = 30.
                    p[i] = PONTOS[i][marcado];
                    resp[i] = ((RadioButton) rg[i].getChildAt(marcado)).getText().toString();
                }
                p1 = p[0];
                p2 = p[1];
                p3 = p[2];
                p4 = p[3];
                p5 = p[4];
                p6 = p[5];
                p7 = p[6];
                p8 = p[7];
                p9 = p[8];

                // Items 2 to 8 allow at most 10+5+5+8+8+6+8 = 50. Choosing the second option
                // everywhere gives 7+4+3+4+4+3+0 = 25 here, pain 30, alignment 5 and a total of
                // 60.
                int funcao = p2 + p3 + p4 + p5 + p6 + p7 + p8;
                tv = texto(p1 + funcao + p9);
                tva = texto(p1);
                tvb = texto(funcao);
                tvc = texto(p9);
                // Must follow the assignments above, since the result screen reads these statics
                // rather than extras.
                abreResultado();
            }
        });
    }

    /**
     * The atention/responda dialog shown while a question is unanswered; nothing is scored.
     */
    private void responda() {
        AlertDialog.Builder mensagem = new AlertDialog.Builder(Aofas.this);
        mensagem.setTitle(getResources().getString(R.string.atention));
        mensagem.setMessage(getResources().getString(R.string.responda));
        mensagem.setNeutralButton("OK", null);
        mensagem.show();
    }

    /**
     * Opens ResultadoAofas, forwarding the caller's isOutcome, nome_oc and data_oc. The scores stay in the
     * static fields.
     */
    private void abreResultado() {
        // Defaults to false when the caller set no isOutcome extra. Absent strings come back null
        // and are passed on as null.
        boolean isOutcome = getIntent().getBooleanExtra("isOutcome", false);
        String nome_oc = getIntent().getStringExtra("nome_oc");
        String data_oc = getIntent().getStringExtra("data_oc");

        Intent intent = new Intent(this, ResultadoAofas.class);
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
        mToolbar.setTitle(R.string.titulo_aofas);
        mToolbar.setTitleTextColor(getResources().getColor(R.color.black));
        setSupportActionBar(mToolbar);
        mToolbar.setOverflowIcon(ContextCompat.getDrawable(this, R.drawable.edit_menu_color));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Toggles the question texts between white on black (the start) and black on white.
        if (item.getItemId() == R.id.action_settings) {
            scrollView.setBackgroundColor(corfundo ? Color.WHITE : Color.BLACK);
            // Only lista's direct children are visited. Radio buttons sit inside their groups and
            // are Buttons anyway, so their text colour stays as it was.
            for (int i = 0; i < lista.getChildCount(); i++) {
                View v = lista.getChildAt(i);
                if (v instanceof TextView && !(v instanceof Button)) {
                    ((TextView) v).setTextColor(corfundo ? Color.BLACK : Color.WHITE);
                }
            }
            corfundo = !corfundo;
        }
        return true;
    }
}
