/*
 * Runs a questionnaire screen with eight checkboxes and one spinner answer, scores it, and opens
 * ResultadoStartBack. onCreate calls setupToolbar and then initView, fills the checkbox array and
 * attaches the spinner adapter. The button checks that the spinner has an answer and then calls
 * geraResultado. geraResultado stores both scores as text in public static TextViews, because the
 * Intent it sends carries only the isOutcome, nome_oc and data_oc extras it received. The options
 * menu switches the screen between a light and a dark color scheme, and corfundo tracks which one
 * comes next.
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.bratetra.physioq.R;

public class StartBack extends AppCompatActivity {

    /**
     * Static, so it holds the views of the most recently created instance; indices 0 to 3 feed the
     * first count in geraResultado and indices 4 to 7 feed the second.
     */
    public static CheckBox[] cb = new CheckBox[8];
    /**
     * Replaced by a new TextView, outside any layout, on each scoring; holds the second count as
     * text.
     */
    public static TextView tvsbst_psico;
    /**
     * Holds the total of both counts as text, created the same way as tvsbst_psico.
     */
    public static TextView tvsbst;
    public static Spinner spP1;
    ArrayAdapter<CharSequence> adapter;
    /**
     * When true, the next settings tap applies a white background with black text; when false, a
     * black background with white text. It starts true in onCreate.
     */
    boolean corfundo;
    private TextView textView68;
    private ScrollView scrollView4;
    private Toolbar toolBar;
    private TextView frase;
    private Button btok;
    private TextView txtP1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sbst);
        corfundo = true;

        setupToolbar();
        // Must run before the adapter is attached, because it assigns spP1; without it, setAdapter
        // would throw a NullPointerException.
        initView();

        cb[0] = (CheckBox) findViewById(R.id.p1_cb_sbst);
        cb[1] = (CheckBox) findViewById(R.id.p2_cb_sbst);
        cb[2] = (CheckBox) findViewById(R.id.p3_cb_sbst);
        cb[3] = (CheckBox) findViewById(R.id.p4_cb_sbst);
        cb[4] = (CheckBox) findViewById(R.id.p5_cb_sbst);
        cb[5] = (CheckBox) findViewById(R.id.p6_cb_sbst);
        cb[6] = (CheckBox) findViewById(R.id.p7_cb_sbst);
        cb[7] = (CheckBox) findViewById(R.id.p8_cb_sbst);

        //criacao de spinner 1
        adapter = ArrayAdapter.createFromResource(this, R.array.array_resp9_sbst, R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        spP1.setAdapter(adapter);


        //Botão para avaliar os resultados
        btok = (Button) findViewById(R.id.btok);
        btok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 counts as unanswered, so a dialog is shown and nothing is scored or
                // opened.
                if (spP1.getSelectedItemPosition() ==0) {
                    AlertDialog.Builder mensagem = new AlertDialog.Builder(StartBack.this);
                    mensagem.setTitle(StartBack.this.getResources().getString(R.string.atention));
                    mensagem.setMessage(StartBack.this.getResources().getString(R.string.responda));
                    mensagem.setNeutralButton("OK", null);
                    mensagem.show();
                } else {
                    geraResultado();
                }
            }
        });
    }
    /**
     * Example: cb[0] and cb[2] checked, cb[5] checked and spinner at position 4 gives npsico 2,
     * psico 1+1=2, resultado 4, so tvsbst_psico shows "2" and tvsbst shows "4".
     */
    public void geraResultado()
    {
        int npsico = 0;
        int psico = 0;
        for (int i = 0; i < 4; i++)
        {
            if (cb[i].isChecked()) npsico += 1;
        }

        for (int i = 4; i < 8; i++)
        {
            if (cb[i].isChecked()) psico += 1;
        }
        // Spinner positions 4 and 5 each add one point to the second count; the non-short-circuit
        // | gives the same result here as || would.
        psico += (spP1.getSelectedItemPosition()==5 | spP1.getSelectedItemPosition()==4 ? 1 : 0);
        int resultado = (npsico + psico);
        tvsbst_psico = new TextView(this);
        tvsbst_psico.setText(String.valueOf(psico));
        tvsbst = new TextView(this);
        tvsbst.setText(String.valueOf(resultado));

        // A missing isOutcome defaults to false, and a missing string extra comes back null and is
        // forwarded as null.
        boolean isOutcome = getIntent().getBooleanExtra("isOutcome", false);
        String nome_oc = getIntent().getStringExtra("nome_oc");
        String data_oc = getIntent().getStringExtra("data_oc");
        Intent irParaResultado = new Intent(this, ResultadoStartBack.class);
        irParaResultado.putExtra("isOutcome", isOutcome);
        irParaResultado.putExtra("nome_oc", nome_oc);
        irParaResultado.putExtra("data_oc", data_oc);
        startActivity(irParaResultado);
    }

    public void setupToolbar(){
        toolBar = (Toolbar) findViewById(R.id.tool_bar);
        toolBar.setTitle(R.string.titulo_sbst);
        toolBar.setTitleTextColor(getResources().getColor(R.color.black));
        setSupportActionBar(toolBar);
        // Replaces the default overflow icon, which opens the menu inflated in
        // onCreateOptionsMenu.
        toolBar.setOverflowIcon(ContextCompat.getDrawable(this, R.drawable.edit_menu_color));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the settings item changes anything, yet true is returned for every item, which
        // marks it as handled.
        if (id == R.id.action_settings) {
            if (corfundo == true) {
                scrollView4.setBackgroundColor(Color.WHITE);
                textView68.setTextColor(Color.BLACK);
                frase.setTextColor(Color.BLACK);
                txtP1.setTextColor(Color.BLACK);
                corfundo = false;
            } else {
                scrollView4.setBackgroundColor(Color.BLACK);
                textView68.setTextColor(Color.WHITE);
                frase.setTextColor(Color.WHITE);
                txtP1.setTextColor(Color.WHITE);
                corfundo = true;
            }
        }
        return true;
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_visa, menu);
        return true;
    }
    private void initView(){
        toolBar             = (Toolbar) findViewById(R.id.tool_bar);
        scrollView4         = (ScrollView) findViewById(R.id.scrollView4);
        textView68          = (TextView) findViewById(R.id.textView68);
        frase               = (TextView) findViewById(R.id.frase);
        txtP1               = (TextView) findViewById(R.id.txt_p1);
        spP1                = (Spinner) findViewById(R.id.sp_p1_sbst);
        btok                = (Button) findViewById(R.id.btok);
    }
}
