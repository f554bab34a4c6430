package br.com.bratetra.physioq.activities.knee;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import br.com.bratetra.physioq.R;

import java.util.Locale;

/**
 * The knee questionnaire chooser, opened from Dados and from the results' Up arrow: one button per
 * knee form.
 */
public class KneeQuestionaryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knee_questionary);

        botao(R.id.bt_aclrsi, AclRsi.class);
        botao(R.id.bt_lysholm, Lysholm.class);
        botao(R.id.bt_kujala, Kujala.class);
        botao(R.id.bt_visap, VisaP.class);
        botao(R.id.bt_fulkerson, Fulkerson.class);
    }

    /**
     * Makes the button open the form, telling it the app's language as Dados does.
     */
    private void botao(int id, final Class<?> form) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(KneeQuestionaryActivity.this, form);
                it.putExtra("idioma", Locale.getDefault().getLanguage());
                startActivity(it);
            }
        });
    }
}
