/*
 * Collects the answers of the form, checks that item 7 and exactly one part of item 8 are
 * answered, scores them and starts resultado_visa_p. One listener shared by six sliders writes
 * p1..p6 as they move. onCreate copies the radio buttons of items 7 and 8 into the static rb so
 * the result screen can read them later. The OK button checks the radio groups and only then calls
 * geraResultado, which adds the sliders to points looked up in pontos7 and pontos8, leaves the
 * total in edresulvp and starts the next screen. A menu item flips the form between white and
 * black.
 */
package br.com.bratetra.physioq.activities.knee;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import br.com.bratetra.physioq.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * The VISA P form, as its sibling VisaA: items 1 to 6 on sliders 0..10, item 7 one of four options,
 * item 8 exactly one of three parts. resultado_visa_p reads p1..p6, rb (item 7, then 8a, 8b, 8c)
 * and the total from edresulvp.
 */
public class VisaP extends AppCompatActivity {

    public static EditText edresulvp;
    /**
     * Item 7's four options sit at 0..3, then the five options of parts a, b and c of item 8 at
     * 4..8, 9..13 and 14..18; onCreate fills it from the radio groups' children in layout order.
     */
    public static RadioButton[] rb = new RadioButton[19];
    /**
     * One value per item 1 to 6, updated on every slider change, so geraResultado reads the last
     * position of each slider.
     */
    public static int p1, p2, p3, p4, p5, p6;

    /** Points of the options of item 7 and of each part of item 8, first to last. */
    static final int[] pontos7 = {0, 4, 7, 10};
    /**
     * Rows are parts a, b and c; the column is the option's position in its group. With every
     * slider at 10, the last option of item 7 and the last option of part a, the sum is 60 + 10 +
     * 30 = 100.
     */
    static final int[][] pontos8 = {{0, 7, 14, 21, 30}, {0, 4, 10, 14, 20}, {0, 2, 5, 7, 10}};
    /**
     * The last id is the same view as tvMin, so the colour toggle recolours it too; txt is built
     * from this array in the same order.
     */
    static final int[] textos = {R.id.txt_q1_visap, R.id.txt_q2_visap, R.id.txt_q3_visap, R.id.txt_q4_visap,
            R.id.txt_q5_visap, R.id.txt_q6_visap, R.id.txt_q7_visap, R.id.txt_q8_visap, R.id.txt_q8a_visap,
            R.id.txt_q8b_visap, R.id.txt_q8c_visap, R.id.tvmin_visap};

