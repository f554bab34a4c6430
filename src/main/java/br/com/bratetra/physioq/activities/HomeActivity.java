/*
 * Lists the patients stored through Sugar and sends the user on from there. onCreate opens the
 * database, loads every Patient once, and hands that one list to both the PatientAdapter and the
 * row-click handler, so a row position indexes the same object the row shows. A row tap starts
 * Outcome with that patient's stored fields as extras, and the button starts Dados. The options
 * menu either runs the ten ExcelUtil writers over every stored questionnaire row or starts About.
 */
package br.com.bratetra.physioq.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import br.com.bratetra.physioq.R;
import br.com.bratetra.physioq.activities.date.Dados;
import br.com.bratetra.physioq.adapters.PatientAdapter;
import br.com.bratetra.physioq.excel.ExcelUtilAOFAS;
import br.com.bratetra.physioq.excel.ExcelUtilASES;
import br.com.bratetra.physioq.excel.ExcelUtilAclRsi;
import br.com.bratetra.physioq.excel.ExcelUtilCAIT;
import br.com.bratetra.physioq.excel.ExcelUtilDASH;
import br.com.bratetra.physioq.excel.ExcelUtilFAAM;
import br.com.bratetra.physioq.excel.ExcelUtilFAOS;
import br.com.bratetra.physioq.excel.ExcelUtilFulkerson;
import br.com.bratetra.physioq.excel.ExcelUtilKUJALA;
import br.com.bratetra.physioq.excel.ExcelUtilLEFS;
import br.com.bratetra.physioq.model.Patient;
import br.com.bratetra.physioq.model.mAOFAS;
import br.com.bratetra.physioq.model.mAclRsi;
import br.com.bratetra.physioq.model.mAses;
import br.com.bratetra.physioq.model.mCAIT;
import br.com.bratetra.physioq.model.mDash;
import br.com.bratetra.physioq.model.mFaam;
import br.com.bratetra.physioq.model.mFaos;
import br.com.bratetra.physioq.model.mFulkerson;
import br.com.bratetra.physioq.model.mKujala;
import br.com.bratetra.physioq.model.mLefs;

import com.orm.SugarContext;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The start screen: the saved patients, a button for a new one, and the menu that exports the
 * answer tables and opens About.
 */
public class HomeActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    PatientAdapter adapter;
    /**
     * The adapter and the click handler share this list, so its order is both the order of the
     * rows and the index a tap reports.
     */
    List<Patient> patients;

    /**
     * The layout is set first so that the toolbar, list and button lookups below find their views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Every result screen saves through Sugar, so its database is opened here at the start.
        SugarContext.init(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbar.setTitle(R.string.app_name);
        setSupportActionBar(toolbar);

        // Must come after SugarContext.init above, because listAll queries that database.
        patients = Patient.listAll(Patient.class);
        adapter = new PatientAdapter(this, patients);
        recyclerView = (RecyclerView) findViewById(R.id.list_patients);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // A row opens that patient's follow-ups, with the saved fields as the extras Outcome reads.
        adapter.SetOnItemClickListener(new PatientAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // position comes from the adapter built on this same list, so get(position) is the
                // tapped patient.
                Patient patient = patients.get(position);
                Intent it = new Intent(HomeActivity.this, Outcome.class);
                it.putExtra("nome", patient.getNome());
                it.putExtra("data", patient.getData());
                it.putExtra("sexo", patient.getSexo());
                it.putExtra("membro", patient.getMembro());
                it.putExtra("nascimento", patient.getNascimento());
                it.putExtra("ponto", patient.getPonto());
                it.putExtra("questionario", patient.getQuestionario());
                it.putExtra("pdf", patient.getPdf());
                startActivity(it);
            }
        });

        // Starts Dados with no extras and leaves this screen on the back stack.
        findViewById(R.id.bt_novo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, Dados.class));
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_home supplies the action_export and action_about items handled below.
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_export) {
            exportar();
            return true;
        } else if (id == R.id.action_about) {
            startActivity(new Intent(this, About.class));
            return true;
        }
        // Any other item goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes one .xls per questionnaire that has a table, named after today's date.
     */
    public void exportar() {
        // All ten writers get this same name, today's local date written as year-month-day.
        String name = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        try {
            // Each writer receives every stored row of its own questionnaire model, and the
            // writers run one after another in this order.
            ExcelUtilAOFAS.writeExcel(this, mAOFAS.listAll(mAOFAS.class), name);
            ExcelUtilASES.writeExcel(this, mAses.listAll(mAses.class), name);
            ExcelUtilAclRsi.writeExcel(this, mAclRsi.listAll(mAclRsi.class), name);
            ExcelUtilCAIT.writeExcel(this, mCAIT.listAll(mCAIT.class), name);
            ExcelUtilDASH.writeExcel(this, mDash.listAll(mDash.class), name);
            ExcelUtilFAAM.writeExcel(this, mFaam.listAll(mFaam.class), name);
            ExcelUtilFAOS.writeExcel(this, mFaos.listAll(mFaos.class), name);
            ExcelUtilFulkerson.writeExcel(this, mFulkerson.listAll(mFulkerson.class), name);
            ExcelUtilKUJALA.writeExcel(this, mKujala.listAll(mKujala.class), name);
            ExcelUtilLEFS.writeExcel(this, mLefs.listAll(mLefs.class), name);
            // Reached only when all ten writes return without throwing.
            Toast.makeText(this, R.string.exportado, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // An exception from any writer skips the writers after it and the toast, and is only
            // logged under the HomeActivity tag.
            Log.e("HomeActivity", "export", e);
        }
    }
}
