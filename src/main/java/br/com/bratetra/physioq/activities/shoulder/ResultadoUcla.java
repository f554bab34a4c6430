/*
 * Shows the result of the UCLA shoulder questionnaire and, on request, writes it to a PDF report
 * and saves it. onCreate fills in the name and the total score, both read from views held in
 * static fields of Dados and Ucla, and sets the progress circle. It also wires two buttons that
 * return to HomeActivity. The PDF button first calls geraPDF, which reads the same static views
 * again, checks which Ucla.rb entries are checked, draws text at fixed page positions, and adds an
 * HTML body in English or Portuguese. It then saves the per-item scores and a patient record.
 */
package br.com.bratetra.physioq.activities.shoulder;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import br.com.bratetra.physioq.R;
import br.com.bratetra.physioq.activities.HomeActivity;
import br.com.bratetra.physioq.activities.date.Dados;
import br.com.bratetra.physioq.model.Patient;
import br.com.bratetra.physioq.model.mUCLA;
import br.com.bratetra.physioq.model.newPatient;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.html.simpleparser.HTMLWorker;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfWriter;
import com.liulishuo.magicprogresswidget.MagicProgressCircle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.StringReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Holds no data of its own. Everything shown or saved is read from the launching intent and from
 * static views in Dados and Ucla, so those screens' views must still be set when this activity is
 * created and when geraPDF runs.
 */
public class ResultadoUcla extends AppCompatActivity {

