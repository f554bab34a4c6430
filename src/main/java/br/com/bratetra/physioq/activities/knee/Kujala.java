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

/**
 * The KUJALA form: 13 questions, one option each, scored 0 to 100. ResultadoKujala reads the
 * options from rb (question by question, best option first) and the total from tv_resul_kujala.
 */
public class Kujala extends AppCompatActivity {

    public static RadioButton rb[] = new RadioButton[54];
    public static TextView tv_resul_kujala;

    /** Points of each question's options, first to last (ResultadoKujala stores the same). */
    static final int[][] pontos = {{5, 3, 0}, {5, 3, 0}, {5, 3, 2, 0}, {10, 8, 5, 0}, {5, 4, 3, 2, 0},
            {10, 8, 6, 3, 0}, {10, 7, 2, 0}, {10, 8, 6, 4, 0}, {10, 8, 6, 3, 0}, {10, 8, 6, 4, 0},
            {10, 6, 4, 2, 0}, {5, 3, 0}, {5, 3, 0}};
    static final int[] grupos = {R.id.rg1_kuj, R.id.rg2_kuj, R.id.rg3_kuj, R.id.rg4_kuj, R.id.rg5_kuj,
            R.id.rg6_kuj, R.id.rg7_kuj, R.id.rg8_kuj, R.id.rg9_kuj, R.id.rg10_kuj, R.id.rg11_kuj,
            R.id.rg12_kuj, R.id.rg13_kuj};
    static final int[] textos = {R.id.txt_q1_kuj, R.id.txt_q2_kuj, R.id.txt_q3_kuj, R.id.txt_q4_kuj,
            R.id.txt_q5_kuj, R.id.txt_q6_kuj, R.id.txt_q7_kuj, R.id.txt_q8_kuj, R.id.txt_q9_kuj,
            R.id.txt_q10_kuj, R.id.txt_q11_kuj, R.id.txt_q12_kuj, R.id.txt_q13_kuj};

    RadioGroup[] rg = new RadioGroup[13];
    TextView[] txt = new TextView[13];
    Button btok;
    private Toolbar mToolbar;
    boolean corfundo;
    private ScrollView scrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kujala);
        corfundo = true;

        setupToolbar();

        scrollView = (ScrollView) findViewById(R.id.scroll_kuj);
        int k = 0;
        for (int q = 0; q < 13; q++) {
            rg[q] = (RadioGroup) findViewById(grupos[q]);
            txt[q] = (TextView) findViewById(textos[q]);
            for (int j = 0; j < pontos[q].length; j++) {
                rb[k++] = (RadioButton) rg[q].getChildAt(j);
            }
        }

        btok = (Button) findViewById(R.id.btok);
        btok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (RadioGroup g : rg) {
                    if (g.getCheckedRadioButtonId() == -1) {
                        AlertDialog.Builder mensagem = new AlertDialog.Builder(Kujala.this);
                        mensagem.setTitle(getResources().getString(R.string.atention));
                        mensagem.setMessage(getResources().getString(R.string.responda));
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
     * Sums the points of the chosen options and opens the result.
     */
    public void geraResultado() {
        int resultado = 0;
        for (int q = 0; q < 13; q++) {
            View marcado = findViewById(rg[q].getCheckedRadioButtonId());
            resultado += pontos[q][rg[q].indexOfChild(marcado)];
        }

        tv_resul_kujala = new TextView(this);
        tv_resul_kujala.setText(String.valueOf(resultado));

        boolean isOutcome = getIntent().getBooleanExtra("isOutcome", false);
        String nome_oc = getIntent().getStringExtra("nome_oc");
        String data_oc = getIntent().getStringExtra("data_oc");

        Intent irParaResultado = new Intent(Kujala.this, ResultadoKujala.class);
        irParaResultado.putExtra("isOutcome", isOutcome);
        irParaResultado.putExtra("nome_oc", nome_oc);
        irParaResultado.putExtra("data_oc", data_oc);
        startActivity(irParaResultado);
    }

    public void setupToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.tool_bar);
        mToolbar.setTitle(R.string.titulo_kujala);
        mToolbar.setTitleTextColor(getResources().getColor(R.color.black));
        setSupportActionBar(mToolbar);
        mToolbar.setOverflowIcon(ContextCompat.getDrawable(this, R.drawable.edit_menu_color));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            scrollView.setBackgroundColor(corfundo ? Color.WHITE : Color.BLACK);
            for (TextView t : txt) {
                t.setTextColor(corfundo ? Color.BLACK : Color.WHITE);
            }
            corfundo = !corfundo;
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_visa, menu);
        return true;
    }
}
