/*
 * Shows one patient's saved results for one questionnaire. It reads the name, date, limb, score,
 * questionnaire name and a PDF path from the launching intent, and fills four text views with
 * them. A RecyclerView lists the stored newPatient rows whose nome and questionario match. A
 * floating menu can open the PDF that was passed in, or relaunch the matching questionnaire
 * activity with isOutcome set. Tapping a row opens that row's PDF, and swiping a row deletes it
 * with an undo. onResume compares the whole table's count with initialCount to append rows saved
 * meanwhile, and replaces the row at modifyPos when saved state supplied one.
 */
package br.com.bratetra.physioq.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import br.com.bratetra.physioq.R;
import br.com.bratetra.physioq.activities.ankle.Aofas;
import br.com.bratetra.physioq.activities.ankle.Cait;
import br.com.bratetra.physioq.activities.ankle.Faam;
import br.com.bratetra.physioq.activities.ankle.Faos;
import br.com.bratetra.physioq.activities.ankle.Lefs;
import br.com.bratetra.physioq.activities.ankle.VisaA;
import br.com.bratetra.physioq.activities.elbow.Ases;
import br.com.bratetra.physioq.activities.knee.AclRsi;
import br.com.bratetra.physioq.activities.knee.Fulkerson;
import br.com.bratetra.physioq.activities.knee.Kujala;
import br.com.bratetra.physioq.activities.knee.Lysholm;
import br.com.bratetra.physioq.activities.knee.VisaP;
import br.com.bratetra.physioq.activities.lumbar.Oswestry;
import br.com.bratetra.physioq.activities.lumbar.RolandMorris;
import br.com.bratetra.physioq.activities.lumbar.StartBack;
import br.com.bratetra.physioq.activities.neke.Ndi;
import br.com.bratetra.physioq.activities.shoulder.Dash;
import br.com.bratetra.physioq.activities.shoulder.Spadi;
import br.com.bratetra.physioq.activities.shoulder.Tso;
import br.com.bratetra.physioq.activities.shoulder.Ucla;
import br.com.bratetra.physioq.activities.shoulder.Worc;
import br.com.bratetra.physioq.adapters.newPatientAdapter;
import br.com.bratetra.physioq.model.newPatient;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.orm.SugarContext;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Outcome extends AppCompatActivity {
    RecyclerView recyclerView;
    newPatientAdapter adapter;

    /**
     * Both views are read back when a questionnaire is relaunched, so the relaunched form gets
     * whatever text they currently show.
     */
    TextView tv_nome, tv_data;

    /**
     * Row count of the entire newPatient table, not of the filtered list. Swipe decrements it and
     * undo increments it, so onResume's comparison only reacts to rows saved outside this screen.
     */
    long initialCount;
    /**
     * Stays NO_POSITION unless a value is restored from saved state under "modify". onResume only
     * refreshes a row when it holds a real index.
     */
    int modifyPos = RecyclerView.NO_POSITION;
    /**
     * Passed to the adapter. Swipe, undo and onResume change this list and then notify the adapter
     * with the same index, so list and adapter positions must stay in step.
     */
    List<newPatient> newpatients = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outcome);
        // Sugar ORM must be initialised before the count and find calls further down.
        SugarContext.init(this);

        final String pdf = getIntent().getStringExtra("pdf");

        FloatingActionsMenu multiple = (FloatingActionsMenu) findViewById(R.id.multiple_actions);

        FloatingActionButton actionB = (FloatingActionButton) findViewById(R.id.action_b);
        actionB.setIcon(R.drawable.pdf_icon);
        actionB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // queryIntentActivities checks that an installed app handles application/pdf
                // before startActivity, which would otherwise throw ActivityNotFoundException.
                // When no handler exists the tap does nothing. NO_HISTORY keeps the viewer off the
                // back stack once the user leaves it.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                File file = new File(pdf);
                intent.setDataAndType(Uri.fromFile(file), "application/pdf");
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                PackageManager packageManager = getPackageManager();
                List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
                boolean isIntentSafe = list.size() > 0;
                if (isIntentSafe) {
                    startActivity(intent);
                }
            }
        });
        // The name and questionnaire extras also filter the database query below. onResume reads
        // them from the intent again because these locals are gone by then.
        String nome = getIntent().getStringExtra("nome");
        final String data = getIntent().getStringExtra("data");
        final String sexo = getIntent().getStringExtra("sexo");
        final String membro = getIntent().getStringExtra("membro");
        final String nascimento = getIntent().getStringExtra("nascimento");
        final String ponto = getIntent().getStringExtra("ponto");
        final String questionario = getIntent().getStringExtra("questionario");

        tv_nome = (TextView) findViewById(R.id.nome_oc);
        tv_nome.setText(nome);
        tv_data = (TextView) findViewById(R.id.data_oc);
        tv_data.setText(data);
        TextView tv_membro = (TextView) findViewById(R.id.membro_oc);
        tv_membro.setText(membro);
        TextView tv_ponto = (TextView) findViewById(R.id.ponto_oc);
        tv_ponto.setText(ponto);

        FloatingActionButton actionA = (FloatingActionButton) findViewById(R.id.action_a);
        actionA.setIcon(R.drawable.refreshing);
        actionA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The questionnaire name is matched exactly and case-sensitively, for example
                // "VISA P" with a space. A name matching no branch makes the tap do nothing. Name
                // and date come from the text views rather than the extras.
                if (questionario.equals("Fulkerson")){
                    Intent it = new Intent(Outcome.this, Fulkerson.class);
                    it.putExtra("isOutcome", true);
                    it.putExtra("nome_oc", tv_nome.getText().toString());
                    it.putExtra("data_oc", tv_data.getText().toString());
                    startActivity(it);
                } else if(questionario.equals("AOFAS")){
                    Intent it = new Intent(Outcome.this, Aofas.class);
                    it.putExtra("isOutcome", true);
                    it.putExtra("nome_oc", tv_nome.getText().toString());
                    it.putExtra("data_oc", tv_data.getText().toString());
                    startActivity(it);
                } else if(questionario.equals("CAIT")){
                    Intent it = new Intent(Outcome.this, Cait.class);
                    it.putExtra("isOutcome", true);
                    it.putExtra("nome_oc", tv_nome.getText().toString());
                    it.putExtra("data_oc", tv_data.getText().toString());
                    startActivity(it);
                } else if(questionario.equals("FAAM")){
                    Intent it = new Intent(Outcome.this, Faam.class);
                    it.putExtra("isOutcome", true);
                    it.putExtra("nome_oc", tv_nome.getText().toString());
                    it.putExtra("data_oc", tv_data.getText().toString());
                    startActivity(it);
                } else if(questionario.equals("FAOS")){
                    Intent it = new Intent(Outcome.this, Faos.class);
                    it.putExtra("isOutcome", true);
                    it.putExtra("nome_oc", tv_nome.getText().toString());
                    it.putExtra("data_oc", tv_data.getText().toString());
                    startActivity(it);
                } else if(questionario.equals("LEFS")){
                    Intent it = new Intent(Outcome.this, Lefs.class);
                    it.putExtra("isOutcome", true);
                    it.putExtra("nome_oc", tv_nome.getText().toString());
                    it.putExtra("data_oc", tv_data.getText().toString());
                    startActivity(it);
                } else if(questionario.equals("ASES")){
                    // From this branch to the last, each relaunch also sends idioma, the device
                    // language code from Locale.getDefault(), such as "pt". The six branches above
                    // send no language.
                    Intent it = new Intent(Outcome.this, Ases.class);
                    it.putExtra("isOutcome", true);
                    it.putExtra("nome_oc", tv_nome.getText().toString());
                    it.putExtra("data_oc", tv_data.getText().toString());
                    it.putExtra("idioma", Locale.getDefault().getLanguage());
                    startActivity(it);
                } else if(questionario.equals("KUJALA")){
                    Intent it = new Intent(Outcome.this, Kujala.class);
                    it.putExtra("isOutcome", true);
                    it.putExtra("nome_oc", tv_nome.getText().toString());
                    it.putExtra("data_oc", tv_data.getText().toString());
                    it.putExtra("idioma", Locale.getDefault().getLanguage());
                    startActivity(it);
                } else if(questionario.equals("LYSHOLM")){
                    Intent it = new Intent(Outcome.this, Lysholm.class);
                    it.putExtra("isOutcome", true);
                    it.putExtra("nome_oc", tv_nome.getText().toString());
                    it.putExtra("data_oc", tv_data.getText().toString());
                    it.putExtra("idioma", Locale.getDefault().getLanguage());
                    startActivity(it);
                } else if(questionario.equals("VISA P")){
                    Intent it = new Intent(Outcome.this, VisaP.class);
                    it.putExtra("isOutcome", true);
                    it.putExtra("nome_oc", tv_nome.getText().toString());
                    it.putExtra("data_oc", tv_data.getText().toString());
                    it.putExtra("idioma", Locale.getDefault().getLanguage());
                    startActivity(it);
                } else if(questionario.equals("OSWESTRY")){
                    Intent it = new Intent(Outcome.this, Oswestry.class);
                    it.putExtra("isOutcome", true);
                    it.putExtra("nome_oc", tv_nome.getText().toString());
                    it.putExtra("data_oc", tv_data.getText().toString());
                    it.putExtra("idioma", Locale.getDefault().getLanguage());
                    startActivity(it);
                } else if(questionario.equals("Roland Morris")){
                    Intent it = new Intent(Outcome.this, RolandMorris.class);
                    it.putExtra("isOutcome", true);
                    it.putExtra("nome_oc", tv_nome.getText().toString());
                    it.putExtra("data_oc", tv_data.getText().toString());
                    it.putExtra("idioma", Locale.getDefault().getLanguage());
                    startActivity(it);
                } else if(questionario.equals("STarT Back Screening Tool")){
                    Intent it = new Intent(Outcome.this, StartBack.class);
                    it.putExtra("isOutcome", true);
                    it.putExtra("nome_oc", tv_nome.getText().toString());
                    it.putExtra("data_oc", tv_data.getText().toString());
                    it.putExtra("idioma", Locale.getDefault().getLanguage());
                    startActivity(it);
                } else if(questionario.equals("NDI")){
                    Intent it = new Intent(Outcome.this, Ndi.class);
                    it.putExtra("isOutcome", true);
                    it.putExtra("nome_oc", tv_nome.getText().toString());
                    it.putExtra("data_oc", tv_data.getText().toString());
                    it.putExtra("idioma", Locale.getDefault().getLanguage());
                    startActivity(it);
                } else if(questionario.equals("DASH")){
                    Intent it = new Intent(Outcome.this, Dash.class);
                    it.putExtra("isOutcome", true);
                    it.putExtra("nome_oc", tv_nome.getText().toString());
                    it.putExtra("data_oc", tv_data.getText().toString());
                    it.putExtra("idioma", Locale.getDefault().getLanguage());
                    startActivity(it);
                } else if(questionario.equals("SPADI")){
                    Intent it = new Intent(Outcome.this, Spadi.class);
                    it.putExtra("isOutcome", true);
                    it.putExtra("nome_oc", tv_nome.getText().toString());
                    it.putExtra("data_oc", tv_data.getText().toString());
                    it.putExtra("idioma", Locale.getDefault().getLanguage());
                    startActivity(it);
                } else if(questionario.equals("TSO")){
                    Intent it = new Intent(Outcome.this, Tso.class);
                    it.putExtra("isOutcome", true);
                    it.putExtra("nome_oc", tv_nome.getText().toString());
                    it.putExtra("data_oc", tv_data.getText().toString());
                    it.putExtra("idioma", Locale.getDefault().getLanguage());
                    startActivity(it);
                } else if(questionario.equals("UCLA")){
                    Intent it = new Intent(Outcome.this, Ucla.class);
                    it.putExtra("isOutcome", true);
                    it.putExtra("nome_oc", tv_nome.getText().toString());
                    it.putExtra("data_oc", tv_data.getText().toString());
                    it.putExtra("idioma", Locale.getDefault().getLanguage());
                    startActivity(it);
                } else if(questionario.equals("WORC")){
                    Intent it = new Intent(Outcome.this, Worc.class);
                    it.putExtra("isOutcome", true);
                    it.putExtra("nome_oc", tv_nome.getText().toString());
                    it.putExtra("data_oc", tv_data.getText().toString());
                    it.putExtra("idioma", Locale.getDefault().getLanguage());
                    startActivity(it);
                } else if(questionario.equals("VISA A")){
                    Intent it = new Intent(Outcome.this, VisaA.class);
                    it.putExtra("isOutcome", true);
                    it.putExtra("nome_oc", tv_nome.getText().toString());
                    it.putExtra("data_oc", tv_data.getText().toString());
                    it.putExtra("idioma", Locale.getDefault().getLanguage());
                    startActivity(it);
                } else if(questionario.equals("ACL RSI")){
                    Intent it = new Intent(Outcome.this, AclRsi.class);
                    it.putExtra("isOutcome", true);
                    it.putExtra("nome_oc", tv_nome.getText().toString());
                    it.putExtra("data_oc", tv_data.getText().toString());
                    it.putExtra("idioma", Locale.getDefault().getLanguage());
                    startActivity(it);
                }
            }
        });
        recyclerView = (RecyclerView) findViewById(R.id.list_outcome);
        // A staggered grid with one span lays rows out as a plain vertical list. The gap strategy
        // lets the manager rearrange items after removals and insertions.
        StaggeredGridLayoutManager lm = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        lm.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        recyclerView.setLayoutManager(lm);

        // Baseline for onResume. It counts rows of every patient and questionnaire, so saves for
        // other patients raise it too.
        initialCount = newPatient.count(newPatient.class);

        // After a configuration change the position to refresh is taken back from the bundle.
        // Bundle.getInt yields 0 when the key is absent.
        if (savedInstanceState != null) {
            modifyPos = savedInstanceState.getInt("modify");
        }

        // A row count is never negative, so this block runs every time. That guarantees adapter is
        // set before the swipe and click handlers below use it.
        if (initialCount >= 0) {
            // Sugar binds the ? placeholders in order, to nome and then questionario. When nothing
            // matches, the list stays empty and the sem_re message is shown.
            newpatients = newPatient.find(newPatient.class, "nome = ? and questionario = ?", nome, questionario);
            adapter = new newPatientAdapter(this, newpatients);
            recyclerView.setAdapter(adapter);
            if (newpatients.isEmpty()) {
                final Snackbar mensagem = Snackbar.make(recyclerView, getResources().getString(R.string.sem_re), Snackbar.LENGTH_LONG);
                mensagem.show();
            }
        }
        // Drag directions 0 disable dragging. Only left and right swipes are handled.
        ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(final RecyclerView.ViewHolder viewHolder, int direction) {
                // The index is captured before removal so that undo can reinsert the row at the
                // same place.
                final int position = viewHolder.getAdapterPosition();
                final newPatient newpatient = newpatients.get(viewHolder.getAdapterPosition());
                newpatients.remove(viewHolder.getAdapterPosition());
                adapter.notifyItemRemoved(position);
                // The row leaves the database at once, not when the snackbar closes. Undo writes
                // the held object back with save().
                newpatient.delete();
                // Keeping the table count in step with the delete stops onResume from treating a
                // later undo or save as new growth.
                initialCount--;
                Snackbar.make(recyclerView, "Patient deleted", Snackbar.LENGTH_SHORT).setAction("UNDO", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Restores the database row, the list entry at its old index and the table
                        // count, in that order, mirroring the three steps of the swipe.
                        newpatient.save();
                        newpatients.add(position, newpatient);
                        adapter.notifyItemInserted(position);
                        initialCount++;
                    }
                }).show();
            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        // A tap opens the PDF path stored in that row, using the same handler check as the PDF
        // menu action.
        adapter.SetOnItemClickListener(new newPatientAdapter.OnItemClickListener() {
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                File file = new File(newpatients.get(position).getPdf());
                intent.setDataAndType(Uri.fromFile(file), "application/pdf");
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                PackageManager packageManager = getPackageManager();
                List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
                boolean isIntentSafe = list.size() > 0;
                if (isIntentSafe) {
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under "modify", the same key that onCreate and onRestoreInstanceState read back.
        outState.putInt("modify", modifyPos);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate on a recreate and sets the same value again from the same bundle.
        modifyPos = savedInstanceState.getInt("modify");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume also runs right after onCreate. Then newCount equals initialCount and nothing
        // is appended.
        long newCount = newPatient.count(newPatient.class);

        // Any growth of the whole table since the last count means rows were saved elsewhere,
        // for example by a form opened from actionA, for this patient or another. The filtered
        // query of onCreate is run again and its rows past the ones shown are appended, so with
        // initialCount 3 and newCount 5 up to two rows are added and initialCount becomes 5.
        if (newCount > initialCount) {

            // New notes have been added
            Log.d("Main", "Adding new note");
            // The query assumes matching rows come back in a stable order, with the rows already
            // shown first. Only rows beyond the current list size are appended.
            List<newPatient> found = newPatient.find(newPatient.class, "nome = ? and questionario = ?",
                    getIntent().getStringExtra("nome"), getIntent().getStringExtra("questionario"));
            // Starting at the current size means each appended row's index equals i, which is why
            // notifyItemInserted(i) is correct. If the growth belonged to another patient, found
            // has no extra rows and the loop adds nothing.
            for (int i = newpatients.size(); i < found.size(); i++) {
                newpatients.add(found.get(i));
                adapter.notifyItemInserted(i);
            }
            // The baseline is updated even when nothing was appended, so the same growth is not
            // checked again on the next resume.
            initialCount = newCount;

        }

        if (modifyPos != RecyclerView.NO_POSITION) {

            // This local list shadows the field and holds the whole table, unfiltered. The row is
            // taken by position from it and written into the filtered field list at that same
            // position.
            List<newPatient> newpatients = newPatient.listAll(newPatient.class);
            newPatient newpatient = newpatients.get(modifyPos);
            this.newpatients.set(modifyPos, newpatient);

            // Only the one row is rebound, leaving the rest of the list's views as they are.
            adapter.notifyItemChanged(modifyPos);

        }

    }
}
