/*
 * Scores a tendon questionnaire: six sliders, one four-option question and one of three
 * alternative follow-up radio groups are summed into a single total. onCreate wires the views and
 * listeners, and each slider keeps its value in a static field (p1 to p6) as it moves. The OK
 * button checks that exactly one follow-up group has an answer before calling geraResultado.
 * geraResultado maps the radio choices to points, writes the sum into edresulva and opens
 * resultado_visa_a. The toolbar menu switches the form between a dark and a light palette.
 */
package br.com.bratetra.physioq.activities.ankle;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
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
import br.com.bratetra.physioq.activities.LocaleHelper;

import java.util.Locale;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class VisaA extends AppCompatActivity {

    /**
     * Public static, so the last computed total outlives this activity instance; it is set only in
     * geraResultado.
     */
    public static EditText edresulva;
    /**
     * Slots 0–3 are the question-7 buttons. Slots 4–8, 9–13 and 14–18 are three blocks of five,
     * one per follow-up branch; which block holds a checked button decides the branch scored.
     */
    public  static RadioButton[] rb = new RadioButton[19];
    private Toolbar mToolbar;
    RadioGroup rg1;
    RadioGroup rg2;
    RadioGroup rg3;
    RadioGroup rg4;
    RadioButton rb1;
    RadioButton rb2;
    RadioButton rb3;
    RadioButton rb4;
    int id_rad;
    int id_rb1;
    int id_rb2;
    int id_rb3;
    int id_rb4;
    String idioma;
    DiscreteSeekBar sb1;
    DiscreteSeekBar sb2;
    DiscreteSeekBar sb3;
    DiscreteSeekBar sb4;
    DiscreteSeekBar sb5;
    DiscreteSeekBar sb6;
    Button btok;
    /**
     * Static scores shared by every instance: p1–p6 come from the sliders, p7 from rg1, and
     * p8a/p8b/p8c from the three follow-up branches.
     */
    public static int p1,p2,p3,p4,p5,p6,p7,p8a,p8b,p8c;
    TextView tvMin, txt_p1,txt_p2,txt_p3,txt_p4,txt_p5,txt_p6,txt_p7,txt_p8,txt_p8a,txt_p8a_1,txt_p8a_2,txt_p8a_3,txt_p8b,txt_p8c;
    /**
     * True while the dark palette is shown (black background, white text); the menu toggle reads
     * it to choose the other palette.
     */
    boolean corfundo;
    ScrollView scrollView2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visa_a);

        // Only the slider scores are reset here; p7 and p8a–p8c keep old values, but geraResultado
        // reassigns p7 and the branch score it uses before summing.
        p1=p2=p3=p4=p5=p6=0;
        corfundo = true;

        scrollView2 = findViewById(R.id.scrollView2);
        txt_p1 = findViewById(R.id.txt_p1);
        txt_p2 = findViewById(R.id.txt_p2);
        txt_p3 = findViewById(R.id.txt_p3);
        txt_p4 = findViewById(R.id.txt_p4);
        txt_p5 = findViewById(R.id.txt_p5);
        txt_p6 = findViewById(R.id.txt_p6);
        txt_p7 = findViewById(R.id.txt_p7);
        txt_p8 = findViewById(R.id.txt_p8);
        txt_p8a_1 = findViewById(R.id.txt_p8a_1);
        txt_p8a_2 = findViewById(R.id.txt_p8a_2);
        txt_p8a_3 = findViewById(R.id.txt_p8a_3);
        txt_p8a = findViewById(R.id.txt_p8a);
        txt_p8b = findViewById(R.id.txt_p8b);
        txt_p8c = findViewById(R.id.txt_p8c);

        // Language code passed by the launching screen; it is compared with the device default
        // language below.
        idioma = getIntent().getStringExtra("idioma");

        // Only in landscape, and only when the passed language differs from the device default, a
        // dialog asks for English or Portuguese; either choice stores the locale through
        // LocaleHelper and rebuilds the activity.
        int orientation = this.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!idioma.equals(Locale.getDefault().getLanguage())){
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Landscape")
                        .setPositiveButton("English", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                LocaleHelper.setLocale(VisaA.this, "en");
                                updateViews();
                            }
                        })
                        .setNegativeButton("Portugu\u00eas", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                LocaleHelper.setLocale(VisaA.this, "pt");
                                updateViews();
                            }
                        });

                AlertDialog alert = builder.create();
                alert.show();
            }
        }


        setupToolbar();

        // The fixed indices here are what the branch checks in onCreate and geraResultado rely on,
        // so reordering these lookups changes the scoring.
        rb[0] = findViewById(R.id.rb1_a); rb[1] = findViewById(R.id.rb2_a); rb[2] = findViewById(R.id.rb3_a);
        rb[3] = findViewById(R.id.rb4_a); rb[4] = findViewById(R.id.rb1_visa_a); rb[5] = findViewById(R.id.rb2_visa_a);
        rb[6] = findViewById(R.id.rb3_visa_a); rb[7] = findViewById(R.id.rb4_visa_a); rb[8] = findViewById(R.id.rb5_visa_a);
        rb[9] = findViewById(R.id.radioButton44_a); rb[10] = findViewById(R.id.radioButton45_a); rb[11] = findViewById(R.id.radioButton46_a);
        rb[12] = findViewById(R.id.radioButton47_a); rb[13] = findViewById(R.id.radioButton48_a); rb[14] = findViewById(R.id.radioButton49_a);
        rb[15] = findViewById(R.id.radioButton50_a); rb[16] = findViewById(R.id.radioButton51_a); rb[17] = findViewById(R.id.radioButton52_a);
        rb[18] = findViewById(R.id.radioButton53_a); sb1 = findViewById(R.id.sbv1_a); sb2 = findViewById(R.id.sbv2_a);
        sb3 = findViewById(R.id.sbv3_a); sb4 = findViewById(R.id.sbv4_a); sb5 = findViewById(R.id.sbv5_a); sb6 = findViewById(R.id.sbv6_a);
        tvMin = findViewById(R.id.tvMin);
        rg1 = findViewById(R.id.visa_rg1_a); rg2 = findViewById(R.id.visa_rg2_a); rg3 = findViewById(R.id.visa_rg3_a);
        rg4 = findViewById(R.id.visa_rg4_a);
        rb1 = findViewById(R.id.rb1_a); rb2 = findViewById(R.id.rb2_a); rb3 = findViewById(R.id.rb3_a); rb4 = findViewById(R.id.rb4_a);
        // The question-7 button ids are cached now because geraResultado later points rb1–rb4 at
        // other buttons; the rg1 mapping compares against these ids, not the fields.
        id_rb1 = rb1.getId(); id_rb2 = rb2.getId(); id_rb3 = rb3.getId(); id_rb4 = rb4.getId();
        btok = findViewById(R.id.btok);

        // Matches the slider at 0, since the listener shows 100 - value*10 minutes.
        tvMin.setText("100" + " min");

        //ouvintes do seekbar para atualizar progresso
        sb1.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // Slider value is stored as the score; the label counts down in steps of 10, e.g.
                // value 3 gives "70 min" and value 10 gives "0 min".
                p1=value;
                tvMin.setText(100-(value*10)+" min");
            }
            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
            }
        });

        // The remaining five sliders only store their value as a score; they have no label to
        // update.
        sb2.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                p2=value;
            }
            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
            }
        });

        sb3.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                p3=value;
            }
            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
            }
        });

        sb4.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                p4=value;
            }
            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
            }
        });

        sb5.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                p5=value;
            }
            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
            }
        });

        sb6.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                p6=value;
            }
            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
            }
        });

        // Runs once, right after the layout is inflated, so it only reacts to buttons already
        // checked at that moment; later taps do not hide or show the groups.
        if (rb[4].isChecked() || rb[5].isChecked() || rb[6].isChecked() || rb[7].isChecked() || rb[8].isChecked()){
            //desabilita rg3 e rg 4
            rg3.setVisibility(View.GONE); rg4.setVisibility(View.GONE);
        }else if (rb[9].isChecked() || rb[10].isChecked() || rb[11].isChecked() || rb[12].isChecked() || rb[13].isChecked()){
            rg2.setVisibility(View.GONE); rg4.setVisibility(View.GONE);
        }else if (rb[14].isChecked() || rb[15].isChecked() || rb[16].isChecked() || rb[17].isChecked() || rb[18].isChecked()){
            rg2.setVisibility(View.GONE); rg3.setVisibility(View.GONE);
        }

        // Validation runs in a fixed order and each failing case returns early, so geraResultado
        // is reached only when rg1 is answered and exactly one of rg2, rg3 and rg4 has a
        // selection.
        btok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCheckedRadioButtonId returns -1 when nothing in the group is selected.
                if (rg1.getCheckedRadioButtonId() == -1){
                    AlertDialog.Builder mensagem = new AlertDialog.Builder(VisaA.this);
                    mensagem.setTitle(getResources().getString(R.string.atention));
                    mensagem.setMessage(getResources().getString(R.string.responda));
                    mensagem.setNeutralButton("OK", null);
                    mensagem.show();

                    return;
                }else if (rg2.getCheckedRadioButtonId() != -1 && rg3.getCheckedRadioButtonId() != -1 && rg4.getCheckedRadioButtonId() != -1){
                    AlertDialog.Builder mensagem = new AlertDialog.Builder(VisaA.this);
                    mensagem.setTitle(getResources().getString(R.string.atention));
                    mensagem.setMessage(getResources().getString(R.string.uma_questao));
                    mensagem.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        rg2.clearCheck();
                        rg3.clearCheck();
                        rg4.clearCheck();
                         }
                     });
                    mensagem.show();

                    return;
                } else if (rg2.getCheckedRadioButtonId() != -1 && rg3.getCheckedRadioButtonId() != -1){
                    Toast.makeText(VisaA.this, getResources().getString(R.string.uma_questao), Toast.LENGTH_SHORT).show();
                    rg2.clearCheck(); rg3.clearCheck(); rg4.clearCheck();
                    return;
                }else if (rg3.getCheckedRadioButtonId() != -1 && rg4.getCheckedRadioButtonId() != -1){
                    Toast.makeText(VisaA.this, getResources().getString(R.string.uma_questao), Toast.LENGTH_SHORT).show();
                    rg2.clearCheck(); rg3.clearCheck(); rg4.clearCheck();
                    return;
                }else if (rg2.getCheckedRadioButtonId() != -1 && rg4.getCheckedRadioButtonId() != -1){
                    Toast.makeText(VisaA.this, getResources().getString(R.string.uma_questao), Toast.LENGTH_SHORT).show();
                    rg2.clearCheck(); rg3.clearCheck(); rg4.clearCheck();
                    return;
                }else if (rg2.getCheckedRadioButtonId() == -1 && rg3.getCheckedRadioButtonId() == -1 && rg4.getCheckedRadioButtonId() == -1){
                    Toast.makeText(VisaA.this, getResources().getString(R.string.questao_oito), Toast.LENGTH_SHORT).show();
                    return;
                }else
                    geraResultado();
            }
        });



    }

    /**
     * recreate rebuilds the activity so the layout is reinflated with the locale just set.
     */
    private void updateViews(){
        recreate();
    }

    /**
     * Sets the title and its black colour, installs the toolbar as the action bar so
     * onCreateOptionsMenu fills it, and replaces its overflow icon.
     */
    public void setupToolbar(){
        mToolbar = findViewById(R.id.tool_bar);
        mToolbar.setTitle(R.string.titulo_visa_a);
        mToolbar.setTitleTextColor(getResources().getColor(R.color.black));
        setSupportActionBar(mToolbar);

        //gerar icone de formatação
        mToolbar.setOverflowIcon(ContextCompat.getDrawable(this, R.drawable.edit_menu_color));
    }

    /**
     * Returns true for every item id, but only action_settings changes anything: it flips corfundo
     * and recolours the scroll view background and every question label plus tvMin.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()){
            case R.id.action_settings:
                    // From dark to light: white background, black text; the else branch restores
                    // black background with white text.
                    if (corfundo) {
                        scrollView2.setBackgroundColor(Color.WHITE);
                        txt_p1.setTextColor(Color.BLACK);tvMin.setTextColor(Color.BLACK); txt_p2.setTextColor(Color.BLACK);
                        txt_p3.setTextColor(Color.BLACK);txt_p4.setTextColor(Color.BLACK);txt_p5.setTextColor(Color.BLACK);txt_p6.setTextColor(Color.BLACK);
                        txt_p7.setTextColor(Color.BLACK); txt_p8.setTextColor(Color.BLACK);txt_p8a_1.setTextColor(Color.BLACK);txt_p8a_2.setTextColor(Color.BLACK);
                        txt_p8a_3.setTextColor(Color.BLACK); txt_p8a.setTextColor(Color.BLACK);txt_p8b.setTextColor(Color.BLACK);txt_p8c.setTextColor(Color.BLACK);
                        corfundo = false;
                    }else{
                        scrollView2.setBackgroundColor(Color.BLACK);
                        txt_p1.setTextColor(Color.WHITE); tvMin.setTextColor(Color.WHITE); txt_p2.setTextColor(Color.WHITE);
                        txt_p3.setTextColor(Color.WHITE); txt_p4.setTextColor(Color.WHITE); txt_p5.setTextColor(Color.WHITE); txt_p6.setTextColor(Color.WHITE);
                        txt_p7.setTextColor(Color.WHITE); txt_p8.setTextColor(Color.WHITE);txt_p8a_1.setTextColor(Color.WHITE);txt_p8a_2.setTextColor(Color.WHITE);
                        txt_p8a_3.setTextColor(Color.WHITE); txt_p8a.setTextColor(Color.WHITE);txt_p8b.setTextColor(Color.WHITE);txt_p8c.setTextColor(Color.WHITE);

                        corfundo = true;
                    }
        }

        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        // Inflates the menu that supplies the action_settings item handled above.
        getMenuInflater().inflate(R.menu.menu_visa, menu);
        return true;
    }

    /**
     * Total = p1..p6 + p7 + p8, where p8 is the score of the one follow-up branch selected.
     * Example: sliders all 5 (30), second rg1 option (p7 = 4), third option in the second branch
     * (p8b = 10) gives 44.
     */
    public void geraResultado(){
        // Maps rg1 to 0, 4, 7 or 10; any id other than the first three cached ids, including the
        // fourth button, scores 10.
        id_rad = rg1.getCheckedRadioButtonId();
        if (id_rad == id_rb1)
            p7=0;
        else if (id_rad == id_rb2)
                p7=4;
            else if (id_rad == id_rb3)
                    p7=7;
            else
              p7=10;

        int resultado;
        // rb1–rb4 now point at the first four buttons of the first follow-up block; their labels
        // serve as the reference texts for all three branches.
        rb1 = findViewById(R.id.rb1_visa_a); rb2 = findViewById(R.id.rb2_visa_a); rb3 = findViewById(R.id.rb3_visa_a); rb4 = findViewById(R.id.rb4_visa_a);
        RadioButton botao;
        int p8 = 0;

        // Branch chosen by which block of rb holds a checked button; if none does, p8 stays 0.
        if (rb[4].isChecked() || rb[5].isChecked() || rb[6].isChecked() || rb[7].isChecked() || rb[8].isChecked()){

            // Scoring compares the label of the selected button with the four reference labels,
            // not ids; a button matching none of them, such as the fifth option, gets the top
            // value (30 here, 20 and 10 in the other branches).
            botao = findViewById(rg2.getCheckedRadioButtonId());
            if (rb1.getText().equals(botao.getText()))
                p8a=0;
            else if (rb2.getText().equals(botao.getText()))
                p8a=7;
                else if (rb3.getText().equals(botao.getText()))
                     p8a = 14;
                    else if (rb4.getText().equals(botao.getText()))
                        p8a = 21;
                    else
                        p8a = 30;
            // Only the chosen branch feeds p8; the other two branch fields keep whatever values
            // they held before.
            p8 = p8a;

        }else if (rb[9].isChecked() || rb[10].isChecked() || rb[11].isChecked() || rb[12].isChecked() || rb[13].isChecked()){

            // Same label matching as above with the scale 0, 4, 10, 14, 20; it relies on this
            // group's labels matching the reference labels in order.
            botao = findViewById(rg3.getCheckedRadioButtonId());
            if (rb1.getText().equals(botao.getText()))
                p8b=0;
            else if (rb2.getText().equals(botao.getText()))
                p8b=4;
            else if (rb3.getText().equals(botao.getText()))
                p8b = 10;
            else if (rb4.getText().equals(botao.getText()))
                p8b = 14;
            else
                p8b = 20;
            p8 = p8b;

        }else if (rb[14].isChecked() || rb[15].isChecked() || rb[16].isChecked() || rb[17].isChecked() || rb[18].isChecked()){

            // Same label matching with the scale 0, 2, 5, 7, 10.
            botao = findViewById(rg4.getCheckedRadioButtonId());
            if (rb1.getText().equals(botao.getText()))
                p8c=0;
            else if (rb2.getText().equals(botao.getText()))
                p8c=2;
            else if (rb3.getText().equals(botao.getText()))
                p8c = 5;
            else if (rb4.getText().equals(botao.getText()))
                p8c = 7;
            else
                p8c = 10;
            p8 = p8c;

        }

        // With the scales above the sum ranges from 0 up to 60 + 10 + 30, assuming each slider
        // tops out at 10 as the minutes label implies.
        resultado = p1 + p2 + p3 + p4 + p5 + p6 + p7 + p8;

        // The total is written into this view and kept in the static field; it is not added to the
        // intent.
        edresulva = findViewById(R.id.edresulva);

        edresulva.setText(String.valueOf(resultado));

        // Only these three extras from the incoming intent are forwarded, and the defaults apply
        // if they were absent.
        boolean isOutcome = getIntent().getBooleanExtra("isOutcome", false);
        String nome_oc = getIntent().getStringExtra("nome_oc");
        String data_oc =  getIntent().getStringExtra("data_oc");

        // Starts the result screen on top of this one; this activity is not finished, so its
        // answers remain on return.
        Intent irParaResultado = new Intent(this, resultado_visa_a.class);
        irParaResultado.putExtra("isOutcome", isOutcome);
        irParaResultado.putExtra("nome_oc", nome_oc);
        irParaResultado.putExtra("data_oc",data_oc);
        startActivity(irParaResultado);
    }


}