    /**
     * Holds the full path of the PDF written by geraPDF. It is stored in the patient record as the
     * report location.
     */
    String sdcardhtmlpath;
    private Toolbar mToolbar;
    /**
     * Header values drawn on the PDF, filled in by geraPDF. In the isOutcome case every one except
     * nome is set to an empty string, so the header only shows the name.
     */
    String nome, membro, data, email,tto,sex,cirurgia;
    /**
     * Per-section scores as strings, set in geraPDF and saved with mUCLA. They are never reset. A
     * section with nothing checked keeps the value from an earlier geraPDF call on this instance,
     * or null on the first call.
     */
    public String q1,q2,q3,q4,q5;
    /**
     * True when the activity was started with the "isOutcome" extra. That path takes the patient
     * name from the intent instead of the Dados form.
     */
    boolean isOutcome;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultado_ucla);
        // A missing extra defaults to false, so the Dados form path is the default.
        isOutcome = getIntent().getBooleanExtra("isOutcome", false);
        if(isOutcome) {
            // This local shadows the nome field, so the field stays unset until geraPDF runs.
            String nome = getIntent().getStringExtra("nome_oc");
            TextView nomea = (TextView) findViewById(R.id.nomeucla);
            nomea.setText(nome);
        } else {
            TextView nomea = (TextView) findViewById(R.id.nomeucla);
            // Copies the current text of the name field on the Dados screen. This needs that
            // static view to be non-null.
            nomea.setText(Dados.ednome.getText());
        }

        TextView tvptss = (TextView) findViewById(R.id.pontosucla);
        tvptss.setText(Ucla.tvresul_ucla.getText());
        String stotal = Ucla.tvresul_ucla.getText().toString();
        // The total text must parse as an int. Otherwise a NumberFormatException is thrown here
        // and onCreate fails.
        int itotal = new Integer(stotal);
        MagicProgressCircle mgpc = (MagicProgressCircle) findViewById(R.id.rucla);
        // The section scores add up to at most 10+10+5+5+5 = 35, so dividing by 35f maps the total
        // to 0..1. For example, a total of 28 gives 0.8.
        mgpc.setPercent(itotal / 35f);

        FrameLayout fm = ( FrameLayout)findViewById(R.id.unovo);
        fm.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Leaves the result screen without generating a PDF, and finishes so Back does not
                // return here.
                Intent it = new Intent(ResultadoUcla.this, HomeActivity.class);
                startActivity(it);
                finish();
            }
        });

        FrameLayout fp = ( FrameLayout)findViewById(R.id.updf);
        fp.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // HomeActivity is started before the PDF is built. The PDF work still runs
                // synchronously here on the UI thread, and this activity finishes only after the
                // toast is shown.
                Intent ita = new Intent(ResultadoUcla.this, HomeActivity.class);
                startActivity(ita);
                // geraPDF catches every exception itself and returns false when it failed.
                Toast.makeText(ResultadoUcla.this, getResources().getString(geraPDF() ? R.string.pdf_criado_ : R.string.pdf_nao_criado), Toast.LENGTH_SHORT).show();

                finish();
            }
        });

    }

    /**
     * Writes the UCLA report PDF under /PhysioQ on external storage, then stores the scores and a
     * patient record. Any exception is logged under "PDFcreation" and false returned. When that
     * happens, a partial PDF may be left behind and nothing is saved to the database.
     */
    public boolean geraPDF() {
        try {
            // All reports go into a PhysioQ folder at the root of external storage.
            File root = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+ "/PhysioQ");

            // mkdirs creates any missing parent folders. Its result is not checked, so a failure
            // shows up later when the FileOutputStream is opened and is caught below.
            if(!root.exists()) { root.mkdirs(); }

            String titulo = getString(R.string.titulo_ucla);
            Date hora = new Date();
            // Hour, minute and second come from the local clock without zero padding. For example,
            // 9:05:07 becomes "9h5m7s" in the file name, which separates reports made on the same
            // day.
            String horas = String.valueOf(hora.getHours());
            String minutos = String.valueOf(hora.getMinutes());

            // No locale is passed, so the day and month names follow the device's default locale.
            // This same string is drawn on the PDF and stored in the saved records.
            DateFormat df = new SimpleDateFormat("EEE, d MMM yyyy");
            String date = df.format(Calendar.getInstance().getTime());

            // Read again from the intent instead of trusting the field, so this method uses the
            // same source as onCreate.
            isOutcome = getIntent().getBooleanExtra("isOutcome", false);
            if(isOutcome) {
                email = "";
                tto = "";
                membro = "";
                data = "";
                sex = "";
                cirurgia = "";
                // Needs the "nome_oc" extra. If it is absent, nome is null, the replace call below
                // throws, and the method returns false.
                nome = getIntent().getStringExtra("nome_oc");
                // Separator characters in the name are replaced with "_" so the name cannot create
                // subfolders. The pattern is "<name> - <title> - <h>h<m>m<s>s - <date>.pdf".
                sdcardhtmlpath = root.getPath() + File.separator + nome.replace(File.separator, "_") + " - " + titulo + " - " + horas +"h"+ minutos +"m"+ String.valueOf(hora.getSeconds())+"s"+ " - " + date + ".pdf";
            }else {
                // Reads every header field straight from the static Dados views, so these values
                // are whatever is typed there at the moment the button is pressed.
                nome = Dados.ednome.getText().toString();
                email = Dados.edemail.getText().toString();
                tto = Dados.edtto.getText().toString();
                membro = Dados.txtdominate.getText().toString();
                data = Dados.eddata.getText().toString();
                sex = Dados.txtviewsex.getText().toString();
                cirurgia = Dados.edcirurgia.getText().toString();
                sdcardhtmlpath = root.getPath() + File.separator + nome.replace(File.separator, "_") + " - " + titulo + " - " + horas +"h"+ minutos +"m"+ String.valueOf(hora.getSeconds())+"s"+ " - " + date + ".pdf";
            }

            String autor = getString(R.string.app_name);

            String srb1_d = getResources().getString(R.string.p1d_ucla);
            String srb2_d = getResources().getString(R.string.p2d_ucla);
            // The long answer texts for three entries (Ucla.rb[2], Ucla.rb[3], Ucla.rb[9]) are
            // kept as literals, some split into two parts. The language branches below draw them
            // on two lines, 21 points apart, where needed.
            String srb3_d = "Nenhuma ou pouca dor quando o braço está parado, ocorre durante trabalhos leves;";
            String srb3n_d = "faz uso de medicação regularmente";
            String srb3_d_en = "None or little at rest, present during light activities salicylates frequently";
            String srb4_d = "Ocorre apenas durante trabalhos pesados ou durante trabalhos específicos;";
            String srb4n_d = "faz uso de medicação de vez em quando";
            String srb4_d_en ="Present during heavy or particular activities only; salicylates occasionally";
            String srb5_d = getResources().getString(R.string.p5d_ucla);
            String srb6_d = getResources().getString(R.string.p6d_ucla);

            String srb1_f = getResources().getString(R.string.p1f_ucla);
            String srb2_f = getResources().getString(R.string.p2f_ucla);
            String srb3_f = getResources().getString(R.string.p3f_ucla);
            String srb4_f = "Capaz de realizar a maioria dos trabalhos domésticos, inclusive fazer compras, dirigir,";
            String srb4n_f = "pentear-se, vestir-se, despir-se e fechar o sutiã";
            String srb4_f_en = "Most housework, shopping, and driving possible; able to do hair and dress and undress,";
            String srb4n_f_en = "including fastening brassiere";
            String srb5_f = getResources().getString(R.string.p5f_ucla);
            String srb6_f = getResources().getString(R.string.p6f_ucla);

            String srb1_g = getResources().getString(R.string.p1g_ucla);
            String srb2_g = getResources().getString(R.string.p2g_ucla);
            String srb3_g = getResources().getString(R.string.p3g_ucla);
            String srb4_g = getResources().getString(R.string.p4g_ucla);
            String srb5_g = getResources().getString(R.string.p5g_ucla);
            String srb6_g = getResources().getString(R.string.p6g_ucla);

            String srb1_fo = getResources().getString(R.string.p1fo_ucla);
            String srb2_fo = getResources().getString(R.string.p2fo_ucla);
            String srb3_fo = getResources().getString(R.string.p3fo_ucla);
            String srb4_fo = getResources().getString(R.string.p4fo_ucla);
            String srb5_fo = getResources().getString(R.string.p5fo_ucla);
            String srb6_fo = getResources().getString(R.string.p6fo_ucla);

            String srb1_s = getResources().getString(R.string.p1s_ucla);
            String srb2_s = getResources().getString(R.string.p2s_ucla);

            // Portuguese score bands, drawn under the total. Their ranges match the 35-point
            // maximum computed from the section scores.
            String pontos = "º Excelente: 34 a 35 pontos";
            String pontosa = "º Bom: 28 a 33 pontos.";
            String pontosb = "º Razoável: 21 a 27 pontos.";
            String pontosc = "º Ruim: 20 ou menos pontos.";

            String pontos_en = "º Excellent: 34 to 35 points";
            String pontosa_en = "º Very good: 28 to 33 points.";
            String pontosb_en = "º Good/ Regular: 21 to 27 points.";
            String pontosc_en = "º Fair: less than 21 points.";

            // The same total shown in onCreate. It is drawn on the PDF and saved with both
            // records.
            String resul_ucla = Ucla.tvresul_ucla.getText().toString();

            Document document = new Document();
            // Opening the stream creates or overwrites the file right away. Any exception after
            // this point leaves a file on disk even though false is returned.
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(sdcardhtmlpath));
            document.addAuthor(autor);
            document.addTitle(titulo);
            // The document must be open before content is written through the writer or the
            // HTMLWorker.
            document.open();


            Font chapterFont = FontFactory.getFont("Helvetica", 12, Font.BOLDITALIC);
            Font chapterFonte = FontFactory.getFont("Times-Italic", 15, Font.ITALIC);
            Font red = FontFactory.getFont("Times-Italic", 15, Font.BOLDITALIC, BaseColor.RED);
            Font resultado = FontFactory.getFont("Helvetica", 17, Font.BOLDITALIC, BaseColor.RED);
            Font normal = FontFactory.getFont("Helvetica", 12, Font.NORMAL);
            // Text written through the direct content is placed at absolute coordinates in points
            // from the bottom-left corner of the page. It is not part of the document flow that
            // the HTMLWorker fills.
            PdfContentByte cb1 = writer.getDirectContent();

            // Adds the parsed HTML body to the same open document. It is used at the end of each
            // language branch.
            HTMLWorker htmlWorker = new HTMLWorker(document);


            // First section: six entries, Ucla.rb[0] to Ucla.rb[5], scored 1, 2, 4, 6, 8 and 10,
            // all drawn at (50, 564). The checks are independent, so if several are checked, the
            // last one sets q1 and their texts overlap.
            if (Ucla.rb[0].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(srb1_d,red), 50, 564, 0);
                q1="1";
            }

            if (Ucla.rb[1].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(srb2_d, red), 50, 564, 0);
                q1="2";
            }

            // No text is drawn here for this entry or the next. The language branch below draws
            // it, because the wording and line count differ between English and Portuguese.
            if (Ucla.rb[2].isChecked()) {
                q1="4";
            }

            if (Ucla.rb[3].isChecked()) {
                q1="6";
            }

            if (Ucla.rb[4].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(srb5_d, chapterFonte), 50, 564, 0);
                q1="8";
            }
            if (Ucla.rb[5].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(srb6_d, chapterFonte), 50, 564, 0);
                q1="10";
            }

            // Second section: Ucla.rb[6] to Ucla.rb[11], with the same 1 to 10 scoring, drawn at y
            // = 478. Ucla.rb[9] is scored here, but its text is drawn by the language branch.
            if (Ucla.rb[6].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(srb1_f, red), 50, 478, 0);
                q2="1";
            }

            if (Ucla.rb[7].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(srb2_f, red), 50, 478, 0);
                q2="2";
            }

            if (Ucla.rb[8].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(srb3_f, red), 50, 478, 0);
                q2="4";
            }

            if (Ucla.rb[9].isChecked()) {
                q2="6";
            }

            if (Ucla.rb[10].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(srb5_f, chapterFonte), 50, 478, 0);
                q2="8";
            }
            if (Ucla.rb[11].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(srb6_f, chapterFonte), 50, 478, 0);
                q2="10";
            }


            // Third section: Ucla.rb[12] to Ucla.rb[17], scored from 5 down to 0, drawn at (208,
            // 394). The three lowest scores use the red font, as do the low answers in the first
            // two sections.
            if (Ucla.rb[12].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(srb1_g, chapterFonte), 208, 394, 0);
                q3="5";
            }

            if (Ucla.rb[13].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(srb2_g, chapterFonte), 208, 394, 0);
                q3="4";
            }

            if (Ucla.rb[14].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(srb3_g, chapterFonte), 208, 394, 0);
                q3="3";
            }
            if (Ucla.rb[15].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(srb4_g, red), 208, 394, 0);
                q3="2";
            }

            if (Ucla.rb[16].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(srb5_g, red), 208, 394, 0);
                q3="1";
            }
            if (Ucla.rb[17].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(srb6_g, red), 208, 394, 0);
                q3="0";
            }


            // Fourth section: Ucla.rb[18] to Ucla.rb[23], with the same 5 down to 0 scoring and
            // fonts as the third, drawn at y = 313.
            if (Ucla.rb[18].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(srb1_fo, chapterFonte), 208, 313, 0);
                q4="5";
            }

            if (Ucla.rb[19].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(srb2_fo, chapterFonte), 208, 313, 0);
                q4="4";
            }

            if (Ucla.rb[20].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(srb3_fo, chapterFonte), 208, 313, 0);
                q4="3";
            }
            if (Ucla.rb[21].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(srb4_fo, red), 208, 313, 0);
                q4="2";
            }

            if (Ucla.rb[22].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(srb5_fo, red), 208, 313, 0);
                q4="1";
            }
            if (Ucla.rb[23].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(srb6_fo, red), 208, 313, 0);
                q4="0";
            }

            // Fifth section has two entries, scored 5 or 0, drawn at (208, 250).
            if (Ucla.rb[24].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(srb1_s, chapterFonte), 208, 250, 0);
                q5="5";
            }
            if (Ucla.rb[25].isChecked()) {
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(srb2_s, red), 208, 250, 0);
                q5="0";
            }

            String en;
            // Only the language code "en" selects the English layout. Every other language gets
            // the Portuguese one.
            en  = Locale.getDefault().getLanguage();

            if (en.equals("en")) {
                // The English header. Its x offsets for date, limb, treatment, surgery and sex
                // differ from the Portuguese branch, so a layout change must be made in both.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(nome, chapterFont), 78, 705, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(email, chapterFont), 78, 687, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(data, chapterFont), 113, 669, 0);

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(membro, chapterFont), 385, 679, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(tto, chapterFont), 404, 660, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(cirurgia, chapterFont), 85, 651, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(sex, chapterFont), 345, 695, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase("Evaluation Date:", normal), 300, 714, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(date, chapterFont), 394, 714, 0);

                // Entries with language-specific wording are drawn here. In English the
                // first-section texts fit on one line at y = 564, and the second-section entry
                // uses two lines, at 478 and 457.
                if (Ucla.rb[2].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                            new Phrase(srb3_d_en,red), 50, 564, 0);
                }
                if (Ucla.rb[3].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                            new Phrase(srb4_d_en,chapterFonte), 50, 564, 0);
                }
                if (Ucla.rb[9].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                            new Phrase(srb4_f_en, chapterFonte), 50, 478, 0);
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                            new Phrase(srb4n_f_en, chapterFonte), 50, 457, 0);
                }

                // The total is drawn in the large red font. Its x is 295 here and 329 in the
                // Portuguese branch.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(resul_ucla, resultado), 295, 169, 0);

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(pontos_en, chapterFont), 185, 135, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(pontosa_en, chapterFont), 185, 120, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(pontosb_en, chapterFont), 185, 105, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(pontosc_en, chapterFont), 185, 90, 0);
                // The English HTML body is parsed last, after all absolute text is placed.
                htmlWorker.parse(new StringReader(HtmlUcla.htmlucla_en));
            } else{
                // The Portuguese header, at the same heights as the English one but with its own x
                // offsets and a label that has a trailing space.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(nome, chapterFont), 78, 705, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(email, chapterFont), 78, 687, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(data, chapterFont), 154, 669, 0);

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(membro, chapterFont), 397, 679, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(tto, chapterFont), 424, 660, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(cirurgia, chapterFont), 105, 651, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(sex, chapterFont), 330, 695, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase("Data da Avaliação: ", normal), 300, 714, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(date, chapterFont), 404, 714, 0);

                // In Portuguese each of these three entries takes two lines, the second 21 points
                // below the first.
                if (Ucla.rb[2].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                            new Phrase(srb3_d,red), 50, 564, 0);
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                            new Phrase(srb3n_d,red), 50, 543, 0);
                }
                if (Ucla.rb[3].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                            new Phrase(srb4_d,chapterFonte), 50, 564, 0);
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                            new Phrase(srb4n_d,chapterFonte), 50, 543, 0);
                }
                if (Ucla.rb[9].isChecked()) {
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                            new Phrase(srb4_f, chapterFonte), 50, 478, 0);
                    ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                            new Phrase(srb4n_f, chapterFonte), 50, 457, 0);
                }

                // The four score bands below are stacked 15 points apart, from y = 135 down to 90.
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(resul_ucla, resultado), 329, 169, 0);

                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(pontos, chapterFont), 185, 135, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(pontosa, chapterFont), 185, 120, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(pontosb, chapterFont), 185, 105, 0);
                ColumnText.showTextAligned(cb1, Element.ALIGN_LEFT,
                        new Phrase(pontosc, chapterFont), 185, 90, 0);



                // The Portuguese HTML body replaces the English one in this branch.
                htmlWorker.parse(new StringReader(HtmlUcla.htmlucla));

            }

            // Closing writes out and finishes the PDF. The score and patient records are saved
            // only after this succeeds, so a failed PDF saves nothing.
            document.close();

            /////Salvar resultados App/////

            new mUCLA(nome,q1,q2,q3,q4,q5,resul_ucla).save();

            // Chooses the record type with the same intent extra as above. Both records store the
            // formatted date, the total and the PDF path.
            isOutcome = getIntent().getBooleanExtra("isOutcome", false);
            if (isOutcome){
                // The outcome path stores only the name, date, total, the "UCLA" label and the
                // path.
                new newPatient(nome, date,resul_ucla, "UCLA", sdcardhtmlpath).save();
            }else {
                // Re-reads the Dados views instead of using the fields filled earlier. It stores
                // name, label, date, sex, limb, birth/date field, total and path.
                new Patient(Dados.ednome.getText().toString(),"UCLA",date,Dados.txtviewsex.getText().toString(),Dados.txtdominate.getText().toString(),Dados.eddata.getText().toString(), resul_ucla, sdcardhtmlpath).save();
            }


            // Reached only when the PDF is closed and both saves complete.
            return true;
        } catch(Exception e) {
            // Failures reach the log, and the toast tells the user.
            Log.i("PDFcreation", e.toString());
            // Every failure, including a missing intent name, a bad path or a failed save, ends
            // here.
            return false;
        }
    }

}