    private Toolbar mToolbar;
    RadioGroup rg7;
    RadioGroup[] rg8 = new RadioGroup[3];
    TextView tvMin;
    TextView[] txt = new TextView[textos.length];
    Button btok;
    /**
     * True means the next toggle paints the background white and the text black.
     */
    boolean corfundo;
    ScrollView scrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visa_p);

        // A slider the user never moves counts as 0.
        p1 = p2 = p3 = p4 = p5 = p6 = 0;
        corfundo = true;

        // Must come after setContentView, since it looks up tool_bar in that layout.
        setupToolbar();

        scrollView = (ScrollView) findViewById(R.id.scroll_visap);
        for (int i = 0; i < textos.length; i++) {
            txt[i] = (TextView) findViewById(textos[i]);
        }
        tvMin = (TextView) findViewById(R.id.tvmin_visap);
        rg7 = (RadioGroup) findViewById(R.id.rg7_visap);
        rg8[0] = (RadioGroup) findViewById(R.id.rg8a_visap);
        rg8[1] = (RadioGroup) findViewById(R.id.rg8b_visap);
        rg8[2] = (RadioGroup) findViewById(R.id.rg8c_visap);
        // Assumes each group's children are only its radio buttons, in display order; any other
        // child would fail the cast.
        for (int j = 0; j < 4; j++) {
            rb[j] = (RadioButton) rg7.getChildAt(j);
        }
        for (int j = 0; j < 15; j++) {
            // j / 5 picks the part and j % 5 the option: j = 7 gives part b, child 2, stored at
            // rb[11].
            rb[4 + j] = (RadioButton) rg8[j / 5].getChildAt(j % 5);
        }

        // Matches the starting p1 of 0 before any slider moves.
        tvMin.setText("100" + " min");

        DiscreteSeekBar.OnProgressChangeListener ouvinte = new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                switch (seekBar.getId()) {
                    case R.id.sbv1_visap:
                        p1 = value;
                        // The minutes shown fall by 10 per step, so value 3 gives 100 - 30 = 70
                        // min.
                        tvMin.setText(100 - (value * 10) + " min");
                        break;
                    case R.id.sbv2_visap:
                        p2 = value;
                        break;
                    case R.id.sbv3_visap:
                        p3 = value;
                        break;
                    case R.id.sbv4_visap:
                        p4 = value;
                        break;
                    case R.id.sbv5_visap:
                        p5 = value;
                        break;
                    // Only the six sliders below get this listener, so the default branch always
                    // handles the sixth slider.
                    default:
                        p6 = value;
                }
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
            }
        };
        // The one shared listener tells the sliders apart by view id.
        for (int id : new int[]{R.id.sbv1_visap, R.id.sbv2_visap, R.id.sbv3_visap, R.id.sbv4_visap,
                R.id.sbv5_visap, R.id.sbv6_visap}) {
            ((DiscreteSeekBar) findViewById(id)).setOnProgressChangeListener(ouvinte);
        }

        btok = (Button) findViewById(R.id.btok);
        btok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Number of item 8 parts with a checked option, 0 to 3; each group holds at most
                // one.
                int partes = 0;
                for (RadioGroup g : rg8) {
                    if (g.getCheckedRadioButtonId() != -1) {
                        partes++;
                    }
                }
                // An unanswered item 7 is reported first, whatever the state of item 8.
                if (rg7.getCheckedRadioButtonId() == -1) {
                    AlertDialog.Builder mensagem = new AlertDialog.Builder(VisaP.this);
                    mensagem.setTitle(getResources().getString(R.string.atention));
                    mensagem.setMessage(getResources().getString(R.string.responda));
                    mensagem.setNeutralButton("OK", null);
                    mensagem.show();
                } else if (partes == 3) {
                    AlertDialog.Builder mensagem = new AlertDialog.Builder(VisaP.this);
                    mensagem.setTitle(getResources().getString(R.string.atention));
                    mensagem.setMessage(getResources().getString(R.string.uma_questao));
                    mensagem.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            limpaOito();
                        }
                    });
                    mensagem.show();
                } else if (partes == 2) {
                    Toast.makeText(VisaP.this, getResources().getString(R.string.uma_questao), Toast.LENGTH_SHORT).show();
                    limpaOito();
                } else if (partes == 0) {
                    Toast.makeText(VisaP.this, getResources().getString(R.string.questao_oito), Toast.LENGTH_SHORT).show();
                } else {
                    geraResultado();
                }
            }
        });
    }

    private void limpaOito() {
        for (RadioGroup g : rg8) {
            g.clearCheck();
        }
    }

    public void setupToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.tool_bar);
        mToolbar.setTitle(R.string.titulo_visa_p);
        mToolbar.setTitleTextColor(getResources().getColor(R.color.black));
        setSupportActionBar(mToolbar);
        mToolbar.setOverflowIcon(ContextCompat.getDrawable(this, R.drawable.edit_menu_color));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            // When corfundo is true the form turns white with black text, otherwise black with
            // white text; the flag then flips so the next tap reverses it.
            scrollView.setBackgroundColor(corfundo ? Color.WHITE : Color.BLACK);
            for (TextView t : txt) {
                t.setTextColor(corfundo ? Color.BLACK : Color.WHITE);
            }
            corfundo = !corfundo;
        }
        // Every item counts as handled, not only action_settings.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_visa, menu);
        return true;
    }

    /**
     * Scores p1..p6, item 7 and the one answered part of item 8 (0 to 100), then opens the result.
     * The click handler has already made sure item 7 and exactly one part of item 8 are answered.
     */
    public void geraResultado() {
        // The checked button's position in rg7 selects the points, so the third option (index 2)
        // gives 7.
        int p7 = pontos7[rg7.indexOfChild(findViewById(rg7.getCheckedRadioButtonId()))];
        int p8 = 0;
        // When called from the button only one group is checked, so p8 ends as that part's points;
        // part b with its fourth option gives 14.
        for (int i = 0; i < 3; i++) {
            if (rg8[i].getCheckedRadioButtonId() != -1) {
                p8 = pontos8[i][rg8[i].indexOfChild(findViewById(rg8[i].getCheckedRadioButtonId()))];
            }
        }
        // Example: sliders at 5, 4, 6, 3, 7 and 2 (27), plus 7 and 14 from above, give 48.
        int resultado = p1 + p2 + p3 + p4 + p5 + p6 + p7 + p8;

        // The static field keeps this view so the result screen can read the total.
        edresulvp = (EditText) findViewById(R.id.edresulvp);
        edresulvp.setText(String.valueOf(resultado));

        // The three extras are copied through unchanged; a missing isOutcome becomes false and
        // missing strings stay null.
        boolean isOutcome = getIntent().getBooleanExtra("isOutcome", false);
        String nome_oc = getIntent().getStringExtra("nome_oc");
        String data_oc = getIntent().getStringExtra("data_oc");

        Intent irParaResultado = new Intent(this, resultado_visa_p.class);
        irParaResultado.putExtra("isOutcome", isOutcome);
        irParaResultado.putExtra("nome_oc", nome_oc);
        irParaResultado.putExtra("data_oc", data_oc);
        startActivity(irParaResultado);
    }
}
