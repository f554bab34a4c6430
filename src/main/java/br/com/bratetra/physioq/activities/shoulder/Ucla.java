/*
 * Scores a five-section questionnaire answered through radio groups and opens ResultadoUcla once
 * every group has a checked button. onCreate finds the groups and the four instruction texts,
 * hides those texts when the device language is English, and wires the OK button.
 * geraResultadoUcla maps the checked button of each group to fixed points, adds them up, keeps the
 * sum in the static tvresul_ucla field and starts ResultadoUcla with three extras copied from the
 * incoming intent. The settings menu item switches between light and dark colors on the scroll
 * view and the instruction texts.
 */
package br.com.bratetra.physioq.activities.shoulder;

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
import android.widget.Toast;

import br.com.bratetra.physioq.R;

import java.util.Locale;

public class Ucla extends AppCompatActivity {
    /**
     * Static, so these refer to the groups of the most recent Ucla instance; groups 1 to 5 are
     * scored in that order.
     */
    public static RadioGroup rg1_ucla, rg2_ucla, rg3_ucla, rg4_ucla, rg5_ucla;
    /**
     * Filled during scoring with the buttons of every group, six per group for groups 1 to 4 and
     * two for group 5, at indices 0 to 25.
     */
    public static RadioButton rb[] = new RadioButton[27];
    /**
     * The four instruction views are found in onCreate; tvresul_ucla is replaced by a new view on
     * each scoring.
     */
    public static TextView instru_gonio, a_instru_gonio, instru_force, a_instru_force, tvresul_ucla;
    private ScrollView scrollView;
    private Toolbar mToolbar;
    /**
     * True means the next toggle gives a white background with black instruction text.
     */
    boolean corfundo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ucla);
        corfundo = true;

        setupToolbar();

        rg1_ucla = (RadioGroup) findViewById(R.id.rg1_ucla);
        rg2_ucla = (RadioGroup) findViewById(R.id.rg2_ucla);
        rg3_ucla = (RadioGroup) findViewById(R.id.rg3_ucla);
        rg4_ucla = (RadioGroup) findViewById(R.id.rg4_ucla);
        rg5_ucla = (RadioGroup) findViewById(R.id.rg5_ucla);

        a_instru_gonio = (TextView) findViewById(R.id.a_instru_gonio);
        instru_gonio   = (TextView) findViewById(R.id.instru_gonio);
        a_instru_force = (TextView) findViewById(R.id.a_instru_force);
        instru_force   = (TextView) findViewById(R.id.instru_force);

        // With an English default locale the four instruction views are set to GONE; with any
        // other language they stay as the layout defines them.
        Locale locale = Locale.getDefault();
        if (locale.getLanguage().equals("en")) {
            a_instru_gonio.setVisibility(View.GONE);
            instru_gonio.setVisibility(View.GONE);
            a_instru_force.setVisibility(View.GONE);
            instru_force.setVisibility(View.GONE);
        }

        Button btok = (Button) findViewById(R.id.btok_ucla);
        btok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // getCheckedRadioButtonId returns -1 when a group has no selection, so scoring
                // starts only when all five groups have one; otherwise a dialog asks for all
                // answers.
                if ((rg1_ucla.getCheckedRadioButtonId() != -1) && (rg2_ucla.getCheckedRadioButtonId() != -1) &&
                        (rg3_ucla.getCheckedRadioButtonId() != -1) && (rg4_ucla.getCheckedRadioButtonId() != -1)
                        && (rg5_ucla.getCheckedRadioButtonId() != -1) )
                    geraResultadoUcla();
                else {
                    AlertDialog.Builder mensagem = new AlertDialog.Builder(Ucla.this);
                    mensagem.setTitle(getResources().getString(R.string.atention));
                    mensagem.setMessage(getResources().getString(R.string.responda));
                    mensagem.setNeutralButton("OK", null);
                    mensagem.show();
                }

            }
        });

        // Runs last in onCreate; the color toggle uses scrollView, so it relies on this call.
        initView();
    }

    /**
     * Adds points group by group: groups 1 and 2 give 1, 2, 4, 6, 8 or 10, groups 3 and 4 give 5
     * down to 0, and group 5 gives 5 or 0, for a range of 2 to 35. For example, choosing rb[1],
     * rb[9], rb[12], rb[19] and rb[24] gives 2 + 6 + 5 + 4 + 5 = 22.
     */
    public void geraResultadoUcla(){
        int resultado_ucla = 0;
        // id_rg is reused for each group in turn and compared with the ids of that group's
        // buttons, which are looked up just before each comparison.
        int id_rg = rg1_ucla.getCheckedRadioButtonId();
        rb[0] = (RadioButton)findViewById(R.id.p1d_ucla);  //1
        rb[1] = (RadioButton)findViewById(R.id.p2d_ucla);  //2
        rb[2] = (RadioButton)findViewById(R.id.p3d_ucla);  //3
        rb[3] = (RadioButton)findViewById(R.id.p4d_ucla);  //4
        rb[4] = (RadioButton)findViewById(R.id.p5d_ucla);  //5
        rb[5] = (RadioButton)findViewById(R.id.p6d_ucla);  //6
        // The first and last options score 1 and 10, with steps of two in between, so the scale is
        // not linear.
        if(id_rg == rb[0].getId())
        {
            resultado_ucla = resultado_ucla + 1;
        }
        else if(id_rg == rb[1].getId()){
            resultado_ucla = resultado_ucla + 2;
        }
        else if(id_rg == rb[2].getId()){
            resultado_ucla = resultado_ucla + 4;
        }
        else if(id_rg == rb[3].getId()){
            resultado_ucla = resultado_ucla + 6;
        }
        else if(id_rg == rb[4].getId()){
            resultado_ucla = resultado_ucla + 8;
        }
        else if(id_rg == rb[5].getId()){
            resultado_ucla = resultado_ucla + 10;
        }
        else{
            // Reached only when the checked id matches none of the six buttons; a short toast
            // names the section and scoring goes on with nothing added.
            Toast.makeText(Ucla.this, "Você deixou de marcar o tópico DOR", Toast.LENGTH_SHORT).show();
        }

        id_rg = rg2_ucla.getCheckedRadioButtonId();
        rb[6] = (RadioButton)findViewById(R.id.p1f_ucla);  //1
        rb[7] = (RadioButton)findViewById(R.id.p2f_ucla);  //2
        rb[8] = (RadioButton)findViewById(R.id.p3f_ucla);  //3
        rb[9] = (RadioButton)findViewById(R.id.p4f_ucla);  //4
        rb[10] = (RadioButton)findViewById(R.id.p5f_ucla);  //5
        rb[11] = (RadioButton)findViewById(R.id.p6f_ucla);  //6
        // Same scale as the first group: 1, 2, 4, 6, 8, 10 by option order.
        if(id_rg == rb[6].getId())
        {
            resultado_ucla = resultado_ucla + 1;
        }
        else if(id_rg == rb[7].getId()){
            resultado_ucla = resultado_ucla + 2;
        }
        else if(id_rg == rb[8].getId()){
            resultado_ucla = resultado_ucla + 4;
        }
        else if(id_rg == rb[9].getId()){
            resultado_ucla = resultado_ucla + 6;
        }
        else if(id_rg == rb[10].getId()){
            resultado_ucla = resultado_ucla + 8;
        }
        else if(id_rg == rb[11].getId()){
            resultado_ucla = resultado_ucla + 10;
        }
        else{
            Toast.makeText(Ucla.this, "Você deixou de marcar o tópico FUNÇÃO", Toast.LENGTH_SHORT).show();
        }

        id_rg = rg3_ucla.getCheckedRadioButtonId();
        rb[12] = (RadioButton)findViewById(R.id.p1g_ucla);  //1
        rb[13] = (RadioButton)findViewById(R.id.p2g_ucla);  //2
        rb[14] = (RadioButton)findViewById(R.id.p3g_ucla);  //3
        rb[15] = (RadioButton)findViewById(R.id.p4g_ucla);  //4
        rb[16] = (RadioButton)findViewById(R.id.p5g_ucla);  //5
        rb[17] = (RadioButton)findViewById(R.id.p6g_ucla);  //6
        // The scale runs the other way here: the first option scores 5 and each later one scores
        // one less, down to 0.
        if(id_rg == rb[12].getId())
        {
            resultado_ucla = resultado_ucla + 5;
        }
        else if(id_rg == rb[13].getId()){
            resultado_ucla = resultado_ucla + 4;
        }
        else if(id_rg == rb[14].getId()){
            resultado_ucla = resultado_ucla + 3;
        }
        else if(id_rg == rb[15].getId()){
            resultado_ucla = resultado_ucla + 2;
        }
        else if(id_rg == rb[16].getId()){
            resultado_ucla = resultado_ucla + 1;
        }
        else if(id_rg == rb[17].getId()){
            resultado_ucla = resultado_ucla + 0;
        }
        else{
            Toast.makeText(Ucla.this, "Você deixou de marcar o tópico FLEXÃO ANTERIOR ATIVA", Toast.LENGTH_SHORT).show();
        }

        id_rg = rg4_ucla.getCheckedRadioButtonId();
        rb[18] = (RadioButton)findViewById(R.id.p1fo_ucla);  //1
        rb[19] = (RadioButton)findViewById(R.id.p2fo_ucla);  //2
        rb[20] = (RadioButton)findViewById(R.id.p3fo_ucla);  //3
        rb[21] = (RadioButton)findViewById(R.id.p4fo_ucla);  //4
        rb[22] = (RadioButton)findViewById(R.id.p5fo_ucla);  //5
        rb[23] = (RadioButton)findViewById(R.id.p6fo_ucla);  //6
        // Same descending 5-to-0 scale as the third group.
        if(id_rg == rb[18].getId())
        {
            resultado_ucla = resultado_ucla + 5;
        }
        else if(id_rg == rb[19].getId()){
            resultado_ucla = resultado_ucla + 4;
        }
        else if(id_rg == rb[20].getId()){
            resultado_ucla = resultado_ucla + 3;
        }
        else if(id_rg == rb[21].getId()){
            resultado_ucla = resultado_ucla + 2;
        }
        else if(id_rg == rb[22].getId()){
            resultado_ucla = resultado_ucla + 1;
        }
        else if(id_rg == rb[23].getId()){
            resultado_ucla = resultado_ucla + 0;
        }
        else{
            Toast.makeText(Ucla.this, "Você deixou de marcar o tópico TESTE DE FORÇA MANUAL", Toast.LENGTH_SHORT).show();
        }

        id_rg = rg5_ucla.getCheckedRadioButtonId();
        rb[24] = (RadioButton)findViewById(R.id.p1s_ucla);  //1
        rb[25] = (RadioButton)findViewById(R.id.p2s_ucla);  //2
        // Only two options: the first adds 5 and the second adds 0.
        if(id_rg == rb[24].getId())
        {
            resultado_ucla = resultado_ucla + 5;
        }
        else if(id_rg == rb[25].getId()){
            resultado_ucla = resultado_ucla + 0;
        }
        else{
            Toast.makeText(Ucla.this, "Você deixou de marcar o tópico SATISFAÇÃO DO PACIENTE", Toast.LENGTH_SHORT).show();
        }

        // The total goes into a new TextView held in the static field; the intent below carries
        // only the forwarded extras.
        tvresul_ucla = new TextView(this);
        tvresul_ucla.setText(String.valueOf(resultado_ucla));

        // If the extras are absent, isOutcome is false and both strings are null, and those values
        // are passed on to ResultadoUcla.
        boolean isOutcome = getIntent().getBooleanExtra("isOutcome", false);
        String nome_oc = getIntent().getStringExtra("nome_oc");
        String data_oc = getIntent().getStringExtra("data_oc");

        Intent intent = new Intent(this, ResultadoUcla.class);
        intent.putExtra("isOutcome", isOutcome);
        intent.putExtra("nome_oc", nome_oc);
        intent.putExtra("data_oc", data_oc);
        startActivity(intent);
    }

    /**
     * Must run after setContentView, because it looks up tool_bar in the inflated layout.
     */
    public void setupToolbar() {
        mToolbar = (Toolbar)findViewById(R.id.tool_bar);
        mToolbar.setTitle(R.string.titulo_ucla);
        mToolbar.setTitleTextColor(this.getResources().getColor(R.color.black));
        setSupportActionBar(mToolbar);
        mToolbar.setOverflowIcon(ContextCompat.getDrawable(this, R.drawable.edit_menu_color));
    }

    /**
     * Recolors the scroll background and the four instruction texts on each press of the settings
     * item; the texts are recolored even when they are hidden for English.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            if(corfundo)
            {
                scrollView.setBackgroundColor (Color.WHITE);
                a_instru_gonio.setTextColor(Color.BLACK);
                instru_gonio.setTextColor(Color.BLACK);
                a_instru_force.setTextColor(Color.BLACK);
                instru_force.setTextColor(Color.BLACK);
                corfundo=false;
            }
            else
            {
                scrollView.setBackgroundColor (Color.BLACK);
                a_instru_gonio.setTextColor(Color.WHITE);
                instru_gonio.setTextColor(Color.WHITE);
                a_instru_force.setTextColor(Color.WHITE);
                instru_force.setTextColor(Color.WHITE);
                corfundo=true;
            }
        }
        // Returns true for every item, whether or not it was the settings entry.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_visa, menu);
        return true;
    }

    private void initView() {
        scrollView = (ScrollView)findViewById(R.id.scrollView);
    }

}
