/*
 * A seven-item form with one radio group per item. The option buttons go into the static rb array
 * item by item, and their points are in pontos, indexed by position within the group. The OK
 * button checks that every group is answered and then calls geraResultado. That method sums the
 * points, puts the total in the static tv_resul_fulkerson, and opens ResultadoFulkerson with the
 * outcome extras passed on. The menu item toggles the background and text colours.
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

/**
 * The Fulkerson form: 7 items (limp, support, stair climbing, squatting, instability, pain,
 * swelling), one option each, scored 0 to 100. ResultadoFulkerson reads the options from rb (item by
 * item, best option first), their points from pontos and the total from tv_resul_fulkerson.
 */
public class Fulkerson extends AppCompatActivity {

    /**
     * Sized for all options: 3+3+5+4+4+6+3 = 28. Item 1 fills indices 0 to 2, item 2 fills 3 to 5,
     * item 3 fills 6 to 10, and so on.
     */
    public static RadioButton rb[] = new RadioButton[28];
    /**
     * Created anew on each result, outside any layout, only to carry the total as text; it is null
     * before the first result.
     */
    public static TextView tv_resul_fulkerson;

    /** Points of each item's options, first to last. */
    static final int[][] pontos = {{5, 3, 0}, {5, 3, 0}, {20, 15, 10, 5, 0}, {5, 4, 2, 0}, {20, 10, 5, 0},
            {35, 30, 20, 15, 10, 0}, {10, 5, 0}};
    /**
     * Indexed like pontos, so grupos[q], textos[q] and pontos[q] all describe item q+1.
     */
    static final int[] grupos = {R.id.rg1_fulk, R.id.rg2_fulk, R.id.rg3_fulk, R.id.rg4_fulk, R.id.rg5_fulk,
            R.id.rg6_fulk, R.id.rg7_fulk};
    static final int[] textos = {R.id.txt_q1_fulk, R.id.txt_q2_fulk, R.id.txt_q3_fulk, R.id.txt_q4_fulk,
            R.id.txt_q5_fulk, R.id.txt_q6_fulk, R.id.txt_q7_fulk};

    RadioGroup[] rg = new RadioGroup[7];
    TextView[] txt = new TextView[7];
    Button btok;
    private Toolbar mToolbar;
    boolean corfundo;
    private ScrollView scrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fulkerson);
        // While true, the next menu press sets a white background with black text.
        corfundo = true;

        setupToolbar();

        scrollView = (ScrollView) findViewById(R.id.scroll_fulk);
        int k = 0;
        for (int q = 0; q < 7; q++) {
            rg[q] = (RadioGroup) findViewById(grupos[q]);
            txt[q] = (TextView) findViewById(textos[q]);
            // Each group's children must be exactly its radio buttons in option order, with as
            // many as pontos[q] has entries.
            for (int j = 0; j < pontos[q].length; j++) {
                rb[k++] = (RadioButton) rg[q].getChildAt(j);
            }
        }

        btok = (Button) findViewById(R.id.btok);
        btok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // geraResultado needs every group checked. With none checked, the lookup finds no
                // view, indexOfChild gives -1, and the pontos access would throw.
                for (RadioGroup g : rg) {
                    if (g.getCheckedRadioButtonId() == -1) {
                        AlertDialog.Builder mensagem = new AlertDialog.Builder(Fulkerson.this);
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
        for (int q = 0; q < 7; q++) {
            // The points depend on the checked option's position in its group. For example, the
            // third option of item 6 has index 2, which gives 20.
            View marcado = findViewById(rg[q].getCheckedRadioButtonId());
            resultado += pontos[q][rg[q].indexOfChild(marcado)];
        }

        tv_resul_fulkerson = new TextView(this);
        tv_resul_fulkerson.setText(String.valueOf(resultado));

        // The extras are passed on as received; when they are absent, the result gets false and
        // nulls.
        boolean isOutcome = getIntent().getBooleanExtra("isOutcome", false);
        String nome_oc = getIntent().getStringExtra("nome_oc");
        String data_oc = getIntent().getStringExtra("data_oc");

        Intent irParaResultado = new Intent(Fulkerson.this, ResultadoFulkerson.class);
        irParaResultado.putExtra("isOutcome", isOutcome);
        irParaResultado.putExtra("nome_oc", nome_oc);
        irParaResultado.putExtra("data_oc", data_oc);
        startActivity(irParaResultado);
    }

    /**
     * Sets the toolbar's title, colour and overflow icon, and installs it as the action bar so the
     * menu below appears on it.
     */
    public void setupToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.tool_bar);
        mToolbar.setTitle(R.string.titulo_fulkerson);
        mToolbar.setTitleTextColor(getResources().getColor(R.color.black));
        setSupportActionBar(mToolbar);
        mToolbar.setOverflowIcon(ContextCompat.getDrawable(this, R.drawable.edit_menu_color));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each press swaps the scroll view's background and the seven question texts between white
        // on black and black on white. Every item returns true.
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
