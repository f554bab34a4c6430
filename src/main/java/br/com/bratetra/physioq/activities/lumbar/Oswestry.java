/*
 * Checks that each of ten sections has an answer, turns the answers into a percentage and starts
 * ResultadoOswestry. onCreate looks up the ten radio groups and copies their buttons into the
 * static rb. The OK button checks every group and only then calls geraResultado, which reads each
 * group's checked position, stores the percentage in the static tv and forwards the intent's
 * extras. A menu item swaps the form's background and text colours.
 */
package br.com.bratetra.physioq.activities.lumbar;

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

/**
 * Oswestry questionnaire: ten sections of six options scored 0 to 5 plus "N/A". The percentage
 * goes to ResultadoOswestry through the static tv, the answers through rb.
 */
public class Oswestry extends AppCompatActivity {

    /**
     * Seven buttons per section in layout order, options 0 to 5 and then N/A, so section q (1 to
     * 10) and option k sit at index (q-1)*7 + k.
     */
    public static RadioButton[] rb = new RadioButton[70];
    public static TextView tv;
    /**
     * Sections 1 to 10 in order; geraResultado reads the checked positions from these groups.
     */
    RadioGroup[] rg = new RadioGroup[10];
    /**
     * True means the next toggle paints the background white and the text black.
     */
    boolean corfundo;
    private ScrollView scrollView;
    private TextView enuma;
    private Toolbar toolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oswestry);
        corfundo = true;

        setupToolbar();
        initView();

        int[] ids = {R.id.rg1_osw, R.id.rg2_osw, R.id.rg3_osw, R.id.rg4_osw, R.id.rg5_osw,
                R.id.rg6_osw, R.id.rg7_osw, R.id.rg8_osw, R.id.rg9_osw, R.id.rg10_osw};
        for (int q = 0; q < 10; q++) {
            rg[q] = (RadioGroup) findViewById(ids[q]);
            // Assumes each group's children are exactly its seven radio buttons, in display order.
            for (int k = 0; k < 7; k++) {
                rb[q * 7 + k] = (RadioButton) rg[q].getChildAt(k);
            }
        }

        Button btok = (Button) findViewById(R.id.btok_osw);
        btok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at the first section without an answer, so one dialog shows however many
                // are missing, and geraResultado runs only with all ten answered.
                for (RadioGroup g : rg) {
                    if (g.getCheckedRadioButtonId() == -1) {
                        AlertDialog.Builder mensagem = new AlertDialog.Builder(Oswestry.this);
                        mensagem.setTitle(Oswestry.this.getResources().getString(R.string.atention));
                        mensagem.setMessage(Oswestry.this.getResources().getString(R.string.responda));
                        mensagem.setNeutralButton("OK", null);
                        mensagem.show();
                        return;
                    }
                }
                geraResultado();
            }
        });
    }

    /**
     * Sum of the answered sections over 5 times the sections not marked N/A, as a whole-number
     * percentage (truncated). With every section N/A the percentage is 0.
     */
    public void geraResultado() {
        int soma = 0, secoes = 0;
        for (RadioGroup g : rg) {
            // Position of the checked button in its group: 0 to 5 are scores and 6 is N/A. Relies
            // on every group being checked, as the button handler ensures.
            int k = g.indexOfChild(g.findViewById(g.getCheckedRadioButtonId()));
            // An N/A section adds nothing to the sum or to the maximum.
            if (k < 6) {
                soma += k;
                secoes++;
            }
        }
        // Integer division truncates: nine sections summing 20 with one N/A give 2000 / 45 = 44.
        // The guard avoids dividing by zero when every section is N/A.
        int resultado = secoes == 0 ? 0 : soma * 100 / (5 * secoes);
        // A new TextView not attached to the layout, made on each call; only its text is used.
        tv = new TextView(this);
        tv.setText(String.valueOf(resultado));

        // The extras pass through unchanged; a missing isOutcome becomes false and missing strings
        // stay null.
        boolean isOutcome = getIntent().getBooleanExtra("isOutcome", false);
        String nome_oc = getIntent().getStringExtra("nome_oc");
        String data_oc = getIntent().getStringExtra("data_oc");
        Intent irParaResultado = new Intent(this, ResultadoOswestry.class);
        irParaResultado.putExtra("isOutcome", isOutcome);
        irParaResultado.putExtra("nome_oc", nome_oc);
        irParaResultado.putExtra("data_oc", data_oc);
        startActivity(irParaResultado);
    }

    public void setupToolbar() {
        toolBar = (Toolbar) findViewById(R.id.tool_bar);
        toolBar.setTitle(R.string.titulo_oswestry);
        toolBar.setTitleTextColor(getResources().getColor(R.color.black));
        setSupportActionBar(toolBar);
        toolBar.setOverflowIcon(ContextCompat.getDrawable(this, R.drawable.edit_menu_color));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            // Only the scroll view and enuma change colour; the other texts keep theirs.
            scrollView.setBackgroundColor(corfundo ? Color.WHITE : Color.BLACK);
            enuma.setTextColor(corfundo ? Color.BLACK : Color.WHITE);
            corfundo = !corfundo;
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_visa, menu);
        return true;
    }

    private void initView() {
        scrollView = (ScrollView) findViewById(R.id.scroll_osw);
        enuma = (TextView) findViewById(R.id.enuma_osw);
    }
}
