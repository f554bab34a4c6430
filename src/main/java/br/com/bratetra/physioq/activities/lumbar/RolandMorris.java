/*
 * Counts the checked statements and reads a pain slider, then starts ResultadoRolandMorris.
 * onCreate takes the checkboxes from a layout container into the static cb. The OK button calls
 * geraResultado with no checks, since a form with no ticks is a valid count of 0. geraResultado
 * puts the count and the pain in new TextViews held in static fields and passes the intent's
 * extras on. A menu item swaps the background and text colours.
 */
package br.com.bratetra.physioq.activities.lumbar;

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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import br.com.bratetra.physioq.R;

/**
 * Roland Morris questionnaire: 24 statements, one point each when checked, and a pain slider 0 to
 * 10. The count and the pain go to ResultadoRolandMorris through the static tvroland and tvdor.
 */
public class RolandMorris extends AppCompatActivity {

    public static CheckBox[] cb = new CheckBox[24];
    public static TextView tvroland;
    public static TextView tvdor;
    boolean corfundo;
    private ScrollView scrollView;
    private TextView enuma;
    private DiscreteSeekBar dor;
    private Toolbar toolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roland_morris);
        corfundo = true;

        setupToolbar();
        initView();

        // The statements sit in layout order, statement i+1 at cb[i].
        LinearLayout itens = (LinearLayout) findViewById(R.id.itens_rm);
        for (int i = 0; i < 24; i++) {
            // Assumes the container's first 24 children are the checkboxes; any other view there
            // would fail the cast.
            cb[i] = (CheckBox) itens.getChildAt(i);
        }

        Button btok = (Button) findViewById(R.id.btok_rm);
        btok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No checks are made, so any set of ticks, including none, is scored.
                geraResultado();
            }
        });
    }

    public void geraResultado() {
        int total = 0;
        // Each checked statement adds 1, so the total runs from 0 to 24; seven ticks give 7.
        for (CheckBox c : cb) {
            if (c.isChecked()) total += 1;
        }
        tvroland = new TextView(this);
        tvroland.setText(String.valueOf(total));
        tvdor = new TextView(this);
        // Takes the slider's position as the user left it, so a position of 4 becomes the text
        // "4".
        tvdor.setText(String.valueOf(dor.getProgress()));

        // The extras are forwarded unchanged; a missing isOutcome becomes false and missing
        // strings stay null.
        boolean isOutcome = getIntent().getBooleanExtra("isOutcome", false);
        String nome_oc = getIntent().getStringExtra("nome_oc");
        String data_oc = getIntent().getStringExtra("data_oc");
        Intent irParaResultado = new Intent(this, ResultadoRolandMorris.class);
        irParaResultado.putExtra("isOutcome", isOutcome);
        irParaResultado.putExtra("nome_oc", nome_oc);
        irParaResultado.putExtra("data_oc", data_oc);
        startActivity(irParaResultado);
    }

    public void setupToolbar() {
        toolBar = (Toolbar) findViewById(R.id.tool_bar);
        toolBar.setTitle(R.string.titulo_roland_morris);
        toolBar.setTitleTextColor(getResources().getColor(R.color.black));
        setSupportActionBar(toolBar);
        toolBar.setOverflowIcon(ContextCompat.getDrawable(this, R.drawable.edit_menu_color));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            // Only the scroll view and enuma are recoloured; the checkboxes keep their colours.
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
        scrollView = (ScrollView) findViewById(R.id.scroll_rm);
        enuma = (TextView) findViewById(R.id.enuma_rm);
        // Kept in a field so geraResultado can read its progress.
        dor = (DiscreteSeekBar) findViewById(R.id.dsb_dor_rm);
    }
}
